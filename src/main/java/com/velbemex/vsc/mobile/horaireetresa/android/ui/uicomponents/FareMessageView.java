/*
 * One line of a fare-family details list: a check-mark marker followed by a message string
 * resource, both tinted with the same color resource. All content is fixed at construction through
 * initParams and fillContent; there are no setters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class FareMessageView extends LinearLayout {

	private int mColorId;
	private int mMessageId;
	private String mMarker;
	
	public FareMessageView(Context context, int messageId, int colorId) {
		super(context);
		// The marker is always the check mark here, though initParams takes it as a parameter.
		initParams(messageId, colorId, "\u2713");
    }

	private void initParams(int messageId, int colorId, String marker) {
		// Inflate custom view layout
		inflate(getContext(), R.layout.view_productlist_farefamily_details_item, this);
		
		mMessageId = messageId;
		mColorId = colorId;
		mMarker = marker;

		fillContent();
	}

	private void fillContent() {
		final TextView markerView = (TextView)findViewById(R.id.productlist_farefamily_details_item_marker);
		markerView.setText(mMarker);
		// The marker is decoration, so screen readers skip it and read only the message.
		ViewCompat.setImportantForAccessibility(markerView, IMPORTANT_FOR_ACCESSIBILITY_NO);
		markerView.setTextColor(ResourcesCompat.getColor(getContext().getResources(), mColorId, null));

		final TextView messageView = (TextView)findViewById(R.id.productlist_farefamily_details_item_txt);
		// setText with an int resolves it as a string resource id, so messageId must name an
		// existing string.
		messageView.setText(mMessageId);
		messageView.setTextColor(ResourcesCompat.getColor(getContext().getResources(), mColorId, null));
	}

}
