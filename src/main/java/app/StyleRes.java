package app;

/**
 * Style resource ids read at run time, so they follow the generated R.
 */
public final class StyleRes {

    public static final int quickReplyPrimary = R.style.quick_reply_primary;
    public static final int quickReplySecondary = R.style.quick_reply_secondary;

    private StyleRes() {
    }
}
