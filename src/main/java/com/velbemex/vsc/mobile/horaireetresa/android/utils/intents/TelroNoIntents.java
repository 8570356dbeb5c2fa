/*
 * Builds the intents for the TelroNo screens: consult, a two-step creation, deletion, outward and
 * inward proposals, and a summary. Each method aims an Intent at one activity and stores its input
 * under a string key. The UUID key is shared by the outward-proposals, creation-success and delete
 * builders, and CHEAP_ALERT_CHOICE by the inward-proposals and summary builders.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoChoice;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult.TelroNoConsultActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateFirstStepActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateSecondStepActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.delete.TelroNoDeleteActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals.TelroNoProposalsInwardActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals.TelroNoProposalsOutwardActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.summary.TelroNoSummaryActivity;

public final class TelroNoIntents {

    /**
     * This and the next two builders are public; the rest are package-private and reached through
     * NavigationIntents.
     */
    @NonNull
    public static Intent telroNoInwardProposalsIntent(
        @NonNull Context context, @NonNull TelroNoChoice choice) {

        Intent intent = new Intent(context, TelroNoProposalsInwardActivity.class);
        intent.putExtra("CHEAP_ALERT_CHOICE", choice);
        return intent;
    }

    @NonNull
    public static Intent telroNoOutwardProposalsIntent(@NonNull Context context, @NonNull String alertUuid) {
        Intent intent = new Intent(context, TelroNoProposalsOutwardActivity.class);
        intent.putExtra("UUID", alertUuid);
        return intent;
    }

    @NonNull
    public static Intent telroNoSummaryIntent(@NonNull Context context, @NonNull TelroNoChoice choice) {

        Intent intent = new Intent(context, TelroNoSummaryActivity.class);
        intent.putExtra("CHEAP_ALERT_CHOICE", choice);
        return intent;
    }

    @NonNull
    static Intent telroNoConsultIntent(@NonNull Context context) {
        // setFlags leaves CLEAR_TOP as the only flag, so a consult screen already in the task
        // comes back to the top with the screens above it closed.
        return new Intent(context, TelroNoConsultActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @NonNull
    static Intent telroNoCreationSuccessIntent(@NonNull Context context, @NonNull String telroNoId) {
        // Starting from telroNoConsultIntent keeps its CLEAR_TOP, so after creation an existing
        // consult screen in the task is brought back, with the new id under UUID and the success
        // flag set to true.
        Intent intent = TelroNoIntents.telroNoConsultIntent(context);

        intent.putExtra("UUID", telroNoId);
        intent.putExtra("INTENT_SUCCESSFUL_CREATION_KEY", true);

        return intent;
    }

    /**
     * telroNo may be null, and the key is then present with a null value. The second step reuses
     * the same INTENT_CHEAP_ALERT_KEY and adds the eligibility info.
     */
    @NonNull
    static Intent telroNoFirstStepIntent(@NonNull Context context, @Nullable TelroNo telroNo) {
        Intent intent = new Intent(context, TelroNoCreateFirstStepActivity.class);
        intent.putExtra("INTENT_CHEAP_ALERT_KEY", telroNo);
        return intent;
    }

    @NonNull
    static Intent telroNoSecondStepIntent(@NonNull Context context, @NonNull TelroNo telroNo,
                                             @NonNull TelroNoEligibilityInfo eligibilityInfo) {
        Intent intent = new Intent(context, TelroNoCreateSecondStepActivity.class);
        intent.putExtra("INTENT_CHEAP_ALERT_KEY", telroNo);
        intent.putExtra("INTENT_ALERT_ELIGIBILITY_INFO_KEY", eligibilityInfo);
        return intent;
    }

    @NonNull
    static Intent telroNoDeleteIntent(@NonNull Context context, @NonNull String telroNoUuid) {
        Intent intent = new Intent(context, TelroNoDeleteActivity.class);
        intent.putExtra("UUID", telroNoUuid);
        return intent;
    }
}
