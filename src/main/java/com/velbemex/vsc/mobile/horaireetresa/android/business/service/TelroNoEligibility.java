/*
 * Eligibility checks for the TelroNo notification flow. One tests a discount card type against a
 * fixed allow-list. One requires system notifications, the feature flag and a saved profile all at
 * once. One tells whether a proposals object carries any inward proposals.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoProposals;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;
import app.ui.dimens.NotificationUtils;

public class TelroNoEligibility {

    /**
     * Only the listed card types are allowed and every other constant falls to false; a null
     * argument throws NullPointerException when the switch is entered.
     */
    public boolean isCardTypeAllowed(BradeLiaType bradeLiaType) {
        switch (bradeLiaType) {
            case NO_CARD:
            case JEUNE:
            case SENIOR_PLUS:
            case WEEK_END:
            case YOUNG_PASS:
            case SENIOR_PASS:
            case WEEKEND_PASS:
                return true;
            default:
                return false;
        }
    }

    public boolean isFeatureEnabled() {
        boolean isNotificationEnabled = NotificationUtils.areNotificationsEnabled(HRA.getContext());
        boolean isTelroNoEnabled = FeatureFlags.getInstance().getTelroNoNotification();
        boolean isProfileComplete = AppPreferences2.isProfileSaved();

        // All three conditions are computed before being combined, so each lookup runs even when
        // an earlier one is false.
        return isNotificationEnabled && isTelroNoEnabled && isProfileComplete;
    }

    public boolean hasInwardProposals(TelroNoProposals proposals) {
        // proposals itself must be non-null; a null or empty inward list gives false.
        return CollectionUtils.isNotNullOrEmpty(proposals.getInwards());
    }
}
