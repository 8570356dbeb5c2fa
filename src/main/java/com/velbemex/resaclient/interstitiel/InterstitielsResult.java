package com.velbemex.resaclient.interstitiel;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Represents the response of a system of interstitials treatments
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface InterstitielsResult {

    /**
     * @return The URL pattern, null if not defined.
     */
    @Nullable
    @SerializedName("androidUrlPattern")
    String getUrlPattern();

    /**
     * Read from the JSON key "mapping"; null or absent leaves it null, while an empty object gives
     * an empty map.
     */
    @Nullable
    Map<String, List<String>> getMapping();
}
