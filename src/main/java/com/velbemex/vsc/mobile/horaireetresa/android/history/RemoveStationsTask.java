/*
 * Removes each given station code through StationService on a background thread, then notifies the
 * listener on the UI thread.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.history;

import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;

public class RemoveStationsTask extends AsyncTask<String, Void, Void> {
    private final RemoveStationsListener listener;

    public interface RemoveStationsListener {
        void onStationsRemoved();
    }

    public RemoveStationsTask(RemoveStationsListener listener) {
        this.listener = listener;
    }

    @Override // android.os.AsyncTask
    protected Void doInBackground(String... stationCodes) {
        // Codes are removed one at a time in argument order; with no arguments nothing is removed,
        // but the listener is still notified.
        for (String stationCode : stationCodes) {
            StationService.removeStation(stationCode);
        }
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        this.listener.onStationsRemoved();
    }
}
