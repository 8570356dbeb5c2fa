package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

/**
 * Removes one order item from the booking. A ServiceException is logged and returned as a failed
 * result, and any other exception escapes loadInBackground.
 */
public class UnbookTravelLoader extends CachedLoader<ServiceLoaderResult<BookingResult>> {
    private String mOrderItemId;

    public UnbookTravelLoader(Context context, String orderItemId) {
        super(context);
        this.mOrderItemId = orderItemId;
    }

    @Override
    public ServiceLoaderResult<BookingResult> loadInBackground() {
        ServiceLoaderResult<BookingResult> result;

        try {
            ReturnType<BookingResult> returnType = BookingBusinessService.unbookTravel(mOrderItemId);

            result = new ServiceLoaderResult<>(returnType.value, returnType.alerts);
        } catch (ServiceException e) {
            Log.e("Error while booking in loader", e);
            result = new ServiceLoaderResult<BookingResult>(e);
        }

        return result;
    }
}
