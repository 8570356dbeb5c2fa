/*
 * Immutable Gson-mapped offer carrying a price, a class, dates and a best-price flag, plus its
 * list of Segment legs and two string-to-string maps for typologies and claimed cards; every
 * attribute may be null.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface MatchingProposal {
    @Nullable
    String getId();

    /**
     * Fixes the JSON key as bestPrice, whatever name the is-prefixed accessor would otherwise map
     * to.
     */
    @SerializedName("bestPrice")
    @Nullable
    Boolean isBestPrice();

    @Nullable
    Integer getTravelClass();

    @Nullable
    Integer getPrice();

    @Nullable
    Date getDepartureDate();

    @Nullable
    Date getArrivalDate();

    @Nullable
    Integer getDuration();

    @Nullable
    Integer getFlexibilityLevel();

    @Nullable
    List<Segment> getSegments();

    @Nullable
    Map<String, String> getTypologies();

    @Nullable
    Map<String, String> getClaimedCards();
}
