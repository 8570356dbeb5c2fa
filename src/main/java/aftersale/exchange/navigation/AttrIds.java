/*
 * Holds int constants: four literal values, which Java inlines into every class that reads them,
 * and four aliases of R.anim entries that take whatever values R defines.
 */
package aftersale.exchange.navigation;

import com.velbemex.feature.aftersale.R;

/**
 * 属性
 */

public final class AttrIds {
    public static final int attr7f010019 = 2130771993;
    public static final int attr7f010028 = 2130772008;
    public static final int attr7f010039 = 2130772025;
    public static final int attr7f01003a = 2130772026;

    /**
     * Animations played when the card views show and hide their content.
     */
    public static final int show = R.anim.show;
    public static final int hide = R.anim.hide;
    public static final int showRegistration = R.anim.show_registration;
    public static final int hideRegistration = R.anim.hide_registration;
}
