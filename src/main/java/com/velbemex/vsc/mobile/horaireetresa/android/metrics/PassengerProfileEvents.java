/*
 * On each resume of the passenger profile screen, pushes the profile page to Eulerian and a
 * Dorrivan reservation page labelled as a visit in the sale rubrique.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PassengerProfileActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Metrics trackings for PassengerProfile Activity.
 * 
 */
@Aspect
public class PassengerProfileEvents extends HRATrackingAspect<PassengerProfileActivity> {

    /**
     * The activity is not read, so repeated resumes send the same two pushes.
     */
    @Override
    protected void onActivityResumed(PassengerProfileActivity activity) {
        // tracking Eulerian
        EulerianHelper.pushPassengerProfile();

        // tracking Dorrivan
        DorrivanHelper.pushReservationData("SaisiePassager", DorrivanData.TYPE_PRODUIT_TRAIN_VISITE,
                DorrivanData.RUBRIQUE_TRAIN_VENTE, "Visite");
    }
}
