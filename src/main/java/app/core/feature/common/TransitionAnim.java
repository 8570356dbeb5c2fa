package app.core.feature.common;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Animations of a screen opening over the current one, read at run time so they follow the
 * generated R.
 */
public final class TransitionAnim {

    public static final int open_enter = R.anim.open_enter;
    public static final int open_exit = R.anim.open_exit;

    private TransitionAnim() {
    }
}
