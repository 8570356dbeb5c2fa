/*
 * Looks up stations near a device Location in the local stations database off the UI thread. The
 * resulting map, ordered by its Double keys, goes to a Callback; a null or empty result goes to
 * the empty-result callback instead.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.GeoLocalizedStation;
import com.velbemex.vsc.mobile.horaireetresa.android.dao.StationsDao;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.SortedMap;

public class GetStationsFromLocationAsyncTask extends AsyncTask<Location, Void, SortedMap<Double, GeoLocalizedStation>> {

	public interface Callback {
		void onGeoLocalizedStationsResult(SortedMap<Double, GeoLocalizedStation> stations);
		void onEmptyGeoLocalizedStationResult();
	}

	/** Helper object to perform database related operations. */
	protected StationsDao mStationsDao;
	/** Input {@link Location} to perform query. */
	private Location      mInput;
	Callback mCallback;
	Context mContext;

	/**
	 * Constructor to set the {@link Context}.
	 *
	 * @param context
	 *            The {@link Context} in which to run the {@link AsyncTask}.
	 */
	public GetStationsFromLocationAsyncTask(final Context context, final Callback callback) {
		mCallback = callback;
		mContext = context;
	}

	@Override
	protected SortedMap<Double, GeoLocalizedStation> doInBackground(final Location... location) {
		// The DAO is built here, on the background thread, from the Context given to the
		// constructor.
		this.mStationsDao = new StationsDao(this.mContext);
        // Only a null varargs array is checked; the first Location is then used and kept in
        // mInput.
        if(location == null) {
            return null;
        }

        this.mInput = location[0];

        return this.mStationsDao.fetchStationsNearLocation(this.mInput, 50.0d);
	}

	@Override
	protected void onPostExecute(final SortedMap<Double, GeoLocalizedStation> result) {
		// Null and empty are treated alike, so callers only receive a map when it has at least one
		// entry.
		if ((result == null) || (result.isEmpty())) {
			Log.d("No result from geoLoc for auto-completion ");
			this.mCallback.onEmptyGeoLocalizedStationResult();
		} else {
			this.mCallback.onGeoLocalizedStationsResult(result);
		}
	}

}
