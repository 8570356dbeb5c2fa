package app.common;

import app.ui.R;

/**
 * View ids looked up by the list and card bindings (app.ui.binding3).
 */
public final class IdRes {

    public static final int actionButton = R.id.action_button;
    public static final int button = R.id.button;
    public static final int card = R.id.card;
    public static final int cardSubtitle = R.id.card_subtitle;
    public static final int cardTitle = R.id.card_title;
    public static final int closeButton = R.id.close_button;
    public static final int container = R.id.container;
    public static final int divider = R.id.divider;
    public static final int icon = R.id.icon;
    public static final int image1 = R.id.image1;
    public static final int image2 = R.id.image2;
    public static final int image3 = R.id.image3;
    public static final int label = R.id.label;
    public static final int layout = R.id.layout;
    public static final int list = R.id.list;
    public static final int price = R.id.price;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;

    private IdRes() {
    }
}
