/*
 * Takes a voucher code for a MobileOrder passed in the fragment arguments and hands validation to
 * ValidateVoucherDialogFragment. The fragment is its own TextWatcher, so the apply button is
 * enabled only while the field has text. Results come back through the VoucherServiceCallback
 * methods. On success with no alerts, the VoucherResult is returned to the host activity, which is
 * then finished. Alerts and ServiceExceptions are shown through ErrorMessageHandler instead.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.VoucherResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.VoucherServiceCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ValidateVoucherDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

/**
 * Voucher Fragment.<br/>
 *
 */
public class VoucherFragment extends Fragment implements TextWatcher, VoucherServiceCallback {

    /**
     * Bound by ButterKnife in onCreateView; these fields are null before that.
     */
    @BindView(R.id.f882_voucher_value)
    TextInputEditText mVoucherEdit;

    @BindView(R.id.f882_voucher_response_message)
    TextView mVoucherResponseMessage;

    @BindView(R.id.f882_voucher_apply)
    Button mVoucherApply;

    /**
     * Created in onCreate and used only by onVoucherError.
     */
    ErrorMessageHandler errorMessageHandler;

    /**
     * Stores the order under "MOBILE_ORDER", which voucherLoaderFragment reads back. A fragment
     * built without this method has null arguments.
     */
    public static VoucherFragment newInstance(final MobileOrder mobileOrder) {
        final VoucherFragment voucherFragment = new VoucherFragment();
        final Bundle args = new Bundle();
        args.putSerializable("MOBILE_ORDER", mobileOrder);
        voucherFragment.setArguments(args);
        return voucherFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        try {
            final View view = inflater.inflate(R.layout.f882_base_voucher_fragment, container, false);
            // Binding must happen before onActivityCreated reaches mVoucherEdit.
            ButterKnife.bind(this, view);
            return view;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The button's state first changes on the first edit; until then it keeps whatever the
        // layout set.
        mVoucherEdit.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(final CharSequence sequence, final int i, final int i1, final int i2) {

    }

    @Override
    public void onTextChanged(final CharSequence sequence, final int i, final int i1, final int i2) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        checkFieldEmptyValues();
    }

    /**
     * Enables apply exactly when StringUtils.isNotEmpty accepts the current text.
     */
    void checkFieldEmptyValues() {

        final String voucher = mVoucherEdit.getText().toString();

        if (StringUtils.isNotEmpty(voucher)) {
            mVoucherApply.setEnabled(true);
        } else {
            mVoucherApply.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.voucher_title));
    }

    @OnClick(R.id.f882_voucher_apply)
    public void validateVoucher() {
        voucherLoaderFragment();
    }

    private void voucherLoaderFragment() {
        // Hides the keyboard before the dialog appears.
        ActivityHelper.dismissKeyboard(mVoucherEdit);

        final String voucher = mVoucherEdit.getText().toString();
        // Checks again for an empty code on the click path, independent of the button state.
        if (!voucher.isEmpty()) {

            final MobileOrder mobileOrder = (MobileOrder) getArguments().getSerializable("MOBILE_ORDER");

            // If no order is in the arguments, the click does nothing.
            if (mobileOrder != null) {
                final ValidateVoucherDialogFragment dialog = ValidateVoucherDialogFragment.newInstance(voucher, mobileOrder);
                dialog.show(getChildFragmentManager(), "VALIDATE_VOUCHER_DIALOG_TAG");
            }
        }
    }

    @Override
    public void onVoucherSuccess(VoucherResult voucherResult, List<Alert> alerts) {
        // With no alerts, the caller receives result code 10 with the result under "VOUCHER_KEY".
        // Any alert keeps this screen open.
        if (alerts.isEmpty()) {
            final Intent data = new Intent();
            data.putExtra("VOUCHER_KEY", voucherResult);
            getActivity().setResult(10, data);
            getActivity().finish();
        } else {
            ErrorMessageHandler.handleAlerts(getActivity(), alerts);
        }
    }

    @Override
    public void onVoucherError(ServiceException exception) {
        // Exceptions go through the instance handler from onCreate; alerts use the static
        // handleAlerts above.
        errorMessageHandler.handleException(getActivity(), exception);
    }
}
