/*
 * Maps names used in code to the shared colour resources. Each value is a resource id, not a
 * colour, and must be resolved through a Context or Resources before use.
 */
package app.res;

/**
 * Colour resource ids of the shared UI layer, read at run time.
 */
public final class ColorRes {

    /**
     * link_color and default_link_text point to different colour resources, so changing one does
     * not change the other.
     */
    public static final int link_color = R.color.link_color;
    public static final int badgeBackground = R.color.badge_background;
    public static final int clickable_span = R.color.clickable_span;
    public static final int connectBackground = R.color.connect_background;
    public static final int connection_background = R.color.connection_background;
    /**
     * The boarding, default, delayed, disrupted and same-station colours are distinct resources,
     * each with its own entry.
     */
    public static final int connection_boarding = R.color.connection_boarding;
    public static final int connection_default = R.color.connection_default;
    public static final int connection_delayed = R.color.connection_delayed;
    public static final int connection_disrupted = R.color.connection_disrupted;
    public static final int connection_same_station = R.color.connection_same_station;
    /**
     * currentDayText and otherDayText are separate ids, and each can be changed on its own.
     */
    public static final int currentDayText = R.color.current_day_text;
    public static final int default_link_text = R.color.default_link_text;
    public static final int default_text = R.color.default_text;
    public static final int defaultStatusBar = R.color.default_status_bar;
    public static final int delay_tint = R.color.delay_tint;
    /**
     * Names follow no single case style. Use them as written, and search by the resource name on
     * the right-hand side.
     */
    public static final int DIALOG_BACKGROUND = R.color.dialog_background;
    public static final int disabled_text = R.color.disabled_text;
    public static final int disruption_text = R.color.disruption_text;
    public static final int disruption_unavailable_text = R.color.disruption_unavailable_text;
    public static final int enabled_text = R.color.enabled_text;
    public static final int focused_text = R.color.focused_text;
    public static final int immersiveToolbarBackground = R.color.immersive_toolbar_background;
    public static final int inactive_text = R.color.inactive_text;
    public static final int infeasible_travel_background = R.color.infeasible_travel_background;
    public static final int infeasible_travel_text = R.color.infeasible_travel_text;
    public static final int loader_tint = R.color.loader_tint;
    public static final int otherDayText = R.color.other_day_text;
    public static final int positive_alert_background = R.color.positive_alert_background;
    public static final int primary = R.color.primary;
    public static final int tabSelected = R.color.tab_selected;
    public static final int tabUnselected = R.color.tab_unselected;
    /**
     * The default and disabled time-picker text colours are different resources.
     */
    public static final int time_picker_default_text = R.color.time_picker_default_text;
    public static final int time_picker_disabled_text = R.color.time_picker_disabled_text;
    public static final int toolbarContent = R.color.toolbar_content;
    public static final int toolbarIconTint = R.color.toolbar_icon_tint;
    public static final int webviewBackground = R.color.webview_background;
    public static final int od_text = R.color.od_text;

    /**
     * The private constructor keeps the class to its static fields only.
     */
    private ColorRes() {
    }
}
