/*
 * Shows a non-cancelable loading dialog while a BasketByPnrLoader fetches a booking result for a
 * cart and travel id, then reports the outcome to the host activity. newInstance stores both ids
 * and a back-proposals flag in the arguments. onActivityCreated reads them back and starts loader
 * 1, which onCreateLoader builds from those ids. onLoadFinished forwards success or error to the
 * ProposalsListener taken in onAttach, then closes the dialog.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome;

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
import com.velbemex.vsc.mobile.horaireetresa.android.loader.BasketByPnrLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;

import app.dialog.BaseDialogFragment;

/**
 * Dialog Fragment that displays a message while the proposals are loading.
 */
public class BackProposalsDialogFragment extends BaseDialogFragment implements
        LoaderManager.LoaderCallbacks<LoaderResult<BookingResult>> {

    public static BackProposalsDialogFragment newInstance(final String cartId,
            final String travelId, boolean backProposals) {
        BackProposalsDialogFragment bookingDialogFragment = new BackProposalsDialogFragment();
        Bundle args = new Bundle();
        // The ids are stored with putSerializable but read with getString; the stored object is a
        // String, so getString returns it.
        args.putSerializable("BUNDLE_CART_ID", cartId);
        args.putSerializable("BUNDLE_TRAVEL_ID", travelId);
        args.putBoolean("BUNDLE_BACK_PROPOSALS_ID", backProposals);
        bookingDialogFragment.setArguments(args);
        return bookingDialogFragment;
    }


    private String cartId;
    private String travelId;
    private boolean backProposals;

    private ProposalsListener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cartId = getArguments().getString("BUNDLE_CART_ID");
        travelId = getArguments().getString("BUNDLE_TRAVEL_ID");
        backProposals = getArguments().getBoolean("BUNDLE_BACK_PROPOSALS_ID");
        ((TextView) getView().findViewById(R.id.loading_dialog_text)).setText(R.string.common_loading);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // initLoader keeps an existing loader with this id, so a recreated fragment receives the
        // pending or delivered result rather than a new loader being created.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ProposalsListener, otherwise this cast throws
        // ClassCastException.
        listener = (ProposalsListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses do not close the dialog; outside touches are blocked separately in
        // onActivityCreated once the dialog exists.
        setCancelable(false);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading_dialog, container, false);
    }

    @Override
    public Loader<LoaderResult<BookingResult>> onCreateLoader(int id, Bundle args) {
        return new BasketByPnrLoader(getActivity(), cartId, travelId);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<BookingResult>> loader,
            LoaderResult<BookingResult> data) {
        if (data.isSuccess()) {
            // The back-proposals flag from the arguments is passed through unchanged.
            listener.onProposalsLoaded(data.data, data.alerts, backProposals);
        } else {
            listener.onProposalsError(data.error);
        }
        // The dialog is dismissed after either outcome. The state-loss variant avoids an exception
        // when the host has already saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<BookingResult>> loader) {

    }
}
