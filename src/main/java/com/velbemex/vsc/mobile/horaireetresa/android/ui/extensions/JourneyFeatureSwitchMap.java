/*
 * A single ordinal-indexed table numbers the journey features TRAIN, BUS and CAR as 1, 2 and 3;
 * any other JourneyFeature constant reads the default 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.core.model.common.JourneyFeature;

/**
 * Ordinal lookup table used by switches over journey features.
 */
public final class JourneyFeatureSwitchMap {

    public static final int[] journeyFeatureMap = new int[JourneyFeature.values().length];

    static {

        journeyFeatureMap[JourneyFeature.TRAIN.ordinal()] = 1;
        journeyFeatureMap[JourneyFeature.BUS.ordinal()] = 2;
        journeyFeatureMap[JourneyFeature.CAR.ordinal()] = 3;
    }
}
