/* Stand-in for the AdColony SDK's AdColonyUserMetadata: carries nothing. */
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}
