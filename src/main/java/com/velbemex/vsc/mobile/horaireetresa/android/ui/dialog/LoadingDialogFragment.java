/*
 * Shows a loading dialog that the user cannot cancel while the basket whose id is stored in
 * preferences is fetched. When the activity is created it starts a loader. The loader's result
 * goes to the host through BookingCallback, as a booking result with alerts or as an error, and
 * the dialog then dismisses itself. The host must implement BookingCallback, because onAttach
 * casts it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.callbacks.BookingCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ConsultBasketLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;

import app.dialog.BaseDialogFragment;

public class LoadingDialogFragment extends BaseDialogFragment implements LoaderManager.LoaderCallbacks<LoaderResult<BookingResult>> {


    /**
     * The host context cast in onAttach; it is used only in onLoadFinished.
     */
    private BookingCallback callbacks;

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement BookingCallback.
        this.callbacks = (BookingCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable false the back key does not close the dialog, so only onLoadFinished
        // dismisses it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Let's display the translated text
        TextView loadingTextView = (TextView) requireView().findViewById(R.id.loading_dialog_text);
        loadingTextView.setText(R.string.common_loading);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        // initLoader reuses an existing loader with id 1, so a fetch already running is not
        // restarted when the fragment is recreated.
        getLoaderManager().initLoader(1, null, this);
    }

    @Override
    public Loader<LoaderResult<BookingResult>> onCreateLoader(int id, Bundle args) {
        // The basket id is read when the loader is created, not when results arrive.
        String basketId = AppPreferences2.getBasketId();
        return new ConsultBasketLoader(getActivity(), basketId);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<BookingResult>> loader, LoaderResult<BookingResult> result) {
        // Success passes the data and alerts; any other outcome passes only the error.
        if (result.isSuccess()) {
            callbacks.onBookingResult(result.data, result.alerts);
        } else {
            callbacks.onError(result.error);
        }
        // Allowing state loss lets the dismiss go through even when the result arrives after the
        // host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<BookingResult>> loader) {
        // You've got nothing to do here no more
    }
}
