package com.velbemex.vsc.mobile.horaireetresa.android.history;

import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;

import java.util.Date;

public class SavePreferencesTask extends AsyncTask<Boolean, Void, Void> {
    @Override // android.os.AsyncTask
    protected Void doInBackground(Boolean... params) {
        // Only the first flag is used, and a null element throws when unboxed.
        AppPreferences2.setLastRecentSearchAllowed(params[0]);
        // The current epoch time in milliseconds is stored as the date the last search was masked.
        AppPreferences2.setLastRecentSearchMaskDate(new Date().getTime());
        return null;
    }
}
