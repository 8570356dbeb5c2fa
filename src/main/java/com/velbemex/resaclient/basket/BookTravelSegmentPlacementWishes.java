/*
 * Seat placement wishes for one segment: deck, comfort space, arrangement, direction, position,
 * berth levels, a neighbouring seat and compartment, all optional.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface BookTravelSegmentPlacementWishes {

    /**
     * Serialized under the JSON key deck.
     */
    @SerializedName("deck")
    @Nullable
    String getDeckLevel();

    @Nullable
    BookTravelComfortSpace getComfortSpace();

    @Nullable
    String getSeatArrangement();

    @SerializedName("facingForward")
    @Nullable
    Boolean isFacingForward();

    /**
     * Serialized under the JSON key seatLocation.
     */
    @SerializedName("seatLocation")
    @Nullable
    String getSeatPosition();

    @Nullable
    String getPhysicalSpace();

    /**
     * Because the list is nullable, an absent selection stays null and is not replaced with an
     * empty list.
     */
    @Nullable
    List<String> getBerthLevelSelection();

    @Nullable
    BookTravelCloseTo getCloseTo();

    @Nullable
    String getCompartment();
}
