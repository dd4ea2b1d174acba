/* Stand-in for the MoPub SDK's RequestParameters: carries nothing. */
package com.mopub.nativeads;

public class RequestParameters {
}
