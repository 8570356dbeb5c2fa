/*
 * Shows a non-cancelable loading dialog while a ValidateVoucherLoader checks a voucher code
 * against a MobileOrder. It then reports the outcome to its parent fragment and closes itself.
 * newInstance stores the code and the order as arguments, and onCreateLoader reads them from
 * there, so they are available whenever the loader is built. onAttach takes the parent fragment as
 * the callback, and handleResult chooses the success or the error call before dismissing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ValidateVoucherLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.VoucherResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.VoucherServiceCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 *    Send voucher code for validation
 */


public class ValidateVoucherDialogFragment extends BaseDialogFragment implements
        LoaderManager.LoaderCallbacks<ServiceLoaderResult<VoucherResult>> {

    private static final String VOUCHER_KEY                     = "VOUCHER_KEY";
    private static final String MOBILE_ORDER                    = "MOBILE_ORDER";
    /**
     * Used by both initLoader calls. The second call finds the existing loader and keeps it
     * instead of starting another validation.
     */
    private static final int VALIDATE_VOUCHER_LOADER_ID         = 1;

    @BindView(R.id.loading_dialog_text)
    TextView mLoadingDialogText;

    private VoucherServiceCallback listener;

    @Override
    public void onLoadFinished(Loader<ServiceLoaderResult<VoucherResult>> loader, ServiceLoaderResult<VoucherResult> data) {
        handleResult(loader, data);
    }


    /**
     * The code is stored as given; onCreateLoader normalises its case.
     */
    public static ValidateVoucherDialogFragment newInstance(String voucherCode,
                                                            MobileOrder mobileOrder) {
        ValidateVoucherDialogFragment bookingReferenceDialog = new ValidateVoucherDialogFragment();

        Bundle args = new Bundle();
        args.putString(VOUCHER_KEY, voucherCode);
        args.putSerializable(MOBILE_ORDER, mobileOrder);
        bookingReferenceDialog.setArguments(args);

        return bookingReferenceDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        // Can start before any view exists because the loader reads only the arguments, which are
        // already set.
        getLoaderManager().initLoader(VALIDATE_VOUCHER_LOADER_ID, null,this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_loading_dialog, container, false);
        setUnbinder(ButterKnife.bind(this, v));
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The dialog must be shown as a child of a fragment that implements
        // VoucherServiceCallback; a parent that does not implement it throws ClassCastException
        // here.
        listener = (VoucherServiceCallback) getParentFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Looks the text view up directly in the inflated layout and shows the common loading
        // text.
        TextView loadingDialogTextTv = (TextView) getView().findViewById(R.id.loading_dialog_text);
        loadingDialogTextTv.setText(R.string.common_loading);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        getLoaderManager().initLoader(VALIDATE_VOUCHER_LOADER_ID, null, this);
    }

    @Override
    public Loader<ServiceLoaderResult<VoucherResult>> onCreateLoader(int id, Bundle args) {
        String voucherCode = getArguments().getString(VOUCHER_KEY);
        MobileOrder mobileOrder = (MobileOrder) getArguments().getSerializable(MOBILE_ORDER);

        // A code that StringUtils.isEmpty rejects is passed unchanged. Any other code is
        // upper-cased in the default locale, so "ab12" is sent as "AB12".
        if(!StringUtils.isEmpty(voucherCode))
            voucherCode = voucherCode.toUpperCase();

        return new ValidateVoucherLoader(getActivity(), voucherCode, mobileOrder);
    }

    @Override
    public void onLoaderReset(Loader<ServiceLoaderResult<VoucherResult>> loader) {
    }

    public void handleResult(Loader<ServiceLoaderResult<VoucherResult>> loader, ServiceLoaderResult<VoucherResult> result) {

        // Success also needs data with a non-empty voucherId. Anything else goes to onVoucherError
        // with result.exception.
        if(result.isSuccess() && result.response != null && !result.response.voucherId.isEmpty()) {
            //  Loading success
            listener.onVoucherSuccess(result.response, result.alerts);
        } else {
            //  Loading error
            listener.onVoucherError(result.exception);
        }
        // dismissAllowingStateLoss closes the dialog even if the result arrives after the host has
        // saved its state, a case in which plain dismiss throws.
        dismissAllowingStateLoss();
    }
}
