/* Stand-in for the MoPub SDK's NativeErrorCode. */
package com.mopub.nativeads;

public enum NativeErrorCode {
    // makeRequest was called before any renderer was registered
    NO_RENDERER_REGISTERED
}
