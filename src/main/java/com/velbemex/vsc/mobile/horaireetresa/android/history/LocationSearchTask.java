/*
 * Looks up stations near a device location on a background thread and passes them, in the map's
 * Double key order, to a listener on the UI thread.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.history;

import android.location.Location;
import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;

import app.ui.dimens.Logger2;

import java.util.SortedMap;

public class LocationSearchTask extends AsyncTask<Location, Void, SortedMap<Double, Station>> {
    private LocationSearchListener listener;

    public interface LocationSearchListener {
        void onLocationResults(SortedMap<Double, Station> sortedMap);

        void onNoLocation();
    }

    public LocationSearchTask(LocationSearchListener listener) {
        this.listener = listener;
    }

    @Override // android.os.AsyncTask
    protected SortedMap<Double, Station> doInBackground(Location... params) {
        // A null varargs array yields null, which onPostExecute treats like an empty result; an
        // empty array would instead fail at params[0].
        if (params == null) {
            return null;
        }
        Location locationToGeoSearch = params[0];
        return StationService.findStationsNear(locationToGeoSearch.getLatitude(), locationToGeoSearch.getLongitude(), 50.0d);
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(SortedMap<Double, Station> stations) {
        // Null and empty results both call onNoLocation; the listener is not null-checked, so it
        // must be supplied.
        if (stations == null || stations.isEmpty()) {
            Logger2.logDebug("No result from geoLoc for auto-completion ");
            this.listener.onNoLocation();
            return;
        }
        this.listener.onLocationResults(stations);
    }
}
