/*
 * A station row that also shows a formatted distance in the inherited description label.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.text.DecimalFormat;

public class GeoLocalizedStationView extends StationView {

	public GeoLocalizedStationView(Context context) {
		super(context);
	}

	/**
	 * Set the distance description
	 */
	public void setDistance(Double distance) {
		// Format the decimal number
		final DecimalFormat decFormat = new DecimalFormat();
		// At most one fractional digit with the default locale format, e.g. 2.46 becomes "2.5" and
		// 3.0 becomes "3"; a null distance makes format throw.
		decFormat.setMaximumFractionDigits(1);
		// Set the distance description
		final String description = getContext().getString(R.string.search_by_geobox_distance, decFormat.format(distance));
		descriptionLabel.setText(description);
	}
}
