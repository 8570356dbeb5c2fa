/*
 * Shows a button block whose label depends on a folder count supplied by the caller. A tap on the
 * block's text layout hands every folder of the order item to the callback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ConfirmTravelDetailCallback;

public class ConfirmTravelDetailCB2DView extends FrameLayout {

	public ConfirmTravelDetailCB2DView(Context context) {
		this(context, null);
	}

	public ConfirmTravelDetailCB2DView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.view_confirm_travel_detail_cb2d, this);
	}

	/**
	 * A count above 1 selects the multi label; 1, 0 or a negative count select the single label.
	 * The click listener sits on the text layout, not on the button view, and each call replaces
	 * it.
	 */
	public void update(final ConfirmTravelDetailCallback confirmCallback, final MobileOrderItem orderItem, int nbFoldersWithCB2D) {
		final TextView cb2dButton = (TextView) findViewById(R.id.confirm_travel_detail_cb2d_button);

		findViewById(R.id.confirm_travel_detail_cb2d_text_layout).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmCallback.onCb2dPressed(orderItem.getAllFolders());
			}
		});

		if (nbFoldersWithCB2D > 1) {
			cb2dButton.setText(R.string.confirm_travel_detail_rsh2d_button_multi);
		} else {
			cb2dButton.setText(R.string.confirm_travel_detail_rsh2d_button_single);
		}
	}

}
