/*
 * Sends a passenger-list page view to both tracking helpers on every resume of the passenger
 * screen, using a single aspect instance built when the class loads.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingPassengersActivity;

import org.aspectj.lang.NoAspectBoundException;

public class BookingPassengersEvents extends HRATrackingAspect<BookingPassengersActivity> {

    // AspectJ singleton aspect instance
    public static BookingPassengersEvents ajc$perSingletonInstance = null;
    /**
     * Records why building the instance failed, for aspectOf to pass on.
     */
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new BookingPassengersEvents();
    }

    public static BookingPassengersEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.BookingPassengersEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(final BookingPassengersActivity activity) {
        EulerianHelper.pushPassengerList();
        // Passes the page name, the visit product type, the sales section and the 'Visite' label;
        // unlike the basket, the section does not depend on exchange mode.
        DorrivanHelper.pushReservationData("ListePassager", DorrivanData.TYPE_PRODUIT_TRAIN_VISITE, DorrivanData.RUBRIQUE_TRAIN_VENTE, "Visite");
    }
}
