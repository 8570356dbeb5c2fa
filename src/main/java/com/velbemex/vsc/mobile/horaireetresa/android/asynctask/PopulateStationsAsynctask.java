/*
 * Fills the local stations table for each country string passed to execute, in order, using one
 * DAO off the UI thread, then notifies the Callback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.dao.StationsDao;

public class PopulateStationsAsynctask extends AsyncTask<String, Void, Void> {

	public interface Callback {
		/**
		 * Method called to inform callback that station insertions are done.
		 */
		void onStationsInserted();
	}

	private final Context mContext;

	private final Callback mCallback;

	public PopulateStationsAsynctask(final Context context, final Callback callback) {
		super();
		this.mContext = context;
		this.mCallback = callback;
	}

	@Override
	protected Void doInBackground(final String... params) {
		final StationsDao stationsDao = new StationsDao(this.mContext);
		// With no arguments, nothing is inserted, yet onStationsInserted is still called.
		for(String country : params) {
			stationsDao.populateForCountry(country);
		}
		return null;
	}

	@Override
	protected void onPostExecute(final Void aVoid) {
		super.onPostExecute(aVoid);
		// mCallback must be non-null; it runs only after every country has been processed.
		this.mCallback.onStationsInserted();
	}
}
