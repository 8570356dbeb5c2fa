/*
 * Contract that supplementary-service fragments use to hand the edited association to their host
 * and to end the screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice;

import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;

public interface SupplementaryServiceCallback {

    void updateService(TravelSupplementaryServiceAssociation supplementaryService);

    void finishWithResult();

}
