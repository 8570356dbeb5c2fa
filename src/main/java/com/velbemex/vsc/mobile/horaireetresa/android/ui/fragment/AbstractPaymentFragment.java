/*
 * A base class for payment screens that keeps the voucher state and an optional block shown to
 * connected, linked users. Subclasses supply the layout, the confirm button setup and the
 * card-type check. onCreateView binds the views. onActivityCreated then reads the order from the
 * arguments and takes the host activity as the voucher callback, and it either shows the initial
 * "add voucher" text or restores a saved voucher. The voucher activity sends back result code 10
 * with a VoucherResult. A null mVoucherResult means that no voucher is applied.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.VoucherResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.VoucherOperationsCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.YesNoDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 * Implementing YesNoAlertDialogListener is what lets showAmexAlertDialog target this fragment;
 * doPositiveClick and doNegativeClick are left to concrete subclasses.
 */
public abstract class AbstractPaymentFragment extends Fragment implements View.OnClickListener, YesNoDialogFragment.YesNoAlertDialogListener {

    @BindView(R.id.addVoucher)
    TextView mAddVoucher;
    @BindView(R.id.resetVoucher)
    Button mResetVoucher;
    @BindView(R.id.addVoucherContainer)
    CardView mAddVoucherContainer;
    @BindView(R.id.bloc_payement_button)
    Button mConfirmButton;
    @BindView(R.id.payment_bloc_card_checked)
    CardView paymentConcurContainer;
    @BindView(R.id.sendToConcurSwitch)
    SwitchCompatibility sendToConcurSwitch;

    /**
     * Set from the "ORDER_KEY" argument in onActivityCreated and null before that.
     */
    public MobileOrder mOrder;

    public VoucherResult mVoucherResult;

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * VoucherOperationsCallback.
     */
    private VoucherOperationsCallback voucherOperationsCallback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        try {
            view = onCreateViewCommon(inflater, container, savedInstanceState);
            // The subclass layout must contain every bound id, because ButterKnife fails on
            // missing required views.
            ButterKnife.bind(this, view);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment has to be created with an arguments Bundle that holds a serialized
        // MobileOrder under "ORDER_KEY".
        mOrder = (MobileOrder) getArguments().getSerializable("ORDER_KEY");

        voucherOperationsCallback = (VoucherOperationsCallback) getActivity();

        initConcurBloc();

        setupConfirmButton();

        // On recreation, a voucher that was never saved comes back as null, and
        // updateAppliedVoucherView then falls back to the initial view.
        if (savedInstanceState == null) {
            updateInitialVoucherView();
        } else {
            mVoucherResult = (VoucherResult) savedInstanceState.getSerializable("VOUCHER_KEY");
            updateAppliedVoucherView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; requestCode is not consulted.
        if (resultCode == 10) {
            mVoucherResult = (VoucherResult) data.getSerializableExtra("VOUCHER_KEY");
            if (mVoucherResult != null) {
                updateAppliedVoucherView();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written only when a voucher exists, which matches the null-means-none reading
        // on restore.
        if (mVoucherResult != null) {
            outState.putSerializable("VOUCHER_KEY", mVoucherResult);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addVoucher:
                handleVoucher();
                break;
            case R.id.resetVoucher:
                resetVoucherView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so with a voucher applied, onVoucherApplied fires again each
        // time.
        updateAppliedVoucherView();
    }

    protected abstract boolean isAmexCreditCardType();

    public abstract void setupConfirmButton();

    public abstract View onCreateViewCommon(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private void initConcurBloc() {
        // if the user is connected AND linked to concur, then we could validate the order on concur
        if (SharedPreferencesBusinessService.isConnected(getContext()) && SharedPreferencesBusinessService.isConcurLinked(getContext())) {
            paymentConcurContainer.setVisibility(View.VISIBLE);
            if (SharedPreferencesBusinessService.isConcurAutoSendEnabled(getContext())) {
                sendToConcurSwitch.setChecked(true);
            }
        }
    }

    private void updateInitialVoucherView() {
        mAddVoucher.setOnClickListener(this);

        String voucher = getString(2131298032);
        mAddVoucher.setText(SpannableUtils.makeBoldColoredSpannable(getActivity(), 2131298032, 2131689497, voucher));
    }

    private void updateAppliedVoucherView() {
        if (mVoucherResult == null)
            updateInitialVoucherView();
        else {
            // voucherOperationsCallback is still null if this runs before onActivityCreated.
            if (voucherOperationsCallback != null) {
                voucherOperationsCallback.onVoucherApplied();
            }
            final String voucherAppliedText = String.format(getString(2131298033), mVoucherResult.voucherId);
            mAddVoucher.setText(SpannableUtils.makeColoredSpannable(getActivity(), voucherAppliedText, 2131689497, true, mVoucherResult.voucherId));

            // The reset button is wired and shown only once a voucher is applied.
            mResetVoucher.setOnClickListener(this);
            mResetVoucher.setVisibility(View.VISIBLE);
        }
    }

    public void handleVoucher() {
        // Don't start voucher activity if is AMEX credit card
        if (isAmexCreditCardType()) {
            showAmexAlertDialog(false);

        } else {
            Intent intent = Intents.addVoucher(getContext(), mOrder);
            // Request code 10 is the same value onActivityResult compares against the result code.
            startActivityForResult(intent, 10);
            getActivity().overridePendingTransition(2131034151, 2131034152);
        }
    }

    public void resetVoucherView() {
        // Confirming runs confirmResetVoucher; cancelling just dismisses the dialog and keeps the
        // voucher.
        AlertDialog alert = new AlertDialog.Builder(getActivity())
                .setMessage(getString(2131298024))
                .setPositiveButton(getString(2131297125), new ConfirmVoucherResetListener())
                .setNegativeButton(getString(2131297124), new CancelVoucherResetListener())
                .create();
        alert.show();
    }

    public void setupVoucherBloc(boolean isEligibleToVoucher) {
        mAddVoucherContainer.setVisibility(isEligibleToVoucher ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike resetVoucherView, this clears the voucher at once without asking.
     */
    public void resetVoucher() {
        // voucher already applied, need to reset
        confirmResetVoucher();
    }

    public void showAmexAlertDialog(boolean deletePromoCode) {
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        int titleRes;
        int messageRes;

        // handleVoucher passes false; true selects the other title and message pair.
        if (deletePromoCode) {
            titleRes = 2131296717;
            messageRes = 2131296716;
        } else {
            titleRes = 2131296713;
            messageRes = 2131296712;
        }

        final YesNoDialogFragment dialog = YesNoDialogFragment.newInstance(titleRes, messageRes,
                2131297168, 2131297112);
        dialog.setCancelable(true);
        // The target makes the dialog's getListener return this fragment, so its button clicks
        // reach doPositiveClick or doNegativeClick.
        dialog.setTargetFragment(this, 0);
        ft.add(dialog, "AMEX_ALERT_DIALOG_TAG");
        // commitAllowingStateLoss still shows the dialog after the state has been saved, at the
        // risk of it not being restored.
        ft.commitAllowingStateLoss();
    }

    public String getVoucherId() {
        return mVoucherResult == null ? null : mVoucherResult.voucherId;
    }

    /**
     * The view is reset before mVoucherResult is cleared, and the callback runs last. mOrder must
     * already be set, because the confirm button text is rebuilt from its full total price.
     */
    private void confirmResetVoucher() {
        updateInitialVoucherView();
        mResetVoucher.setVisibility(View.GONE);
        mConfirmButton.setText(getString(2131297123, StringUtils.priceFormatInEuros(getActivity(), mOrder.getTotalPriceToPay())));
        mVoucherResult = null;
        if (voucherOperationsCallback != null) {
            voucherOperationsCallback.onVoucherReset();
        }
    }

    /**
     * This can be static because it only cancels the dialog and touches no fragment state.
     */
    private static class CancelVoucherResetListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

   /**
    * This one is an inner class because it calls confirmResetVoucher on the enclosing fragment.
    */
   private class ConfirmVoucherResetListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            confirmResetVoucher();
        }
    }
}
