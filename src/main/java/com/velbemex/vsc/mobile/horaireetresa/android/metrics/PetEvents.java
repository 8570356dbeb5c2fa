/*
 * Sends only an Eulerian modify-pet page when the pet account screen resumes; no Dorrivan push is
 * made.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountPetActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Metrics trackings for MyAccountPet Activity.
 */
@Aspect
public class PetEvents extends HRATrackingAspect<MyAccountPetActivity> {

    @Override
    protected void onActivityResumed(MyAccountPetActivity activity) {
        EulerianHelper.pushMyAccountModifyPet();
        // No Dorrivan tracking
    }
}
