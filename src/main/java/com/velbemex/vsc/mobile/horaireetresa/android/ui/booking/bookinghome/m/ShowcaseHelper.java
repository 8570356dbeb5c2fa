/*
 * Static helpers for showing a one-time showcase. One check returns true only when touch
 * exploration is off. The other resolves the string resources, wraps them in a
 * BasicShowcaseTooltip and configures a ShowcaseView.Builder with the target, overlay color,
 * spotlight shape and tooltip. It then builds the view and calls showOnce.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.m;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import app.ui.text.AccessibilityUtils;

public final class ShowcaseHelper {

    /**
     * The result depends only on touch exploration; context is passed on to that check and id is
     * never read.
     */
    public static boolean isNotConnected(Context context, String id) {
        return !AccessibilityUtils.isTouchExplorationActive(context);
    }

    public static void showShowcase(Activity activity, String id, View target, int showcaseTitle, int showcaseContent, String position,
        SpotlightShape shape) {
        // Title and content are resource ids resolved through the activity, so they must be valid
        // string resources or getString throws.
        BasicShowcaseTooltip tooltip =
            new BasicShowcaseTooltip(activity, activity.getResources().getString(showcaseTitle), activity.getResources().getString(showcaseContent),
                position);
        // The id is handed to the builder together with the activity; the tooltip position string
        // goes to the tooltip, not to the builder.
        ShowcaseView.Builder builder = new ShowcaseView.Builder(activity, id);
        builder.setTargetView(target);
        builder.setOverlayColor(androidx.core.content.ContextCompat.getColor(activity, R.color.showcase_overlay));
        builder.setSpotlightShape(shape);
        builder.setTooltip(tooltip);
        ShowcaseView showcase = builder.build();
        showcase.showOnce();
    }

}
