/*
 * Shows a loading dialog that cannot be cancelled while a loader books the chosen supplementary
 * services, then reports the outcome to the host activity and closes itself. The services map goes
 * in through newInstance as a fragment argument. onActivityCreated reads it back and starts the
 * loader, which receives the map in onCreateLoader. onLoadFinished hands the result to
 * handleResult, which calls the host's callbacks. onAttach must have stored the host as callback
 * before that happens.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.supplementaryservices;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.BookServicesLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.BookSupplementaryServicesCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.BaseDialogFragment;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BookServicesDialogFragment extends BaseDialogFragment implements LoaderManager.LoaderCallbacks<ServiceLoaderResult<BookingResult>> {

    /**
     * Argument key under which newInstance stores the services map and onActivityCreated reads it
     * back.
     */
    public static final String BUNDLE_SUPPLEMENTARY_SERVICES = "BUNDLE_SUPPLEMENTARY_SERVICES";
    /**
     * initLoader reuses an existing loader with this id, so a recreated fragment reattaches to the
     * same booking instead of starting a new one.
     */
    private static final int LOADER_ID = 1;

    @BindView(R.id.loading_dialog_text)
    TextView mLoadingDialogText;

    /**
     * Read from the arguments in onActivityCreated; stays null until then.
     */
    private Map<String, List<MobileTravelSupplementaryServiceAssociation>> supplementaryServices;

    private BookSupplementaryServicesCallbacks callback;

    public static BookServicesDialogFragment newInstance(Map<String, List<MobileTravelSupplementaryServiceAssociation>> supplementaryServices) {
        BookServicesDialogFragment fragment = new BookServicesDialogFragment();

        Bundle bundle = new Bundle();
        // putSerializable needs a Serializable, so a map whose class does not implement it fails
        // here with ClassCastException.
        bundle.putSerializable(BUNDLE_SUPPLEMENTARY_SERVICES, (Serializable) supplementaryServices);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the dialog not cancellable, the back key cannot close it; only handleResult
        // dismisses it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_loading_dialog, container, false);
        // Binds mLoadingDialogText and hands the Unbinder to the base class.
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BookSupplementaryServicesCallbacks, otherwise attaching throws
        // ClassCastException.
        callback = (BookSupplementaryServicesCallbacks) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Raw, unchecked cast of the map stored by newInstance; an instance built without
        // newInstance has null arguments and throws NullPointerException here.
        supplementaryServices = (Map) getArguments().getSerializable(BUNDLE_SUPPLEMENTARY_SERVICES);
        mLoadingDialogText.setText(R.string.book_services_loading);
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so the outside-touch
        // setting is only applied when a dialog exists.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        // Must run after supplementaryServices is assigned, because onCreateLoader passes that
        // field to the loader.
        getLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @Override
    public Loader<ServiceLoaderResult<BookingResult>> onCreateLoader(int id, Bundle bundleArgs) {
        // The id and bundleArgs are ignored; only the map read in onActivityCreated is used.
        return new BookServicesLoader(getActivity(), supplementaryServices);
    }

    @Override
    public void onLoadFinished(Loader<ServiceLoaderResult<BookingResult>> loader, ServiceLoaderResult<BookingResult> data) {
        handleResult(loader, data);
    }

    @Override
    public void onLoaderReset(Loader<ServiceLoaderResult<BookingResult>> loader) {
    }

    /**
     * Success passes the response and its alerts, failure only the error; the dialog closes in both cases.
     */
    public void handleResult(Loader<ServiceLoaderResult<BookingResult>> loader, ServiceLoaderResult<BookingResult> result) {
        if (result.isSuccess()) {
            callback.onBookServicesSuccess(result.response, result.alerts);
        } else {
            callback.onBookServicesError(result.exception);
        }
        // Results can arrive after the state is saved, when a plain dismiss() would throw
        // IllegalStateException.
        dismissAllowingStateLoss();
    }
}
