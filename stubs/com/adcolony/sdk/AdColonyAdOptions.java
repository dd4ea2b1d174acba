/* Stand-in for the AdColony SDK's AdColonyAdOptions: holds the user metadata. */
package com.adcolony.sdk;

public class AdColonyAdOptions {

    private AdColonyUserMetadata userMetadata;

    public AdColonyAdOptions a(AdColonyUserMetadata userMetadata) {
        this.userMetadata = userMetadata;
        return this;
    }
}
