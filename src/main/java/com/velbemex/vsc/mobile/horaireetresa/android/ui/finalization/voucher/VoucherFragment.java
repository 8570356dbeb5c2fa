/*
 * Lets the user enter a voucher code for an order passed in the fragment arguments, and hands
 * validation to a child dialog. The order is stored serialized under the MOBILE_ORDER key by
 * newInstance and read back by submitVoucher when the apply button is clicked. Outcomes arrive
 * through the VoucherValidationCallback methods. A result with no alerts goes back to the host
 * activity, which is then finished. Alerts or a service error are shown through ErrorHandler2
 * instead.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.voucher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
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
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.VoucherResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.VoucherValidationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ValidateVoucherDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;

import java.util.List;

public class VoucherFragment extends BaseFragment implements TextWatcher, VoucherValidationCallback {

	@BindView(R.id.voucher_edit) TextInputEditText mVoucherEdit;
	@BindView(R.id.voucher_apply) Button mVoucherApply;
	@BindView(R.id.voucher_response_message) TextView mVoucherResponseMessage;

	/**
	 * Created in onCreate and used only by onServiceError to handle a ServiceException against the
	 * host activity.
	 */
	ErrorHandler2 voucherPresenter;

	/**
	 * The order is stored as a Serializable argument so it stays with the fragment; submitVoucher
	 * reads it back under the same key, so the two keys must stay identical.
	 */
	public static VoucherFragment newInstance(MobileOrder mobileOrder) {
		VoucherFragment fragment = new VoucherFragment();
		Bundle args = new Bundle();
		args.putSerializable("MOBILE_ORDER", mobileOrder);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		voucherPresenter = new ErrorHandler2();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view;
		try {
			view = inflater.inflate(R.layout.fragment_voucher, container, false);
			// The three view fields stay null until this binding runs.
			setUnbinder(ButterKnife.bind(this, view));
		} finally {
			EventBus.getInstance().register(this);
		}
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so mVoucherEdit is already bound when the watcher is attached.
		mVoucherEdit.addTextChangedListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * Wired to the apply button's click by the binding class.
	 */
	@OnClick(R.id.voucher_apply) public void validateVoucher() {
		submitVoucher();
	}

	private void submitVoucher() {
		// The keyboard is hidden first, so it is dismissed even when the submission stops early
		// below.
		DialogHelper.hideKeyboard(mVoucherEdit);

		String voucherCode = mVoucherEdit.getText().toString();
		// Only an entirely empty field stops here, with no message; a code of spaces is still
		// submitted untrimmed.
		if (voucherCode.isEmpty()) {
			return;
		}

		MobileOrder mobileOrder = (MobileOrder) getArguments().getSerializable("MOBILE_ORDER");

		// A missing order also returns silently without opening the dialog.
		if (mobileOrder == null) {
			return;
		}

		// The dialog is shown in the child fragment manager under a fixed tag; its outcome is
		// handled by onVoucherValidated or onServiceError.
		ValidateVoucherDialogFragment.newInstance(voucherCode, mobileOrder).show(getChildFragmentManager(), "VALIDATE_VOUCHER_DIALOG_TAG");
	}

	@Override
	public void onVoucherValidated(VoucherResult result, List<Alert> alerts) {
		// An empty alert list counts as success: the result travels in the VOUCHER_KEY extra with
		// result code 10 and the activity closes. Any alert keeps the screen open and shows the
		// alerts instead.
		if (alerts.isEmpty()) {
			Intent i = new Intent();
			i.putExtra("VOUCHER_KEY", result);
			getActivity().setResult(10, i);

			getActivity().finish();
		} else {
			ErrorHandler2.showAlerts(getActivity(), alerts);
		}
	}

	@Override
	public void onServiceError(ServiceException exception) {
		// The exception is handled against the host activity rather than shown in this fragment's
		// views.
		voucherPresenter.handle(getActivity(), exception);
	}
}
