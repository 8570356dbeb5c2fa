package app;

/**
 * Colour resource ids of the journey header and cards, read at run time.
 */
public final class BusinessCodePresenter {

    public static final int highlightColor = R.color.header_highlight;
    public static final int defaultColor = R.color.header_default;
    public static final int accentColor = R.color.accentColor;

    private BusinessCodePresenter() {
    }
}
