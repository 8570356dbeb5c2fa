/*
 * showTooltip puts the message in a padded white TextView and shows it in a content-sized
 * PopupWindow with a dark grey background under the anchor. The popup is returned so the caller
 * can dismiss it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Shows a short help message in a popup under its anchor view; a touch outside closes it.
 */
public final class ShareViewHelper {

    private ShareViewHelper() {
    }

    public static PopupWindow showTooltip(String message, View anchor) {
        Context context = anchor.getContext();
        // Converts 8 dp to pixels: a density of 2.0 gives 16 px on each side.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.dark_grey)));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
        return popup;
    }
}
