/*
 * Exposes the ArcToolbar attribute array and the index of arcHeight within it, for reading styled
 * attributes.
 */
package app.core.common.ui;

import app.core.common.ui.R;

/**
 * Attributes of ArcToolbar.
 */
public final class StyleableRes {

    public static final int[] ArcToolbar = R.styleable.ArcToolbar;
    public static final int ArcToolbarArcHeight = R.styleable.ArcToolbar_arcHeight;

    private StyleableRes() {
    }
}
