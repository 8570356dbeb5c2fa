/*
 * Turns a longitude and latitude into a reverse geolocation result on a background thread. It
 * wraps either the value with its alerts or the thrown ServiceException in a ServiceLoaderResult.
 * Once a result is delivered it is kept and delivered again on each start, so later starts do not
 * call the service again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.DirectionsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ReverseGeoloc;

/**
 * Loader to get the reverse geoloc result
 * Use {@link ReturnType}
 * to return the reverse geoloc result
 *
 */
public class DirectionsReverseGeolocLoader extends
        AsyncTaskLoader<ServiceLoaderResult<ReverseGeoloc>> {
    private ServiceLoaderResult<ReverseGeoloc> reverseGeoloc;

    private String longitude;
    private String latitude;

    /**
     * Coordinates are taken as strings in longitude, latitude order and passed to
     * getReverseGeolocLocation in that same order.
     */
    public DirectionsReverseGeolocLoader(Context context, String longitude, String latitude) {
        super(context);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        if (reverseGeoloc == null) {
            forceLoad();
        } else {
            deliverResult(reverseGeoloc);
        }
    }

    @Override
    public void deliverResult(ServiceLoaderResult<ReverseGeoloc> data) {
        super.deliverResult(data);
        reverseGeoloc = data;
    }

    @Override
    public ServiceLoaderResult<ReverseGeoloc> loadInBackground() {
        ServiceLoaderResult<ReverseGeoloc> result;
        try {
            ReturnType<ReverseGeoloc> autocompleteResult = DirectionsBusinessService.getReverseGeolocLocation(longitude, latitude);
            result = new ServiceLoaderResult<>(autocompleteResult.value, autocompleteResult.alerts);
        } catch (ServiceException e) {
            // Unlike the autocomplete loader, this one does not log the failure; the exception
            // only travels inside the result.
            result = new ServiceLoaderResult<>(e);
        }

        return result;
    }

}
