/* Stand-in for the MoPub SDK's MoPubErrorCode: loads never fail here. */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
