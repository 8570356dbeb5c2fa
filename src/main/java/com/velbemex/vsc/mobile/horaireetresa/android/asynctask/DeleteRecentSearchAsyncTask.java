/*
 * Deletes one saved recent search from the local database off the UI thread, then notifies the
 * callback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.dao.RecentSearchDAO;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeleteRecentSearchAsyncTaskCallback;

public class DeleteRecentSearchAsyncTask extends AsyncTask<RecentSearch, Void, Void> {
    private DeleteRecentSearchAsyncTaskCallback mCallback;

    public DeleteRecentSearchAsyncTask(DeleteRecentSearchAsyncTaskCallback callback) {
        mCallback = callback;
    }


    @Override
    protected Void doInBackground(RecentSearch... recentSearches) {
        RecentSearch recentSearch = recentSearches[0];
        // Deletes by the search's id only, and a fresh DAO is created for each run.
        new RecentSearchDAO().delete(recentSearch.id);
        return null;
    }

    /**
     * There is no failure callback: success is reported whenever the background delete returns.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        mCallback.onRecentSearchDeletionSuccess();
    }
}
