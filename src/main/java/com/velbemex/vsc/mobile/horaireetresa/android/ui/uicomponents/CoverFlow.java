package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Horizontal strip of cards that scrolls and centres the touched one, as the platform Gallery
 * does; subclasses add their adapter and click handling.
 */
@SuppressWarnings("deprecation")
public class CoverFlow extends Gallery {

    public CoverFlow(Context context) {
        super(context);
    }

    public CoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
