/*
 * One day's entry: its date plus separate best price info for train and bus, any of which may be
 * null.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface DailyProposal {
    @Nullable
    Date getDate();

    @Nullable
    TransporterBestPriceInfo getTrainBestPriceInfo();

    @Nullable
    TransporterBestPriceInfo getBusBestPriceInfo();
}
