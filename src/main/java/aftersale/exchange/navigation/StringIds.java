/*
 * Holds two literal int constants and three R.string aliases for the unbook dialog's title,
 * message and confirm text.
 */
package aftersale.exchange.navigation;

import com.velbemex.feature.aftersale.R;

/**
 * 字符串寻址类
 */

public final class StringIds {
    public static final int string7f0e0000 = 2131623936;
    public static final int string7f0e000e = 2131623950;

    public static final int unbookDialogConfirm = R.string.unbook_dialog_confirm;
    public static final int unbookDialogMessage = R.string.unbook_dialog_message;
    public static final int unbookDialogTitle = R.string.unbook_dialog_title;
}
