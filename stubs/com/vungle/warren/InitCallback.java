/* Stand-in for the Vungle SDK's InitCallback. */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {

    // initialised
    void a();

    // initialisation failed
    void a(VungleException exception);

    // a placement was cached automatically
    void a(String placementId);
}
