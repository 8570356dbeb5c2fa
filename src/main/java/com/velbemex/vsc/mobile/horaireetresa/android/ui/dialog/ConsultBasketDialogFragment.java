/*
 * Shows a non-cancelable loading dialog while the basket is consulted in the background, then
 * hands the outcome to the host activity. onAttach casts the host to ConsultBasketCallbacks,
 * onActivityCreated sets the loading text and starts the loader, and the private loader calls
 * BookingBusinessService.consultBasket and wraps either its value and alerts or the
 * ServiceException. onLoadFinished routes success or error to the callbacks, then closes the
 * dialog. The loader caches its last result, so a restart redelivers it instead of calling the
 * service again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ConsultBasketCallbacks;

/**
 * Loading dialog that consults the basket and passes the result to the host activity through
 * ConsultBasketCallbacks.
 */
public class ConsultBasketDialogFragment extends AbstractHRADialogFragment implements LoaderManager.LoaderCallbacks<ServiceLoaderResult<BookingResult>> {

    /**
     * Set in onAttach; onLoadFinished depends on it to report the result.
     */
    private ConsultBasketCallbacks  mCallbacks;

    public static ConsultBasketDialogFragment newInstance() {
        return new ConsultBasketDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialog = inflater.inflate(R.layout.loading_dialog, container, false);
        return dialog;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException if the host does not implement
        // ConsultBasketCallbacks, so every host showing this dialog must implement it.
        mCallbacks = (ConsultBasketCallbacks) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView mText = (TextView) getView().findViewById(R.id.loading_dialog_text);
        mText.setText(R.string.calcul_des_reservations_en_cours);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Blocks outside touches as well; setCancelable already blocks the back key.
            dialog.setCanceledOnTouchOutside(false);
        }

        // Loader id 1 is scoped to this fragment's loader manager; if a loader with that id
        // already exists it is reused rather than created again.
        getLoaderManager().initLoader(1, null, this);
    }

    @Override
    public Loader<ServiceLoaderResult<BookingResult>> onCreateLoader(int id,
                                                                     Bundle args) {
        return new LegacyConsultBasketLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<ServiceLoaderResult<BookingResult>> loader, ServiceLoaderResult<BookingResult> result) {
        // Exactly one of the two callbacks fires per delivered result, chosen by isSuccess:
        // response and alerts on success, the exception otherwise.
        if (result.isSuccess()) {
            mCallbacks.consultBasketSuccess(result.response, result.alerts);
        } else {
            mCallbacks.consultBasketError(result.exception);
        }
        // Allows state loss because the result can arrive after the activity has saved its state,
        // when a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onLoaderReset(Loader<ServiceLoaderResult<BookingResult>> loader) {
    }


    /**
     * Consults the current basket through the legacy BookingBusinessService (loader.ConsultBasketLoader is the androidx
     * cart-id one); keeps its last result so a restart does not call the service again.
     */
    private static class LegacyConsultBasketLoader extends AsyncTaskLoader<ServiceLoaderResult<BookingResult>> {

        /**
         * Null until the first result is delivered; afterwards it makes onStartLoading redeliver
         * instead of reloading.
         */
        private ServiceLoaderResult<BookingResult> mLocalResult;

        LegacyConsultBasketLoader(Context context) {
            super(context);
        }

        @Override
        public ServiceLoaderResult<BookingResult> loadInBackground() {
            try {
                ReturnType<BookingResult> result = BookingBusinessService.consultBasket();
                // Pairs the returned value with its alerts so the success callback receives both.
                return new ServiceLoaderResult<>(result.value, result.alerts);
            } catch (ServiceException e) {
                // A ServiceException becomes an error result rather than propagating, so
                // onLoadFinished always gets a result object; other exceptions are not caught
                // here.
                return new ServiceLoaderResult<>(e);
            }
        }

        @Override
        protected void onStartLoading() {
            if (mLocalResult == null) {
                // First start: no cached result, so the background load is triggered.
                forceLoad();
            } else {
                deliverResult(mLocalResult);
            }
        }

        @Override
        public void deliverResult(ServiceLoaderResult<BookingResult> data) {
            super.deliverResult(data);
            // The result is cached after delivery, so a later onStartLoading with the same loader
            // replays it.
            mLocalResult = data;
        }
    }
}
