package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;

/**
 * A wide push card for a service of the trip (follow, calendar, share): a title, a description
 * and an icon, which can be swapped once the service has been used.
 */
public class ServiceButton extends XSellPushView {

    public ServiceButton(Context context) {
        super(context);
    }

    public ServiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(@StringRes int title, @StringRes int description, @DrawableRes int icon) {
        initComponents(title, description, icon);
    }

    public void setContent(@StringRes int title, @StringRes int description, @DrawableRes int icon) {
        initComponents(title, description, icon);
    }
}
