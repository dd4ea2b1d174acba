/* Stand-in for the AdMob SDK's MediaContent: the (empty) media content of a native ad. */
package com.google.android.gms.ads;

public class MediaContent {
}
