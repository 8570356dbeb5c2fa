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

    // Layouts of the commercial card, card info and included service screens (part app-common).
    public static final int bradeLiaCategoryItem = R.layout.bradelia_category_item;
    public static final int bradeLiaInfo = R.layout.bradelia_info;
    public static final int bradeLiaItem = R.layout.bradelia_item;
    public static final int bradeLiaList = R.layout.bradelia_list;
    public static final int fragment_card_list = R.layout.fragment_card_list;
    public static final int fragment_card_search = R.layout.fragment_card_search;
    public static final int includedServicesItemFull = R.layout.included_services_item_full;
    public static final int includedServicesItemImageTitle = R.layout.included_services_item_image_title;
    public static final int item_card_search = R.layout.item_card_search;

    private LayoutRes() {
    }
}
