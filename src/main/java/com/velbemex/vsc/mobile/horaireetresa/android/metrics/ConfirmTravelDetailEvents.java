package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ConfirmTravelDetailActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Each resume reports the travel detail page as a sale step, with Dorrivan tagged as the Purchaser
 * profile.
 */
@Aspect
public class ConfirmTravelDetailEvents extends HRATrackingAspect<ConfirmTravelDetailActivity> {
    protected void onActivityResumed(ConfirmTravelDetailActivity activity) {
        EulerianHelper.pushTravelDetailsOnSaleDialog();
        DorrivanHelper.pushReservationData("DetailVoyage", DorrivanData.TYPE_PRODUIT_TRAIN_PURCHASER, DorrivanData.RUBRIQUE_TRAIN_VENTE, "Purchaser");
    }
}
