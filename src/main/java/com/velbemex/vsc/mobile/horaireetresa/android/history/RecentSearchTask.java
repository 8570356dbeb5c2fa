package com.velbemex.vsc.mobile.horaireetresa.android.history;

import android.os.AsyncTask;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;

/**
 * Clears the whole recent search history in the background (the searches passed in are not
 * read), then tells the listener on the main thread.
 */
public class RecentSearchTask extends AsyncTask<RecentSearch, Void, Void> {
    private final Listener listener;

    public interface Listener {
        void onDone();
    }

    public RecentSearchTask(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(RecentSearch... params) {
        RecentSearchService.clearRecentSearches();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (this.listener != null) {
            this.listener.onDone();
        }
    }
}
