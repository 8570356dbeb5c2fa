package util;

/**
 * Builds the messages that name the coder an option was asked of.
 */
public final class MessageText {

    private MessageText() {
    }

    /**
     * The text followed by the name of the coder, e.g. "This option is not supported by the "
     * + "PER coder".
     */
    public static String message(Object coder, String text) {
        return text + coder;
    }
}
