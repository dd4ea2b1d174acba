/* Stand-in for the AdColony SDK's AdColonyAdOptions: the stand-in requests need no user metadata. */
package com.adcolony.sdk;

public class AdColonyAdOptions {

    public AdColonyAdOptions a(AdColonyUserMetadata userMetadata) {
        return this;
    }
}
