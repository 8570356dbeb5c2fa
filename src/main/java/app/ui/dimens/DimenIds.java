package app.ui.dimens;

import app.R;

/**
 * 尺寸资源
 */

public final class DimenIds {
    /**
     * The name spells the value in hexadecimal: 0x7f05000f is 2131034127.
     */
    public static final int dimen7f05000f = 2131034127;

    /**
     * Card elevations of the exchange payment cards, at rest and when selected.
     */
    public static final int card_elevation_default = R.dimen.card_elevation_default;
    public static final int card_elevation_selected = R.dimen.card_elevation_selected;
}
