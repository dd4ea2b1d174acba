/* Stand-in for the Facebook Audience Network SDK's AdError: loads never fail here. */
package com.facebook.ads;

public class AdError {
}
