package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class LocalItineraryHelper {

    /**
     * Get the number of changes text
     *
     * @return  the text to inform of the number of changes
     */
    public static String getNumberChangesText(Context ctx, Integer numberChanges) {
        String changes = ctx.getString(R.string.changes_without_text);
        if (numberChanges != null) {
            switch (numberChanges) {
                case 0:
                    changes = ctx.getString(R.string.changes_without_text);
                    break;
                case 1:
                    // Counts are formatted as strings, e.g. 3 gives changes_with_text with "3".
                    changes = ctx.getString(R.string.change_with_text, numberChanges.toString());
                    break;
                default:
                    changes = ctx.getString(R.string.changes_with_text, numberChanges.toString());
                    break;
            }
        }
        return changes;
    }

    /**
     * Whether the itinerary endpoint is a departure one (1: outward departure, 3: inward departure),
     * where the itinerary leads to the station; 2 and 4 start from the arrival station.
     */
    public static boolean isOutward(int endpoint) {
        return endpoint == 1 || endpoint == 3;
    }
}
