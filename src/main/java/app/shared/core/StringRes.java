package app.shared.core;

import app.R;

/**
 * String resource ids read at run time, so they follow the generated R.
 */
public final class StringRes {

    public static final int auth_title = R.string.auth_title;

    private StringRes() {
    }
}
