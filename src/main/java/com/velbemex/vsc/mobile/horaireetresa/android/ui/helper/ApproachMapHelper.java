/*
 * Shows an approach-map view and wires its click to a callback only when a non-empty map URL
 * exists. Otherwise the views are left as they are, so their visibility from the layout stands.
 * One variant reads the URL from the first outward folder of an order item and passes the URL
 * itself. The other reads it from a single folder and passes that folder to the callback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.content.Context;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ApproachMapForTicketCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ConfirmCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 * Helper to manage approach map link button
 */
public class ApproachMapHelper {
	public static void manageApproachMap(Context context, final ConfirmCallback callback, final MobileOrderItem mOrderItem,
		View approachMapView, View approachMapLabelView, View approachMapSeparatorView) {
		// Requires at least one outward folder, because get(0) on an empty list throws.
		final String approachMapURL = mOrderItem.getOutwardFolders().get(0).approachMapURL;
		if (StringUtils.isNotEmpty(approachMapURL)) {
			approachMapView.setVisibility(View.VISIBLE);
			// The separator is made visible only on non-tablet devices. On tablets it keeps its
			// existing visibility.
			if (!DeviceUtils.isTablet(context)) {
				approachMapSeparatorView.setVisibility(View.VISIBLE);
			}
			View.OnClickListener onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					callback.onApproachMapPressed(approachMapURL);
				}
			};
			approachMapView.setOnClickListener(onClickListener);
		}
	}

	public static void manageApproachMap(final ApproachMapForTicketCallback callback,final MobileFolder mobileFolder, View approachMapView) {
		final String approachMapURL = mobileFolder.approachMapURL;
		if (StringUtils.isNotEmpty(approachMapURL)) {
			approachMapView.setVisibility(View.VISIBLE);
			approachMapView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					callback.onLaunchApproachMap(mobileFolder);
				}
			});
		}
	}
}
