/*
 * Feeds a list with stations paired with their distance. Each array entry holds a distance key and
 * a station value, and getView copies both into one reusable station view. The constructor's array
 * is handed to ArrayAdapter and also kept for direct indexing, so its order is the display order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.GeoLocalizedStation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.GeoLocalizedStationView;

import java.util.Map;

public class GeoLocalizedStationsArrayAdapter extends
		ArrayAdapter<Map.Entry<Double, GeoLocalizedStation>> {

	final Context mContext;
	final Map.Entry<Double, GeoLocalizedStation>[] stationsDistanceMap;

	public GeoLocalizedStationsArrayAdapter(final Context context,
			final Map.Entry<Double, GeoLocalizedStation>[] stationsDistanceMap) {
		// getView builds its own views and never uses the -1 layout resource.
		super(context, -1, stationsDistanceMap);
		mContext = context;
		this.stationsDistanceMap = stationsDistanceMap;
	}

	/**
	 * Build or recycle Views.
	 */
	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {

		// A recycled view is cast as a GeoLocalizedStationView, because this adapter only ever
		// creates that type.
		final View view = (convertView == null) ? new GeoLocalizedStationView(
				mContext) : convertView;
		final Map.Entry<Double, GeoLocalizedStation> entry = stationsDistanceMap[position];
		final GeoLocalizedStationView geolocalizedStationView = ((GeoLocalizedStationView) view);
		geolocalizedStationView.setStation(entry.getValue());
		geolocalizedStationView.setDistance(entry.getKey());
		return geolocalizedStationView;
	}

}
