package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.navigationdrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * Header row of the navigation drawer list. Checkable because the list's choice mode checks its
 * rows; each header decides what a checked state means.
 */
public abstract class AbstractNavigationDrawerHeaderView extends FrameLayout implements Checkable {

    public AbstractNavigationDrawerHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
