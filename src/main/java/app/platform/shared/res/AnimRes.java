package app.platform.shared.res;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Animation resource ids read at run time, so they follow the generated R.
 */
public final class AnimRes {

    /** Enter animation of the screen shown again when a card list closes. */
    public static final int attrFirst = R.anim.close_enter;
    /** Exit animation of the closing card list. */
    public static final int attrFourth = R.anim.close_exit;

    private AnimRes() {
    }
}
