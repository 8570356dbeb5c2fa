/*
 * Vertical LinearLayout that only inflates a fixed layout into itself, with no state or behaviour
 * of its own; the one- and two-argument constructors both end in the three-argument one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AftersaleConcurSectionView extends LinearLayout {

    public AftersaleConcurSectionView(Context context) {
        this(context, null);
    }

    public AftersaleConcurSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AftersaleConcurSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The orientation is set before the children are added, so they stack top to bottom.
        setOrientation(LinearLayout.VERTICAL);

        inflate(getContext(), R.layout.view_aftersale_concur, this);
    }

}
