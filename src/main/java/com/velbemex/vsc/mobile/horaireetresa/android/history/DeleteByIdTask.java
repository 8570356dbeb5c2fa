/*
 * Deletes the recent search whose ID is the first argument on a background thread, with no result
 * and no completion callback; further IDs are ignored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.history;

import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;

public class DeleteByIdTask extends AsyncTask<Integer, Void, Void> {
    @Override // android.os.AsyncTask
    protected Void doInBackground(Integer... params) {
        RecentSearchService.deleteRecentSearch(params[0]);
        return null;
    }
}
