package app.core.lib.util;

/**
 * Text checks shared by the input widgets.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * True for a non-null text with at least one character.
     */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
