/*
 * Immutable entry of ProposalsResult's weeklyProposals list, pairing a date with bus and train
 * best prices; all nullable.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface WeeklyProposal {
    @Nullable
    Date getDate();

    @Nullable
    TransporterBestPriceInfo getBusBestPriceInfo();

    @Nullable
    TransporterBestPriceInfo getTrainBestPriceInfo();
}
