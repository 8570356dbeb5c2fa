/*
 * Holds a lookup from each Area constant's ordinal to a 1-based case number (H1 is 1 through
 * YELLOW is 4), for use in switch dispatch.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.core.model.aftersale.platform.Area;

public final class AreaOrdinalMap {
    /**
     * Sized to every Area value, so any constant not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$aftersale$platform$Area = new int[Area.values().length];

    static {
        $SwitchMap$com$vsct$core$model$aftersale$platform$Area[Area.H1.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$aftersale$platform$Area[Area.H2.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$aftersale$platform$Area[Area.BLUE.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$aftersale$platform$Area[Area.YELLOW.ordinal()] = 4;
    }
}
