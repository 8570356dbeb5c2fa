package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PassengersInformationActivity;

import java.util.List;

import org.aspectj.lang.annotation.Aspect;

/**
 * Metrics trackings for Profiles & Options screen Activity.
 * 
 */
@Aspect
public class PassengersInformationEvents extends HRATrackingAspect<PassengersInformationActivity> {

    private static final PassengersInformationEvents INSTANCE = new PassengersInformationEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static PassengersInformationEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(PassengersInformationActivity activity) {
        // tracking Eulerian
        EulerianHelper.pushPassengersInformation();

        // tracking Dorrivan
        UserWishes mWishes = activity.mUserWishes;

        // When mOrder is null, only the Eulerian push above is sent. The Dorrivan push needs the
        // order and all its folders.
        MobileOrder mOrder = activity.mOrder;
        if (mOrder != null) {
            List<MobileFolder> folders = mOrder.getAllFolders();
            DorrivanHelper.pushPassengersInformation(mWishes, folders, mOrder);
        }
    }
}
