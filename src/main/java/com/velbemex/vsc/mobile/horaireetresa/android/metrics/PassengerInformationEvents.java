/*
 * Sends the passenger contact-details page to Eulerian and Dorrivan each time the screen resumes,
 * always as a shopper in the sale rubrique.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PassengerInformationActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Metrics trackings for PassengerInformation Activity.
 * 
 */
@Aspect
public class PassengerInformationEvents extends HRATrackingAspect<PassengerInformationActivity> {

    /**
     * Created eagerly with the class; aspectOf returns this same object every time.
     */
    private static final PassengerInformationEvents INSTANCE = new PassengerInformationEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static PassengerInformationEvents aspectOf() {
        return INSTANCE;
    }

    /**
     * Nothing is read from the activity, so every resume sends identical pushes.
     */
    @Override
    protected void onActivityResumed(PassengerInformationActivity activity) {
        // tracking Eulerian
        EulerianHelper.pushPassengerInformation();

        // tracking Dorrivan
        DorrivanHelper.pushReservationData("SaisieCoordonnees", DorrivanData.TYPE_PRODUIT_TRAIN_SHOPPER,
                DorrivanData.RUBRIQUE_TRAIN_VENTE, "Shopper");
    }
}
