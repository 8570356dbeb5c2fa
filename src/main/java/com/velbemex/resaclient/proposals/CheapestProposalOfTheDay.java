/*
 * Carries one optional departure date and time, read from JSON by a generated Gson adapter.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface CheapestProposalOfTheDay {
    @Nullable Date getDepartureDateTime();
}
