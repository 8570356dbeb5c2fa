/*
 * Collects ids of three resource types (dimension, string and drawable) in one constant holder, so
 * check a field's resource type before passing it to a resource lookup.
 */
package app;

/**
 * Dimension resource ids of the journey header and cards, read at run time.
 */
public final class MobileAgeRank {

    public static final int cornerRadius = R.dimen.header_corner_radius;
    public static final int bottomInset = R.dimen.header_bottom_inset;
    public static final int spacing = R.dimen.journey_spacing;
    public static final int sidePadding = R.dimen.journey_side_padding;
    // seat placement announcements (seat.placement.SeatPlacementView)
    public static final int coachNumberDescription = R.string.coach_number_description;
    public static final int seatNumberDescription = R.string.seat_number_description;
    // traveller list alert icons (TravelerListView)
    public static final int ic_positive_alert = R.drawable.ic_positive_alert;
    public static final int ic_info_alert = R.drawable.ic_info_alert;
    // card warnings by alert code (bradelia.warning.BradeLiaWarnings)
    public static final int basketWarning0250 = R.string.basket_card_warning_0250;
    /**
     * Alert codes 0250 to 0252 have both a basket text and a card text, while 0351 to 0353 have
     * only a card text.
     */
    public static final int basketWarning0251 = R.string.basket_card_warning_0251;
    public static final int basketWarning0252 = R.string.basket_card_warning_0252;
    public static final int cardWarning0250 = R.string.card_warning_0250;
    public static final int cardWarning0251 = R.string.card_warning_0251;
    public static final int cardWarning0252 = R.string.card_warning_0252;
    public static final int cardWarning0351 = R.string.card_warning_0351;
    public static final int cardWarning0352 = R.string.card_warning_0352;
    public static final int cardWarning0353 = R.string.card_warning_0353;

    /**
     * The private constructor keeps the class from being instantiated, so callers use only the
     * static ids.
     */
    private MobileAgeRank() {
    }
}
