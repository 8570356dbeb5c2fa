package app.shared.core;

import app.R;

/**
 * View id resource ids read at run time, so they follow the generated R.
 */
public final class IdRes {

    public static final int fragment_container = R.id.fragment_container;
    public static final int toolbar = R.id.toolbar;

    private IdRes() {
    }
}
