package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DeliveryModeActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Each resume reports the delivery mode step, with Dorrivan tagged as the Shopper profile.
 */
@Aspect
public class DeliveryModeEvents extends HRATrackingAspect<DeliveryModeActivity> {

    private static final DeliveryModeEvents INSTANCE = new DeliveryModeEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static DeliveryModeEvents aspectOf() {
        return INSTANCE;
    }
    protected void onActivityResumed(DeliveryModeActivity activity) {
        EulerianHelper.pushDeliveryMode();
        DorrivanHelper.pushReservationData("ModeRetrait", DorrivanData.TYPE_PRODUIT_TRAIN_SHOPPER, DorrivanData.RUBRIQUE_TRAIN_VENTE, "Shopper");
    }
}
