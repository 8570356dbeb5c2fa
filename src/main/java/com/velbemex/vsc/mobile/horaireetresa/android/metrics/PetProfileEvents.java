package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PetProfileActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Metrics trackings for PetProfile Activity.
 * 
 */
@Aspect
public class PetProfileEvents extends HRATrackingAspect<PetProfileActivity> {

    /**
     * It pushes the same Eulerian and Dorrivan pages as the passenger profile screen, so pet and
     * passenger profiles look identical in both trackers.
     */
    @Override
    protected void onActivityResumed(PetProfileActivity activity) {
        // tracking Eulerian
        EulerianHelper.pushPassengerProfile();

        // tracking Dorrivan
        DorrivanHelper.pushReservationData("SaisiePassager", DorrivanData.TYPE_PRODUIT_TRAIN_VISITE,
                DorrivanData.RUBRIQUE_TRAIN_VENTE, "Visite");
    }
}
