package app.ui.dimens;

/**
 * 尺寸资源
 */

public final class DimenIds {
    /**
     * The name spells the value in hexadecimal: 0x7f05000f is 2131034127.
     */
    public static final int dimen7f05000f = 2131034127;
}
