package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.content.Context;
import android.text.TextUtils;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;

/**
 * Layout decisions for seat placement display.
 */
public class PlacementHelper {

    /**
     * Checks if we should add the specific placement type line. We check if the berth level is not empty,
     * if we are in portrait mode, and if the layout size is smaller than 3.
     *
     * @param context   the context.
     * @param placement the placement to check.
     * @return true if the specific placement type line should be added.
     */
    public static boolean addSpecificPlacementTypeLine(Context context, MobilePlacement placement) {
        // All three conditions must hold: landscape, or a layout size of at least 3, never shows
        // the line, whatever the berth level.
        return !TextUtils.isEmpty(placement.berthLevel)
                && !DeviceUtils.isOrientationLandscape(context)
                && !DeviceUtils.isLayoutSizeAtLeast(context, 3);
    }

}
