/* Stand-in for the Vungle SDK's PlayAdCallback. */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {

    void a(String placementId);

    // the ad ended
    void a(String placementId, boolean completed, boolean clicked);

    // play failed
    void a(String placementId, VungleException exception);

    void b(String placementId);

    void c(String placementId);

    void d(String placementId);

    void e(String placementId);
}
