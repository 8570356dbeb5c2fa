/*
 * Fetches local itineraries around a location and a station for a given date through
 * DirectionsBusinessService, turning a ServiceException into a failed result. The last delivered
 * result is cached, so restarts redeliver it without a new request. onReset drops the cached
 * result so the next start queries again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.DirectionsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.LocalItinerariesResult;

import java.util.Date;

public class LocalItinerariesLoader extends AsyncTaskLoader<ServiceLoaderResult<LocalItinerariesResult>> {
    /**
     * Last delivered result, handed back on a restart (the legacy screens' support LoaderManager takes this support
     * loader).
     */
    private ServiceLoaderResult<LocalItinerariesResult> mLocalResult;
    /**
     * The five query fields are package-private, set only by the constructor, and passed unchanged
     * to getLocalItineraries on each load.
     */
    Date date;
    int dateSignification;
    String stationRRCode;
    String locationType;
    String locationId;

    public LocalItinerariesLoader(Context context, String locationId, String locationType, String stationRRCode, Date date, int dateSignification) {
        super(context);
        this.locationId = locationId;
        this.locationType = locationType;
        this.stationRRCode = stationRRCode;
        this.date = date;
        this.dateSignification = dateSignification;
    }

    @Override
    public ServiceLoaderResult<LocalItinerariesResult> loadInBackground() {
        ServiceLoaderResult<LocalItinerariesResult> result;
        try {
            ReturnType<LocalItinerariesResult> result1 = DirectionsBusinessService.getLocalItineraries(locationId, locationType, stationRRCode, date, dateSignification);
            result = new ServiceLoaderResult<LocalItinerariesResult>(result1.value, result1.alerts);
        } catch (ServiceException e) {
            result = new ServiceLoaderResult<LocalItinerariesResult>(e);
        }
        return result;
    }

    @Override
    protected void onStartLoading() {
        // Unlike GetOutwardProposalsLoader, this does not call super.onStartLoading before
        // deciding.
        if (mLocalResult == null) {
            forceLoad();
        } else {
            deliverResult(mLocalResult);
        }
    }

    @Override
    public void deliverResult(ServiceLoaderResult<LocalItinerariesResult> data) {
        super.deliverResult(data);
        // Stored after delivery, so a failure result is cached and redelivered as well.
        mLocalResult = data;
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Clearing the cache here makes the next start run a new itinerary request.
        mLocalResult = null;
    }
}
