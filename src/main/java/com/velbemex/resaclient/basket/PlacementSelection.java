package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The seat wishes sent for one segment when booking. Every value may be absent.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface PlacementSelection {

    @Nullable
    @SerializedName("idSegment")
    String getSegmentId();

    @Nullable
    String getPlacementCode();

    @Nullable
    @SerializedName("facingForward")
    Boolean isFacingForward();

    @Nullable
    @SerializedName("womenOnlyCompartment")
    Boolean isWomenOnlyCompartment();

    @Nullable
    List<String> getBerthLevelSelection();
}
