package app;

/**
 * Dimension resource ids of the journey header and cards, read at run time.
 */
public final class MobileAgeRank {

    public static final int cornerRadius = R.dimen.header_corner_radius;
    public static final int bottomInset = R.dimen.header_bottom_inset;
    public static final int spacing = R.dimen.journey_spacing;
    public static final int sidePadding = R.dimen.journey_side_padding;

    private MobileAgeRank() {
    }
}
