/*
 * Static helpers for the aftersale screens, all of them stateless apart from what they read from
 * preferences. One checks a folder's price against fixed bounds. One picks the outward or inward
 * travel of a folder. One decides from a stored date whether tickets need refreshing. One reads
 * the stored aftersale availability flag.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTravel;
import app.ui.dimens.Logger2;
import app.masking.DateUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class AftersaleHelper {

    public enum PaymentStatus {
        OK, MAX_PAYMENT_AMOUNT_REACHED, MIN_PAYMENT_AMOUNT_REACHED, ASSOCIATED_WITH_AVIS
    }

    /**
     * A null price counts as OK and both bounds are exclusive: 1300.0 and 1.0 are OK, 1300.01
     * gives MAX_PAYMENT_AMOUNT_REACHED and 0.99 gives MIN_PAYMENT_AMOUNT_REACHED;
     * ASSOCIATED_WITH_AVIS is never returned here.
     */
    public static PaymentStatus checkPaymentAmount(AftersaleFolder folder) {
        if (folder.getPrice() == null){
            return PaymentStatus.OK;
        } else if (folder.getPrice() > 1300.0) {
            return PaymentStatus.MAX_PAYMENT_AMOUNT_REACHED;
        } else if (folder.getPrice() < 1.0) {
            return PaymentStatus.MIN_PAYMENT_AMOUNT_REACHED;
        }
        return PaymentStatus.OK;
    }

    /**
     * Takes the model-layer AftersaleFolder, not the core one used by checkPaymentAmount; a null
     * folder gives null.
     */
    public static AftersaleTravel selectTravel(boolean isOutward, com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder folder) {
        if (folder == null) {
            return null;
        }
        //falls back to the outward travel when the inward one is not available
        return isOutward ? folder.getOutward() :
                folder.isInwardAvailable() ? folder.getInward() :
                        folder.getOutward();
    }

    /**
     * Refreshes when no tickets update date is stored or the stored one is more than 5 minutes old.
     */
    public static boolean shouldRefreshTickets() {
        // The date compared is the last token expiration date kept in preferences.
        final Date deliveryDate = AppPreferences2.getLastTokenExpirationDate();
        final boolean neverUpdated = (deliveryDate == null);
        // isOlderThan is only evaluated when a date is stored, so a null date never reaches it.
        final boolean intervalExceeded = !neverUpdated && DateUtils.isOlderThan(deliveryDate, TimeUnit.MINUTES, 5L);
        if (neverUpdated || intervalExceeded) {
            Logger2.logDebug("Launching Refresh of tickets because neverUpdated: " + neverUpdated + ", intervalExceeded:" + intervalExceeded);
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return true if aftersale is available, false else
     */
    public static boolean isAftersaleAvailable() {
        return AppPreferences2.isAftersaleAvailable();
    }
}
