/*
 * Shows a non-cancelable loading dialog while an order item is unbooked in the background, then
 * reports the outcome to the host activity. The order item id travels in the arguments;
 * onActivityCreated reads it before starting the loader, and onCreateLoader passes it to
 * UnbookTravelLoader. onLoadFinished calls the success or error method of UnbookTravelCallbacks
 * and closes the dialog even if state has been saved.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.UnbookTravelLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.UnbookTravelCallbacks;

public class UnbookTravelDialogFragment extends AbstractHRADialogFragment implements LoaderManager.LoaderCallbacks<ServiceLoaderResult<BookingResult>> {

    private UnbookTravelCallbacks mCallbacks;
    private String mOrderItemId;

    public static UnbookTravelDialogFragment newInstance(String orderItemId) {
        UnbookTravelDialogFragment fragment = new UnbookTravelDialogFragment();

        Bundle args = new Bundle();
        // Stored with putSerializable but read back with getString; both use the same bundle
        // entry, and a String is Serializable.
        args.putSerializable("BUNDLE_ORDER_ITEM_ID", orderItemId);
        fragment.setArguments(args);

        return fragment;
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

        // The cast throws ClassCastException when the host activity does not implement
        // UnbookTravelCallbacks.
        mCallbacks = (UnbookTravelCallbacks) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before initLoader below, because onCreateLoader passes this id to the loader.
        mOrderItemId = getArguments().getString("BUNDLE_ORDER_ITEM_ID");

        TextView mText = (TextView) getView().findViewById(R.id.loading_dialog_text);
        mText.setText(R.string.calcul_des_reservations_en_cours);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        // Id 1 is local to this fragment's loader manager; an existing loader with that id is
        // reused rather than recreated with a new order item id.
        getLoaderManager().initLoader(1, null, this);
    }

    @Override
    public Loader<ServiceLoaderResult<BookingResult>> onCreateLoader(int id,
                                                                     Bundle args) {
        return new UnbookTravelLoader(getActivity(), mOrderItemId);
    }

    @Override
    public void onLoadFinished(Loader<ServiceLoaderResult<BookingResult>> loader, ServiceLoaderResult<BookingResult> result) {
        if (result.isSuccess()) {
            // Success passes the booking response and alerts; otherwise only the exception reaches
            // the host.
            mCallbacks.onUnbookTravelSuccess(result.response, result.alerts);
        } else {
            mCallbacks.onUnbookTravelError(result.exception);
        }
        // Allows state loss because the result can arrive after the activity has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onLoaderReset(Loader<ServiceLoaderResult<BookingResult>> loader) {
    }

}
