package app.shared.core;

import app.R;

/**
 * Dimension resource ids read at run time, so they follow the generated R.
 */
public final class DimenRes {

    public static final int padding = R.dimen.padding;

    private DimenRes() {
    }
}
