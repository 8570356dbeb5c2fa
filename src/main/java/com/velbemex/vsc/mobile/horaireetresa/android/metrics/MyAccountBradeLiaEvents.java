package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountBradeLiaActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Tracks each resume of MyAccountBradeLiaActivity and sends the account's push card type.
 */
@Aspect
public class MyAccountBradeLiaEvents extends HRATrackingAspect<MyAccountBradeLiaActivity> {

    private static final MyAccountBradeLiaEvents INSTANCE = new MyAccountBradeLiaEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountBradeLiaEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(MyAccountBradeLiaActivity activity) {

        EulerianHelper.pushMyAccountBradeLia();

        UserAccount userAccount = new UserAccount(activity);

        // This stays null when the account has no commercial card, and null is then passed to
        // DorrivanHelper as is.
        BradeLiaType bradeLiaType = null;
        // The account's card type is the core enum; it is matched here by name.
        if (userAccount.getBradeLia() != null && userAccount.getBradeLia().pushCard != null) {
            bradeLiaType = BradeLiaType.valueOf(userAccount.getBradeLia().pushCard.name());
        }

        DorrivanHelper.pushMyAccountBradeLia(bradeLiaType);
    }
}
