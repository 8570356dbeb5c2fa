package app.res;

/**
 * Tint colour and dialog theme ids of the origin-destination text and the time picker.
 */
public final class TintRes {

    public static final int od_text_tint = R.color.od_text_tint;
    public static final int time_picker_dialog_theme = R.style.TimePickerDialogTheme;

    private TintRes() {
    }
}
