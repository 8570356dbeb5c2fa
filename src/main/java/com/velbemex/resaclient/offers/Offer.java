/*
 * Describes one travel offer as an immutable value for the Immutables library, with generated Gson
 * adapters: departure and arrival dates and cities, an optional picture URL, a price amount and
 * currency, a duration and its segments.
 */
package com.velbemex.resaclient.offers;

import android.annotation.Nullable;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface Offer {
    Date getDepartureDate();

    String getOriginCityCode();

    String getOriginCityName();

    Date getArrivalDate();

    String getDestinationCityCode();

    String getDestinationCityName();

    @Nullable
    String getPictureUrl();

    int getAmount();

    String getCurrency();

    int getDuration();

    List<Segment> getSegments();

}
