/*
 * Quotes the cancellation of a booked folder in the background. It first initialises the
 * after-sale folder on the business service, by PNR and name or by PNR, departure date and train
 * number. It then requests the cancellation quote for the PNR and its linked PNRs. A
 * ServiceException from either call becomes a failed result. The delivered result is cached and
 * redelivered on later starts, and no onReset here clears it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CancelOrderBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ConsultOrderBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CancelResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class GetQuoteCancellationLoader extends AsyncTaskLoader<ServiceLoaderResult<CancelResult>> {
    private final MobileFolder mFolder;
    /**
     * Package-private; written by deliverResult and read by onStartLoading to skip a second quote
     * request.
     */
    ServiceLoaderResult<CancelResult> mLocalResult;

    public GetQuoteCancellationLoader(Context context, MobileFolder folder) {
        super(context);

        mFolder = folder;
    }

    @Override
    public ServiceLoaderResult<CancelResult> loadInBackground() {
        ServiceLoaderResult<CancelResult> result;
        try {
            // Any seek mode other than PNR_NAME takes the segment branch, which needs the folder's
            // outward departure segment.
            if (mFolder.seekMode == SeekMode.PNR_NAME) {
                ConsultOrderBusinessService.initAftersaleFolder(mFolder.pnr, mFolder.name);
            } else {
                final MobileSegment departureSegment = mFolder.outward.getDepartureSegment();
                ConsultOrderBusinessService.initAftersaleFolder(mFolder.pnr, departureSegment.departureDate, departureSegment.trainNumber);
            }

            // Reached only if initAftersaleFolder returned normally; if it throws, no quote is
            // requested.
            ReturnType<CancelResult> rt = CancelOrderBusinessService.quoteCancellation(mFolder.pnr, mFolder.linkedPnrs);

            result = new ServiceLoaderResult<CancelResult>(rt.value, rt.alerts);
        } catch (ServiceException e) {
            Log.e("Error while quote cancelling", e);
            result = new ServiceLoaderResult<CancelResult>(e);
        }

        return result;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        if (mLocalResult == null) {
            forceLoad();
        } else {
            deliverResult(mLocalResult);
        }
    }

    @Override
    public void deliverResult(ServiceLoaderResult<CancelResult> data) {
        super.deliverResult(data);
        // Stored after delivery, so a failure result is cached and redelivered just like a quote.
        mLocalResult = data;
    }
}
