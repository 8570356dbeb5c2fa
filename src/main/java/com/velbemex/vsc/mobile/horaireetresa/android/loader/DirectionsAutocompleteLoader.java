/*
 * Looks up location suggestions for a search term, optionally near a longitude and latitude and
 * narrowed by a type filter. It returns them with their alerts, or the ServiceException the lookup
 * threw, in a ServiceLoaderResult. The query fields are set only in the constructors, so each
 * instance answers one query. The delivered result is cached and delivered again on each later
 * start instead of querying again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.DirectionsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteResult;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

/**
 * Loader to get the autocompletion of a location search Use {@link ReturnType}
 * to return the list of suggestions and the local alerts
 *
 */
public class DirectionsAutocompleteLoader extends
        AsyncTaskLoader<ServiceLoaderResult<AutocompleteResult>> {
    private ServiceLoaderResult<AutocompleteResult> autocompleteData;

    private String searchTerm;
    private String typeFilter;

    private String longitude;
    private String latitude;

    /**
     * With this constructor, longitude and latitude stay null and are passed to
     * getAutocompleteLocations as null.
     */
    public DirectionsAutocompleteLoader(Context context, String searchTerm,
                                        String typeFilter) {
        super(context);
        this.searchTerm = searchTerm;
        this.typeFilter = typeFilter;
    }

    /**
     * The arguments come in longitude, latitude order, with the type filter last, unlike the
     * shorter constructor where the filter directly follows the search term.
     */
    public DirectionsAutocompleteLoader(Context context, String searchTerm,
                                        String longitude, String latitude, String typeFilter) {
        super(context);
        this.searchTerm = searchTerm;
        this.typeFilter = typeFilter;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        if (autocompleteData == null) {
            forceLoad();
        } else {
            deliverResult(autocompleteData);
        }
    }

    @Override
    public void deliverResult(ServiceLoaderResult<AutocompleteResult> data) {
        super.deliverResult(data);
        autocompleteData = data;
    }

    @Override
    public ServiceLoaderResult<AutocompleteResult> loadInBackground() {
        ServiceLoaderResult<AutocompleteResult> result;
        try {
            ReturnType<AutocompleteResult> autocompleteResult = DirectionsBusinessService.getAutocompleteLocations(searchTerm, longitude, latitude, typeFilter);
            result = new ServiceLoaderResult<>(autocompleteResult.value, autocompleteResult.alerts);
        } catch (ServiceException e) {
            // Failures are logged and then returned inside the result, so callers see them through
            // the loader callback rather than as a thrown exception.
            Log.e("Error while getting autocomplete locations", e);
            result = new ServiceLoaderResult<>(e);
        }

        return result;
    }

}
