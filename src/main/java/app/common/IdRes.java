/*
 * Holds view ids from app.ui.R, while the other holders in app.common import a different R. Its
 * simple name also matches app.IdRes, whose same-named fields, such as container, come from
 * another R and may differ in value.
 */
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
    /**
     * image1, image2 and image3 are three distinct ids, one per image view.
     */
    public static final int image1 = R.id.image1;
    public static final int image2 = R.id.image2;
    public static final int image3 = R.id.image3;
    public static final int label = R.id.label;
    public static final int layout = R.id.layout;
    public static final int list = R.id.list;
    public static final int price = R.id.price;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;

    // Views of the commercial card, card info and included service screens (part app-common).
    public static final int cardInfoSection2Img = R.id.card_info_section2_img;
    public static final int cardInfoSection2Title = R.id.card_info_section2_title;
    /**
     * Field names here mix camelCase with the raw snake_case resource name, so the Java name does
     * not always predict the resource name.
     */
    public static final int card_item_name = R.id.card_item_name;
    public static final int card_item_selected_icon = R.id.card_item_selected_icon;
    /**
     * The card list has featured, other and no-card views, and the other section also has its own
     * title and divider.
     */
    public static final int card_list_featured = R.id.card_list_featured;
    public static final int card_list_no_card = R.id.card_list_no_card;
    public static final int card_list_other = R.id.card_list_other;
    public static final int card_list_other_divider = R.id.card_list_other_divider;
    public static final int card_list_other_title = R.id.card_list_other_title;
    /**
     * The search field, the results list and the results container are separate ids.
     */
    public static final int card_search_field = R.id.card_search_field;
    public static final int card_search_list = R.id.card_search_list;
    public static final int card_search_results_container = R.id.card_search_results_container;
    public static final int categoryTitle = R.id.category_title;
    /**
     * helpMenuItem and menuHelp both hold R.id.menu_help, so either name finds the same menu item.
     */
    public static final int helpMenuItem = R.id.menu_help;
    public static final int iconView = R.id.icon_view;
    public static final int includedServicesItemDescription = R.id.included_services_item_description;
    public static final int includedServicesItemImage = R.id.included_services_item_image;
    public static final int includedServicesItemTitle = R.id.included_services_item_title;
    public static final int listContainer = R.id.list_container;
    public static final int menuHelp = R.id.menu_help;
    public static final int searchContainer = R.id.search_container;
    public static final int titleView = R.id.title_view;

    /**
     * The private constructor leaves the class holding constants only.
     */
    private IdRes() {
    }
}
