package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The type my tickets ad view.
 */
public class MyTicketsAdView extends BaseAdView {

    /**
     * Instantiates a new My tickets ad view.
     *
     * @param context the context
     */
    public MyTicketsAdView(final Context context) {
        // The code-built path passes null attributes to the same setup as inflation.
        this(context, null);
    }

    /**
     * Instantiates a new My tickets ad view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public MyTicketsAdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gets the ad configuration.
     *
     * @return the ad configuration
     */
    @Override
    protected BaseAdConfiguration getConfiguration() {
        // A new configuration is created on every call, and it decides which ads this view shows.
        return new MyTicketsAdConfiguration();
    }

}
