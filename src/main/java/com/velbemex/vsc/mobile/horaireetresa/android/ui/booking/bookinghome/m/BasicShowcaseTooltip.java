/*
 * Builds a showcase tooltip whose container is a TooltipView holding a title and a content text.
 * The position string is stored before the view is created, and the base class reads it later when
 * it picks a background and places the container.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.m;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BasicShowcaseTooltip extends ShowcaseTooltip {

    /**
     * The same instance is returned from every getContainer call, so the base class always adds,
     * styles and moves this one view.
     */
    private TooltipView tooltip;

    public BasicShowcaseTooltip(Context context, String title, String content, String position) {
        super(context);
        setPosition(position);
        tooltip = new TooltipView(getContext());
        tooltip.setTitle(title);
        tooltip.setContent(content);
    }

    @Override
    Drawable[] getBackgrounds() {
        // Entries are read by index in ShowcaseTooltip.applyBackground: 0 LEFT, 1 TOP, 2 RIGHT, 3
        // BOTTOM, 4 TOP_RIGHT, 5 BOTTOM_LEFT. The first four all load the same bottom drawable.
        return new Drawable[]{
            androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.showcase_tooltip_background_bottom),
            androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.showcase_tooltip_background_bottom),
            androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.showcase_tooltip_background_bottom),
            androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.showcase_tooltip_background_bottom),
            androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.showcase_tooltip_background_top_right),
            androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.showcase_tooltip_background_bottom_left)
        };
    }

    @Override
    protected ViewGroup getContainer() {
        return tooltip;
    }
}
