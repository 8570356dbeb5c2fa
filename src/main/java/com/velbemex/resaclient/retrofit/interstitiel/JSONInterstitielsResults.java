/*
 * Holds the deserialized Interstitiels mapping document and converts it into an immutable
 * InterstitielsResult.
 */
package com.velbemex.resaclient.retrofit.interstitiel;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.interstitiel.ImmutableInterstitielsResult;
import com.velbemex.resaclient.interstitiel.InterstitielsResult;

import java.util.List;
import java.util.Map;

/**
 * Records to deserialize json result from service
 */
class JSONInterstitielsResults {

    static class Interstitiels extends JSONInterstitielsResults implements Adapters.SelfConvert<InterstitielsResult> {

        /**
         * Passed to the builder as urlPattern.
         */
        String androidUrlPattern;
        /**
         * Each key maps to a list of strings. The map is passed to the builder as it arrives, and
         * the generated builder decides how a null map is handled.
         */
        Map<String, List<String>> mapping;

        @Override
        public InterstitielsResult convert() {
            return ImmutableInterstitielsResult.builder()
                    .urlPattern(androidUrlPattern)
                    .mapping(mapping)
                    .build();
        }
    }
}
