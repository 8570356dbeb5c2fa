package app.common;

import app.ui.R;

/**
 * Layout resource ids inflated by the list and card bindings (app.ui.binding3).
 */
public final class LayoutRes {

    public static final int cardItem = R.layout.card_item;
    public static final int constraintItem = R.layout.constraint_item;
    public static final int listHeader = R.layout.list_header;
    public static final int singleLayout = R.layout.single_layout;

    private LayoutRes() {
    }
}
