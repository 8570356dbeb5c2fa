package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Words a number of changes as the proposal rows do: direct, one change, or n changes.
 */
public final class ChangesHelper {

    private ChangesHelper() {
    }

    /**
     * An unknown count (the local itinerary journeys box it) gives an empty text.
     */
    public static String formatNbChanges(Context context, Integer nbChanges) {
        if (nbChanges == null) {
            return "";
        }
        switch (nbChanges) {
            case 0:
                return context.getString(R.string.propositions_direct);
            case 1:
                return context.getString(R.string.propositions_with_one_change);
            default:
                return String.format(context.getString(R.string.propositions_with_changes), Integer.toString(nbChanges));
        }
    }
}
