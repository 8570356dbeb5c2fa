/*
 * Maps code names to dimension resource ids. A caller turns each id into a size through Resources,
 * for example getDimensionPixelSize, which makes the size follow the screen density.
 */
package app.res;

/**
 * Dimension resource ids of the shared UI layer, read at run time.
 */
public final class DimenRes {

    public static final int badgeTextSize = R.dimen.badge_text_size;
    public static final int connection_boarding_padding_top = R.dimen.connection_boarding_padding_top;
    public static final int connection_margin = R.dimen.connection_margin;
    public static final int date_selector_horizontal_padding = R.dimen.date_selector_horizontal_padding;
    /**
     * These are resource ids, not sizes, so adding or comparing them gives no meaningful length.
     */
    public static final int default_text_size = R.dimen.default_text_size;
    public static final int disruption_horizontal_padding = R.dimen.disruption_horizontal_padding;
    public static final int disruption_vertical_padding = R.dimen.disruption_vertical_padding;
    /**
     * od_padding and od_padding_vertical are separate resources, so the vertical padding can
     * differ from the other.
     */
    public static final int od_padding = R.dimen.od_padding;
    public static final int od_padding_vertical = R.dimen.od_padding_vertical;
    public static final int passenger_count_drawable_padding = R.dimen.passenger_count_drawable_padding;
    /**
     * The highlighted seat-number size and the normal one are distinct entries.
     */
    public static final int seat_number_highlight_text_size = R.dimen.seat_number_highlight_text_size;
    public static final int seat_number_text_size = R.dimen.seat_number_text_size;
    public static final int selected_card_elevation = R.dimen.selected_card_elevation;
    public static final int time_picker_item_spacing = R.dimen.time_picker_item_spacing;

    private DimenRes() {
    }
}
