package app.shared.core;

import app.R;

/**
 * Layout resource ids read at run time, so they follow the generated R.
 */
public final class LayoutRes {

    public static final int activity_auth = R.layout.activity_auth;
    public static final int view_all_payment_cards = R.layout.view_all_payment_cards;

    private LayoutRes() {
    }
}
