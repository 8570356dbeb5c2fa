/*
 * Cancels the booking of one order item, identified by its id, through BookingBusinessService. It
 * wraps the returned booking result and alerts, or the ServiceException, for the caller.
 * onStartLoading redelivers the cached result instead of unbooking again. Only onReset clears it,
 * and a start after that would send the unbook request again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class UnbookTravelLoader extends AsyncTaskLoader<ServiceLoaderResult<BookingResult>> {
    /**
     * Last delivered result, handed back on a restart so the travel is not unbooked twice (the legacy dialog's support
     * LoaderManager takes this support loader).
     */
    private ServiceLoaderResult<BookingResult> mLocalResult;
    private String mOrderItemId;

    public UnbookTravelLoader(Context context, String orderItemId) {
        super(context);
        this.mOrderItemId = orderItemId;
    }

    @Override
    public ServiceLoaderResult<BookingResult> loadInBackground() {
        ServiceLoaderResult<BookingResult> result;

        try {
            // The item id is sent as given; the result and alerts come back from the service
            // unchanged.
            ReturnType<BookingResult> returnType = BookingBusinessService.unbookTravel(mOrderItemId);

            result = new ServiceLoaderResult<>(returnType.value, returnType.alerts);
        } catch (ServiceException e) {
            Log.e("Error while booking in loader", e);
            result = new ServiceLoaderResult<BookingResult>(e);
        }

        return result;
    }

    @Override
    protected void onStartLoading() {
        // Null only before the first delivery or after a reset; any delivered result, including a
        // failure, blocks a new request.
        if (mLocalResult == null) {
            forceLoad();
        } else {
            deliverResult(mLocalResult);
        }
    }

    @Override
    public void deliverResult(ServiceLoaderResult<BookingResult> data) {
        super.deliverResult(data);
        mLocalResult = data;
    }

    @Override
    protected void onReset() {
        super.onReset();
        // After this, the next start runs unbookTravel again.
        mLocalResult = null;
    }
}
