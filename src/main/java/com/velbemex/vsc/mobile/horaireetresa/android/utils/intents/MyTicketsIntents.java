/*
 * Creates the Intents for the ticket and after-sale side: two sync requests to
 * SynchronizeMyTicketsService, plus screens for notices, segments, wifi information and
 * cancellation. Each method names its target class and copies its arguments into fixed-key extras.
 * No flags are set, and no method here starts anything.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents;

import android.content.Context;
import android.content.Intent;

import com.velbemex.core.model.Alert;
import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.core.model.aftersale.Transaction;
import com.velbemex.core.model.aftersale.cancel.CancelConfirmation;
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationRegular;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.service.SynchronizeMyTicketsService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis.MyTicketsAvisActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel.FinalizeCancellationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel.TransactionRecapActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DSegmentActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DTerInfoActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.inouiwifionboard.InouiWifiDetailExplanationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FidDematerializationActivity;

import java.io.Serializable;
import java.util.List;

public final class MyTicketsIntents {

    /**
     * The fast and force sync intents target the same class and differ only in their action
     * string.
     */
    static Intent fastSyncTicketsIntent(final Context context) {
        final Intent intent = new Intent(context, SynchronizeMyTicketsService.class);
        intent.setAction("ACTION_FAST_SYNC");
        return intent;
    }

    static Intent forceSyncTicketsIntent(final Context context) {
        final Intent intent = new Intent(context, SynchronizeMyTicketsService.class);
        intent.setAction("ACTION_FORCE_SYNC");
        return intent;
    }

    /**
     * "HOME_TICKET_BLOC" is always true. The travelers list must be a Serializable List
     * implementation for the cast to succeed.
     */
    static Intent ticketsAvisIntent(final Context context, final boolean useCustomer, final List<Traveler> travelers) {
        final Intent intent = new Intent(context, MyTicketsAvisActivity.class);
        intent.putExtra("avisUseCustomerAccount",useCustomer);
        intent.putExtra("travelers", (Serializable) travelers);
        intent.putExtra("HOME_TICKET_BLOC", true);
        return intent;
    }

    /**
     * The folder is passed as an id string under "FOLDER_KEY", whereas finalizeCancellationIntent
     * stores a whole AftersaleFolder under the same key.
     */
    static Intent cb2dSegmentIntent(final Context context, final String folderId, AftersaleSegment aftersaleSegment) {
        final Intent intent = new Intent(context, CB2DSegmentActivity.class);
        intent.putExtra("FOLDER_KEY", folderId);
        intent.putExtra("AftersaleSegment_key", aftersaleSegment);
        return intent;
    }

    static Intent cb2dTerInfoIntent(final Context context, final String conditionUse, final String conditionFare) {
        final Intent intent = new Intent(context, CB2DTerInfoActivity.class);
        intent.putExtra("BUNDLE_KEY_CONDITION_USE", conditionUse);
        intent.putExtra("BUNDLE_KEY_CONDITION_FARE", conditionFare);
        return intent;
    }

    static Intent wifiDetailExplanationIntent(final Context context) {
        return new Intent(context, InouiWifiDetailExplanationActivity.class);
    }

    static Intent transactionRecapIntent(final Context context, final Transaction transaction, final CancelConfirmationRegular cancelConfirmation) {
        // The empty constructor followed by setClass gives the same explicit target as the
        // two-argument constructor used elsewhere.
        final Intent intent = new Intent();
        intent.setClass(context, TransactionRecapActivity.class);
        // Both cancellation intents use "cancel-result"; this one stores the regular confirmation
        // subtype.
        intent.putExtra("cancel-result", cancelConfirmation);
        intent.putExtra("payment-details", transaction);
        return intent;
    }

    static Intent fidDematerializationIntent(final Context context) {
        return new Intent(context, FidDematerializationActivity.class);
    }

    static Intent finalizeCancellationIntent(final Context context,
                                             final AftersaleFolder aftersaleFolder,
                                             final CancelConfirmation cancelConfirmation,
                                             final List<Alert> alerts) {
        final Intent intent = new Intent();
        intent.setClass(context, FinalizeCancellationActivity.class);
        intent.putExtra("cancel-result", cancelConfirmation);
        intent.putExtra("FOLDER_KEY", aftersaleFolder);
        // Null alerts leave the "ALERTS_KEY" extra out entirely. basketIntent, by contrast, stores
        // a null list under its alerts key.
        if(alerts != null) {
            intent.putExtra("ALERTS_KEY", (Serializable) alerts);
        }
        return intent;
    }
}
