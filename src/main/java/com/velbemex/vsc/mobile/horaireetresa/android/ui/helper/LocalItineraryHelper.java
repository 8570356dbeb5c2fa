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
}
