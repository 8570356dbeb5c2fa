/*
 * Inflates either the top or the bottom dash-line layout into this view and hides its image from
 * accessibility services.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class DashedlineOverView extends LinearLayout {

	public DashedlineOverView(Context context, boolean isTopLine) {
		super(context);

		// When a root is given, inflate returns that root, which is this LinearLayout, so the cast
		// holds.
		LinearLayout mDashLine = isTopLine?
				(LinearLayout) inflate(getContext(), R.layout.uicomponent_dashline_top, this) :
				(LinearLayout) inflate(getContext(), R.layout.uicomponent_dashline_bottom, this);
		ImageView dashLine = (ImageView) mDashLine.findViewById(R.id.over_image);
        ViewCompat.setImportantForAccessibility(dashLine, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
	}
}
