/*
 * Reads every recent address from RecentAddressDAO on a background thread and wraps them in an
 * AutocompleteAddressData as a successful ServiceLoaderResult. Nothing is cached, so each start
 * forces a fresh read.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.dao.RecentAddressDAO;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteAddressData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class GetRecentAddressLoader extends AsyncTaskLoader<ServiceLoaderResult<Object>> {

    public GetRecentAddressLoader(Context context) {
        super(context);
    }

    @Override
    public ServiceLoaderResult<Object> loadInBackground() {
        AutocompleteAddressData autocompleteData = new AutocompleteAddressData();

        // Copied into a new ArrayList so the list set on the data is separate from the collection
        // returned by the DAO.
        List<RecentAddress> recentAddresses = new ArrayList<>(new RecentAddressDAO().getAll());

        autocompleteData.setRecentAddresses(recentAddresses);
        // Alerts are null, and the result is typed Object, so the receiver must cast it to
        // AutocompleteAddressData.
        return new ServiceLoaderResult<>(autocompleteData, null);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        Log.d("GetRecentAddressLoader forced loading");
        forceLoad();
    }
}
