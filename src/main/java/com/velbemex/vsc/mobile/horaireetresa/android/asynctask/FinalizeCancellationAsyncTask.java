/*
 * Finalizes the cancellation of one folder on a background thread, removes that folder's calendar
 * events, and reports to a FinalizeCancelListener on the UI thread. The inputs arrive as an
 * untyped Object array whose positions must match the casts in doInBackground. The calendar result
 * is kept in a field for the toast.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CancelOrderBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MFCReturnValues;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.FinalizeCancelListener;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class FinalizeCancellationAsyncTask extends AsyncTask<Object, Void, ReturnType<MFCReturnValues>> {

    /**
     * ServiceException that can happen during background work.
     */
    ServiceException mServiceException;

    FinalizeCancelListener mFinalizeCancelListener;
    boolean isAgendaUpdated = false;


	public FinalizeCancellationAsyncTask(FinalizeCancelListener listener) {
		super();
		mFinalizeCancelListener = listener;
	}

	/**
	 * Expects params as User, MobileFolder, Context, Boolean and DeliveryMode, in that order. A
	 * wrong type throws ClassCastException, and a null at index 3 throws when unboxed.
	 */
	@Override
	protected ReturnType<MFCReturnValues> doInBackground(Object... params) {
		ReturnType<MFCReturnValues> result = null;
		try {
			User user = (User) params[0];
			MobileFolder folderToCancel = (MobileFolder) params[1];
            Context context = (Context) params[2];
            boolean isOption = (Boolean) params[3];
            DeliveryMode deliveryMode = (DeliveryMode) params[4];
			result = CancelOrderBusinessService.finalizeCancellation(folderToCancel, user, isOption, deliveryMode);

            // Reached only when finalizeCancellation did not throw. Calendar errors are logged, so
            // they cannot turn a successful call into an error.
            try {
                isAgendaUpdated = CalendarBusinessService.removeEvents(context, folderToCancel);
            } catch (Exception e) {
                Log.e("Error while deleting calendar event", e);
            }

		} catch (ServiceException e) {
			this.mServiceException = e;
		}
		return result;
	}

	@Override
	protected void onPostExecute(ReturnType<MFCReturnValues> result) {
		super.onPostExecute(result);
		if (mFinalizeCancelListener != null) {
			// A null result with no stored exception also ends here, passing null to
			// onFinalizeCancelError.
			if (result == null) {
				mFinalizeCancelListener.onFinalizeCancelError(mServiceException);
			}
			else {
				mFinalizeCancelListener.onFinalizeCancelSuccess(result.value, result.alerts);
			}
            if(isAgendaUpdated){
                // The listener is cast to Context, so it must be one whenever events were removed.
                Toast.makeText((Context) mFinalizeCancelListener, R.string.toast_calendar_update, Toast.LENGTH_LONG).show();
            }
		}
	}
}
