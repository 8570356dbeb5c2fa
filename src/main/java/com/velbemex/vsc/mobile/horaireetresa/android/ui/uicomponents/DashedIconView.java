/*
 * Shows a connection icon between an upper and a lower dashed line. The constructor inflates the
 * layout and stores the icon and colour resource ids, and fillContent applies them to the three
 * children.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Dash, icon, dash. Both dashes are drawn in the colour of the resource id given to the constructor.
 */
public class DashedIconView extends LinearLayout {

	private int	mIconId;
	/**
	 * A colour resource id, which fillContent resolves with ContextCompat.getColor for each dash.
	 */
	private int mDashColorId;

	public DashedIconView(Context context, int iconId, int dashColorId) {
		super(context);
		inflate(getContext(), R.layout.uicomponent_dashed_icon, this);
		mIconId = iconId;
		mDashColorId = dashColorId;
		fillContent();
	}

	private void fillContent() {
		DashedLineView upperDash = (DashedLineView) findViewById(R.id.upper_dash);
		upperDash.setColor(ContextCompat.getColor(getContext(), mDashColorId));
		DashedLineView lowerDash = (DashedLineView) findViewById(R.id.lower_dash);
		lowerDash.setColor(ContextCompat.getColor(getContext(), mDashColorId));
		ImageView connectionIcon = (ImageView) findViewById(R.id.connection_icon);
        // Accessibility services are told to skip the icon.
        ViewCompat.setImportantForAccessibility(connectionIcon, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		connectionIcon.setImageResource(mIconId);
	}
}
