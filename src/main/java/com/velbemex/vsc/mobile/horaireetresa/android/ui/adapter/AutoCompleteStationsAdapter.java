/*
 * Feeds a station autocomplete field from a database cursor, showing each row as a StationView.
 * When the user types, the filter runs runQueryOnBackgroundThread, which asks StationsDao for
 * stations matching the text in the device's country and language. Each row is turned into a
 * Station with StationsDao.stationFromCursor, both for display and for the text placed in the
 * field.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.dao.StationsDao;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationView;

import java.util.Locale;

public class AutoCompleteStationsAdapter extends CursorAdapter {

	public AutoCompleteStationsAdapter(Context context, Cursor c) {
		// This flag makes the adapter watch the cursor for content changes so the list refreshes
		// itself.
		super(context, c, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
		StationView stationView = new StationView(context);
		return stationView;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		Station station = StationsDao.stationFromCursor(cursor);
		StationView stationView = (StationView) view;
		stationView.setStation(station);
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		Cursor cursor = null;
		// A null or empty constraint returns a null cursor, which leaves the suggestion list empty
		// instead of querying.
		if(constraint != null && constraint.length() > 0){
			Locale currentLocale = Locale.getDefault();
			StationsDao dao = new StationsDao(mContext);			
			cursor = dao.fetchStationsMatchingPattern(constraint.toString(),
					currentLocale.getCountry(), currentLocale.getLanguage());
		 }
		return cursor;
	}

	@Override
	public CharSequence convertToString(Cursor cursor) {
		String label = "";
		
		// When the cursor is not on a row, an empty string is returned rather than reading from an
		// invalid position.
		if(cursor.isAfterLast() || cursor.isBeforeFirst()){
			// do nothing
		}else{
			Station station = StationsDao.stationFromCursor(cursor);
			label = station.label;
		}
		return label;
	}
	 

}
