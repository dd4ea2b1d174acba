/* Stand-in for the support library's compat activity base class: a plain Activity. */
package h;

public class b_2 extends android.app.Activity {
}
