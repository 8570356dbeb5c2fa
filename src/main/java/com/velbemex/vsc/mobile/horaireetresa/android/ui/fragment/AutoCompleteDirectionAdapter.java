/*
 * Feeds a list view of merged location suggestions, choosing for each item a header text, a
 * location row shared by autocomplete and recent searches, or a reverse-geolocation row. Each row
 * view gets the shared DirectionsAutocompleteCallback so actions inside the row reach the caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteLocation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ReverseGeoloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.DirectionsAutocompleteCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.AutocompleteLocationView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ReverseGeolocView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.autocomplete.MergedListViewItem;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteDirectionAdapter extends BaseAdapter {

	/*
	 * ATTRIBUTES
	 */
	private final List<MergedListViewItem> mItems = new ArrayList<>();
	/**
	 * Must be an Activity, because getView casts it to obtain the layout inflater.
	 */
	private final Context mContext;
	private DirectionsAutocompleteCallback mCallback;

	/*
	 * CONSTRUCTORS
	 */
	public AutoCompleteDirectionAdapter(Context mContext, List<MergedListViewItem> mItems, DirectionsAutocompleteCallback mCallback) {

		this.mContext = mContext;
		this.mItems.addAll(mItems);
		this.mCallback = mCallback;
	}

    /*
     * OVERRIDDEN METHODS
     */

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public Object getItem(int i) {
		return mItems.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The list is fixed after construction, so the position serves as a stable id.
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		MergedListViewItem listItem = mItems.get(i);

		LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();

		switch (listItem.getType()) {
			case header_view:
				// A recycled view is reused only if it has the right class for this row type;
				// otherwise a new one is built, so rows of different types never share a view.
				if (convertView == null || !(convertView instanceof TextView)) {
					// Inflated without a parent, so the root's layout attributes from the XML are
					// not applied.
					convertView = layoutInflater.inflate(R.layout.header_view_item, null);
				}

				TextView headerTextView = ((TextView) convertView);
				headerTextView.setText((String) listItem.getObject());
				break;
			// Recent searches and autocomplete results share one row view class.
			case recent_search:
			case autocomplete_location:
				if (convertView == null || !(convertView instanceof AutocompleteLocationView)) {
					convertView = new AutocompleteLocationView(mContext, ((AutocompleteLocation)listItem.getObject()));
				}

				((AutocompleteLocationView) convertView).setAutocompleteLocation(((AutocompleteLocation) listItem.getObject()));

				((AutocompleteLocationView) convertView).setDirectionsAutocompleteCallback(mCallback);
				// Data and callback are set on every call, including for recycled views, which
				// would otherwise still show the previous row's location.
				break;
			case geoloc_station:
				if (convertView == null || !(convertView instanceof ReverseGeolocView)) {
					convertView = new ReverseGeolocView(mContext, ((ReverseGeoloc)listItem.getObject()));
				}

				((ReverseGeolocView) convertView).setReverseGeoloc(((ReverseGeoloc) listItem.getObject()));

				((ReverseGeolocView) convertView).setDirectionsAutocompleteCallback(mCallback);
				break;
		}

		return convertView;
	}
}
