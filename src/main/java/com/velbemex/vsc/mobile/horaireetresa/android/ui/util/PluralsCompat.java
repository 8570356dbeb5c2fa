package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.content.Context;
import android.support.annotation.PluralsRes;

/**
 * Plural lookup with special handling of zero.
 */
public class PluralsCompat {

    public static String getQuantityString(Context context, @PluralsRes int pluralsId, int count, Object... args) {
        String plural;
        // Zero bypasses getQuantityString because the platform rules pick the 'one' form for 0 in
        // some locales, French among them. An empty array gives null.
        if (count == 0) {// Try to use 'other' plural if exists or fallback on the only one
            String[] pluralsAsArray = context.getResources().getStringArray(pluralsId);
            switch (pluralsAsArray.length) {
                case 0:
                    return null;
                case 1:
                    plural = pluralsAsArray[0]; // Only one: we take it
                    break;
                default:
                    plural = pluralsAsArray[1]; // 'Other' is expected to be the second one
                    break;
            }
            // The chosen text comes back unformatted, so the arguments are applied here.
            plural = String.format(plural, args);
        } else {
            plural = context.getResources().getQuantityString(pluralsId, count, args);
        }
        return plural;
    }
}
