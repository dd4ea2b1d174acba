/* Stand-in for the Vungle SDK's LoadAdCallback. */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {

    // loaded
    void a(String placementId);

    // load failed
    void a(String placementId, VungleException exception);
}
