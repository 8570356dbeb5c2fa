/*
 * Sends a business-code page view to both tracking helpers each time the business-code screen
 * resumes; the aspect is a singleton created in the static initializer.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BusinessCodeActivity;

import org.aspectj.lang.NoAspectBoundException;

public class BusinessCodeEvents extends HRATrackingAspect<BusinessCodeActivity> {

    // AspectJ singleton aspect instance
    public static BusinessCodeEvents ajc$perSingletonInstance = null;
    /**
     * Filled only when the static initializer catches an error.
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
        ajc$perSingletonInstance = new BusinessCodeEvents();
    }

    public static BusinessCodeEvents aspectOf() {
        // No instance means initialization failed; the stored error travels as the exception's
        // cause.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.BusinessCodeEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(final BusinessCodeActivity activity) {
        EulerianHelper.pushBusinessCode();
        // Uses the same visit product type, sales section and 'Visite' label as the passenger-list
        // page, with 'CodeEntreprise' as the page name.
        DorrivanHelper.pushReservationData("CodeEntreprise", DorrivanData.TYPE_PRODUIT_TRAIN_VISITE, DorrivanData.RUBRIQUE_TRAIN_VENTE, "Visite");
    }
}
