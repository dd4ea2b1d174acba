/* Stand-in for the Vungle SDK's VungleBanner: nothing to show or release. */
package com.vungle.warren;

public class VungleBanner {

    // destroy
    public void b() {
    }
}
