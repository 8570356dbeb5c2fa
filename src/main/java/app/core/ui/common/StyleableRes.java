/*
 * Holds the SeeMoreTextsView attribute array and the indices of its link colour, text colour and
 * text size.
 */
package app.core.ui.common;

import app.ui.R;

/**
 * Attributes of SeeMoreTextsView.
 */
public final class StyleableRes {

    public static final int[] SeeMoreTextsView = R.styleable.SeeMoreTextsView;
    /**
     * These indices are valid only in a TypedArray obtained with this array.
     */
    public static final int SeeMoreTextsView_linkColor = R.styleable.SeeMoreTextsView_linkColor;
    public static final int SeeMoreTextsView_textColor = R.styleable.SeeMoreTextsView_textColor;
    public static final int SeeMoreTextsView_textSize = R.styleable.SeeMoreTextsView_textSize;

    private StyleableRes() {
    }
}
