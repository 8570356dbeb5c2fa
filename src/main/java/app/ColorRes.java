package app;

/**
 * Colour resource ids read at run time, so they follow the generated R.
 */
public final class ColorRes {

    public static final int chat_input_error = R.color.chat_input_error;
    public static final int progressColor = R.color.progress_color;
    public static final int tGVMaxColor = R.color.tgv_max_color;
    // card warning texts (bradelia.warning.BradeLiaWarnings)
    public static final int offerMessage = R.color.bradelia_offer_text;
    public static final int warningMessage = R.color.bradelia_warning_text;

    private ColorRes() {
    }
}
