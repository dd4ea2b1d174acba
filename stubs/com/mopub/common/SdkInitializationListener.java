/* Stand-in for the MoPub SDK's SdkInitializationListener. */
package com.mopub.common;

public interface SdkInitializationListener {

    void onInitializationFinished();
}
