package app;

/**
 * Drawable resource ids read at run time, so they follow the generated R.
 */
public final class DrawableRes {

    public static final int cardBackground = R.drawable.card_background;
    public static final int ic_padlock = R.drawable.ic_padlock;
    public static final int ic_password_masked = R.drawable.ic_password_masked;
    public static final int ic_password_unmasked = R.drawable.ic_password_unmasked;
    public static final int list_divider = R.drawable.list_divider;
    public static final int optionIcon = R.drawable.option_icon;
    public static final int proposal_background = R.drawable.proposal_background;

    private DrawableRes() {
    }
}
