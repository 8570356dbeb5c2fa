/*
 * Offer data read from JSON; price and departure date may be absent, while the builder requires
 * both stations and the url.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.TownInfo;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface AlternativeOfferPush {

    @Nullable
    Float getPrice();

    TownInfo getDepartureStation();

    TownInfo getArrivalStation();

    @Nullable
    Date getDepartureDate();

    String getUrl();
}
