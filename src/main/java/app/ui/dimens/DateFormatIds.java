package app.ui.dimens;

/**
 * String resource ids of the duration formats, read at run time.
 */
public final class DateFormatIds {

    public static final int minutes = R.string.duration_minutes;
    public static final int hoursMinutes = R.string.duration_hours_minutes;

    private DateFormatIds() {
    }
}
