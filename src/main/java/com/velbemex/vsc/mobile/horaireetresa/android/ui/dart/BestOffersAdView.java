package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The type best offers ad view.
 */
public class BestOffersAdView extends BaseAdView {

    /**
     * Instantiates a new best offers ad view.
     *
     * @param context the context
     */
    public BestOffersAdView(final Context context) {
        // The code-built path passes null attributes to the same setup as inflation.
        this(context, null);
    }

    /**
     * Instantiates a new best offers ad view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public BestOffersAdView(final Context context, final AttributeSet attrs) {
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
        return new BestOffersAdConfiguration();
    }

}
