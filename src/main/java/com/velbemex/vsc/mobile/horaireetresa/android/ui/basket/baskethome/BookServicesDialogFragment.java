/*
 * Shows a non-cancelable loading dialog while a SupplementaryServicesLoader submits the chosen
 * supplementary services for a cart, then reports the booking result to the host activity.
 * newInstance stores the cart id and the services map in the arguments. onActivityCreated reads
 * them back, sets the loading text and starts loader 1, which onCreateLoader builds from those
 * fields. onLoadFinished passes success or error to the BookingResultListener taken in onAttach,
 * then closes the dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.SupplementaryServicesLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;

import app.dialog.BaseDialogFragment;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Dialog Fragment that displays a message when booking.
 * <code>BookServicesDialogFragment</code> is responsible to launch the booking request.
 */
public class BookServicesDialogFragment extends BaseDialogFragment implements
        LoaderManager.LoaderCallbacks<LoaderResult<BookingResult>> {

    public static BookServicesDialogFragment newInstance(final String cartId,
            final Map<String, List<TravelSupplementaryServiceAssociation>> supplementaryServices) {
        BookServicesDialogFragment bookServicesDialogFragment = new BookServicesDialogFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_CART_ID", cartId);
        args.putSerializable("BUNDLE_SUPPLEMENTARY_SERVICES",
                (Serializable) supplementaryServices);
        bookServicesDialogFragment.setArguments(args);
        return bookServicesDialogFragment;
    }

    @BindView(R.id.loading_dialog_text)
    TextView mLoadingDialogText;
    private Map<String, List<TravelSupplementaryServiceAssociation>> supplementaryServices;
    private String cartId;
    private BookingResultListener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cartId = getArguments().getString("BUNDLE_CART_ID");
        supplementaryServices =
                (Map<String, List<TravelSupplementaryServiceAssociation>>) getArguments()
                        .getSerializable("BUNDLE_SUPPLEMENTARY_SERVICES");
        // The text view was bound in onCreateView, which runs before this step.
        mLoadingDialogText.setText(R.string.book_services_loading);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // Loader id 1 is scoped to this fragment. An existing loader with that id is reused on
        // recreation rather than a new one being created.
        getLoaderManager().initLoader(1,
                null, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BookingResultListener, otherwise this cast throws
        // ClassCastException.
        listener = (BookingResultListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prevent cancellation of the dialog events.
        setCancelable(false);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loading_dialog, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public Loader<LoaderResult<BookingResult>> onCreateLoader(int id, Bundle args) {
        return new SupplementaryServicesLoader(getActivity(), cartId,
                supplementaryServices);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<BookingResult>> loader,
            LoaderResult<BookingResult> data) {
        if (data.isSuccess()) {
            // On success the listener receives the result data and the server alerts; on failure
            // it receives only the error.
            listener.onBookingSuccess(data.data, data.alerts);
        } else {
            listener.onBookingError(data.error);
        }
        // The dialog is dismissed after either outcome. The state-loss variant avoids an exception
        // when the host has already saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<BookingResult>> loader) {

    }

}
