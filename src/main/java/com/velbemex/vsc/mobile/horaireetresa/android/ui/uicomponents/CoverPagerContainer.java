package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame around a pager of ticket covers. It does not clip its children, so the neighbouring
 * covers stay visible at the sides of the current one.
 */
public class CoverPagerContainer extends FrameLayout {

    public CoverPagerContainer(Context context) {
        this(context, null);
    }

    public CoverPagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    /**
     * The pager of covers: the container's ViewPager child, or null when it has none.
     */
    public ViewPager getViewPager() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager) {
                return (ViewPager) getChildAt(i);
            }
        }
        return null;
    }
}
