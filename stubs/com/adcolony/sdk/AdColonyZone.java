/* Stand-in for the AdColony SDK's AdColonyZone: carries nothing. */
package com.adcolony.sdk;

public class AdColonyZone {
}
