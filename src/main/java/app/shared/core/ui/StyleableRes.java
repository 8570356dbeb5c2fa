/*
 * Copies declare-styleable data from app.ui.R. Each int[] is the attribute set that
 * obtainStyledAttributes takes, and each int is an index into the TypedArray it returns.
 */
package app.shared.core.ui;

import app.ui.R;

/**
 * Attributes of DateSelectorFlatView and DateSelectorView.
 */
public final class StyleableRes {

    public static final int[] DateSelectorFlatView = R.styleable.DateSelectorFlatView;
    public static final int DateSelectorFlatViewLeftIcon = R.styleable.DateSelectorFlatView_leftIcon;
    public static final int[] DateSelectorView = R.styleable.DateSelectorView;
    public static final int DateSelectorViewHorizontalPadding = R.styleable.DateSelectorView_horizontalPadding;

    private StyleableRes() {
    }
}
