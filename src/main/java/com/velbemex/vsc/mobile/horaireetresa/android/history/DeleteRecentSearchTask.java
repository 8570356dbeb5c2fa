/*
 * Deletes one recent search, found by the id of the first RecentSearch argument, off the UI
 * thread, then tells an optional listener that it finished.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.history;

import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;

public class DeleteRecentSearchTask extends AsyncTask<RecentSearch, Void, Void> {
    private DeleteRecentSearchListener listener;

    public interface DeleteRecentSearchListener {
        void onFinished();
    }

    public DeleteRecentSearchTask(DeleteRecentSearchListener listener) {
        this.listener = listener;
    }

    @Override // android.os.AsyncTask
    protected Void doInBackground(RecentSearch... params) {
        // Only params[0] is used; any further searches passed in are ignored.
        RecentSearchService.deleteRecentSearch(params[0].id);
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Void result) {
        // A null listener is allowed and just skips the notification.
        if (this.listener != null) {
            this.listener.onFinished();
        }
    }
}
