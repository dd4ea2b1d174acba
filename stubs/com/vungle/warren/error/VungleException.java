/* Stand-in for the Vungle SDK's VungleException. */
package com.vungle.warren.error;

public class VungleException extends Exception {
}
