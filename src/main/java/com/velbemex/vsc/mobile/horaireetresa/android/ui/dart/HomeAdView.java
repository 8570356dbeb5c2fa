package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Affiche une publicité sur la HomePage
 */
public class HomeAdView extends BaseAdView {

    /**
     * Default constructor
     * @param context le contexte
     */
    public HomeAdView(Context context) {
        // Delegates with null attributes, as when the view is built in code rather than from XML.
        this(context, null);
    }

    /**
     * Constructeur via XML
     * @param context le context
     * @param attrs l'ensemble des parametres XML
     */
    public HomeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BaseAdConfiguration getConfiguration() {
        // A new configuration object is created on every call.
        return new HomeAdConfiguration();
    }
}
