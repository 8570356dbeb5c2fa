/*
 * Maps code names to the shared drawable resource ids. Each drawable is loaded through a Context
 * or Resources when it is needed. Several field names differ from their resource names, so the
 * right-hand side is the one to search for.
 */
package app.res;

/**
 * Drawable resource ids of the shared UI layer, read at run time.
 */
public final class DrawableIds {

    public static final int bg_connection_duration = R.drawable.bg_connection_duration;
    /**
     * CLEAR_ICON and ic_clear both hold R.drawable.ic_clear and therefore compare equal. Replacing
     * the drawable changes both of them.
     */
    public static final int CLEAR_ICON = R.drawable.ic_clear;
    public static final int crossedBackground = R.drawable.bg_crossed_price;
    /**
     * currentDayBackground reads bg_current_day, and otherDayBackground reads bg_other_day.
     */
    public static final int currentDayBackground = R.drawable.bg_current_day;
    public static final int delay_icon = R.drawable.delay_icon;
    public static final int ic_add_date = R.drawable.ic_add_date;
    public static final int ic_bicycle = R.drawable.ic_bicycle;
    public static final int ic_clear = R.drawable.ic_clear;
    public static final int ic_clear_date = R.drawable.ic_clear_date;
    public static final int ic_connection_change = R.drawable.ic_connection_change;
    public static final int ic_connection_same_station = R.drawable.ic_connection_same_station;
    public static final int ic_date_selector_default = R.drawable.ic_date_selector_default;
    public static final int ic_handler = R.drawable.ic_handler;
    public static final int ic_infeasible_travel = R.drawable.ic_infeasible_travel;
    public static final int ic_passenger = R.drawable.ic_passenger;
    public static final int ic_pet = R.drawable.ic_pet;
    /**
     * loader is the id of ic_loader, and logo is the id of ic_toolbar_logo.
     */
    public static final int loader = R.drawable.ic_loader;
    public static final int logo = R.drawable.ic_toolbar_logo;
    /**
     * Each transport logo has its own drawable entry.
     */
    public static final int logoBlablacar = R.drawable.logo_blablacar;
    public static final int logoBlablacarBus = R.drawable.logo_blablacar_bus;
    public static final int logoBus = R.drawable.logo_bus;
    public static final int logoCar = R.drawable.logo_car;
    public static final int logoDefaultTransport = R.drawable.logo_default_transport;
    public static final int logoEurostar = R.drawable.logo_eurostar;
    public static final int logoFlixbus = R.drawable.logo_flixbus;
    public static final int logoIce = R.drawable.logo_ice;
    public static final int logoIntercites = R.drawable.logo_intercites;
    public static final int logoIntercitesDeNuit = R.drawable.logo_intercites_de_nuit;
    public static final int logoLyria = R.drawable.logo_lyria;
    public static final int logoOuigo = R.drawable.logo_ouigo;
    public static final int logoRenfeSncf = R.drawable.logo_renfe_sncf;
    public static final int logoTer = R.drawable.logo_ter;
    public static final int logoTgv = R.drawable.logo_tgv;
    public static final int logoTgvInoui = R.drawable.logo_tgv_inoui;
    public static final int logoThalys = R.drawable.logo_thalys;
    /**
     * menuIcon and menuIconImmersive are two separate drawables, ic_menu and ic_menu_immersive.
     */
    public static final int menuIcon = R.drawable.ic_menu;
    public static final int menuIconImmersive = R.drawable.ic_menu_immersive;
    /**
     * messageBackground reads bg_message.
     */
    public static final int messageBackground = R.drawable.bg_message;
    public static final int otherDayBackground = R.drawable.bg_other_day;
    public static final int segment_placement_background = R.drawable.segment_placement_background;
    /**
     * The plain and the selected time-picker item backgrounds are separate resources.
     */
    public static final int time_picker_item_background = R.drawable.time_picker_item_background;
    public static final int time_picker_selected_item_background = R.drawable.time_picker_selected_item_background;

    /**
     * The private constructor means the class is never instantiated and only its static ids are
     * read.
     */
    private DrawableIds() {
    }
}
