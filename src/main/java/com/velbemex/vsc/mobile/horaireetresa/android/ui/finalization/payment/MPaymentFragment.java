package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.tasks.FinalizationTask;
import com.velbemex.vsc.mobile.horaireetresa.android.data.storage.preferences.AccountPreferences;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PaymentInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.tracking.LoadingTracker;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBasket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.listeners.StandardModeListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.MessageDialog;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.CardTypeHelper;
import app.ui.pass.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AccessibilityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class MPaymentFragment extends AbstractPaymentFragment {

	@BindView(R.id.m_payment_credit_card)
	CreditCardView mCreditCardView;

	@BindView(R.id.m_payment_card_security_code_input)
	TextInputLayout mSecurityCodeTextInputLayout;

	@BindView(R.id.m_payment_card_security_code_inner_edit)
	TextInputEditText mSecurityCodeTextInputEditText;

	@BindView(R.id.m_payment_use_standard_mode)
	Button mBackToStandardButton;

	BankDetails bankDetails;
    StandardModeListener standardModeListener;

	/**
	 * The argument keys here must match the keys read back in readArguments(). The travelers list
	 * is cast to Serializable, so a list type that is not Serializable fails here with a
	 * ClassCastException.
	 */
	public static MPaymentFragment newInstance(MobileOrder order,
		List<OrderItemTravelers> orderItemTravelers, HumanTraveler orderOwner, boolean isOptionPayment,
		BankDetails bankDetails, MobileBasket basket, boolean hasBvdInfoBeenDisplayedOnce) {
		MPaymentFragment fragment = new MPaymentFragment();
		Bundle arguments = new Bundle();
		arguments.putSerializable("orderItemTravelers", (Serializable) orderItemTravelers);
		arguments.putSerializable("INTENT_ORDER_OWNER", orderOwner);
		arguments.putSerializable("ORDER_KEY", order);
		arguments.putBoolean("aftersale-flag", isOptionPayment);
		arguments.putSerializable("bank-details", bankDetails);
		arguments.putSerializable("BASKET_KEY", basket);
		arguments.putBoolean("bvd_info_alert_key", hasBvdInfoBeenDisplayedOnce);
		fragment.setArguments(arguments);
		return fragment;
	}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement StandardModeListener, or attaching fails with a
        // ClassCastException.
        standardModeListener = (StandardModeListener)context;
    }

    @Override
	protected int getLayoutId() {
		return R.layout.fragment_m_payment;
	}

	// ----------------------------------
	// Initialisation & Configuration
	// ----------------------------------

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setupViews();
	}

	@Override
	protected void readArguments(Bundle arguments) {
		super.readArguments(arguments);
		// A missing "bank-details" entry leaves bankDetails null. setupViews() then returns
		// without binding the card views.
		bankDetails = (BankDetails)arguments.getSerializable("bank-details");
	}

	/**
	 * Bind pay button to validate the security code and launch payment.
	 **/
	@Override
	public void bindPayButton() {
		double totalPriceToPay = order.getTotalPriceToPay();
		mConfirmButton.setText(getString(R.string.common_pay_with_price,
			StringUtils.formatPrice(getActivity(), Double.valueOf(totalPriceToPay))));
		mConfirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The code is checked before the keyboard is hidden. The keyboard is hidden
				// whether or not the code is valid. Payment is submitted only for a valid code.
				boolean isSecurityCodeValid = validateSecurityCode();

				UiHelper.hideKeyboard(v);

				if (isSecurityCodeValid) {
					FinalizationInputs finalizationInputs = buildFinalizationInputs();
					submitPayment(finalizationInputs);
				}
			}
		});
	}

	/**
	 * The trimmed code must be exactly cardType.cryptoLength characters. For example, with a
	 * length of 3, "123" passes and "12" fails. Needs bankDetails to be non-null.
	 */
	private boolean validateSecurityCode() {
		boolean isSecurityCodeValid = true;
		// Clears any earlier error so that a now-valid code shows none.
		mSecurityCodeTextInputLayout.setError(null);
		CreditCardType cardType = bankDetails.cardType;
		if (mSecurityCodeTextInputLayout.getEditText().getText().toString().trim().length() != cardType
			.cryptoLength) {
			isSecurityCodeValid = false;
			ErrorDisplay.showInputError(getActivity(), R.string.payment_error_message_crypto,
				mSecurityCodeTextInputLayout, cardType.cryptoLength);
		}
		return isSecurityCodeValid;
	}

	// ----------------------------------
	// Action
	// ----------------------------------

	private FinalizationInputs buildFinalizationInputs() {
		// Re-reads the fragment arguments so that the order, travelers and bank details reflect
		// the saved arguments before the inputs are built.
		readArguments(getArguments());
		FinalizationInputs finalizationInputs = new FinalizationInputs();
		finalizationInputs.paymentInputs = new PaymentInputs();
		finalizationInputs.paymentInputs.paymentInputMode = PaymentInputMode.EASY;
		finalizationInputs.paymentInputs.cardType = bankDetails.cardType;
		finalizationInputs.paymentInputs.cardCrypto = mSecurityCodeTextInputLayout.getEditText().getText().toString();
		finalizationInputs.paymentInputs.maskedCardNumber = mCreditCardView.getMaskedCardNumber();
		finalizationInputs.deliveryModes = order.travelDeliveryModeAssociations;

		// A delivery address is attached only if at least one chosen delivery mode needs one and a
		// user is stored. Otherwise it stays unset.
		boolean containsAddressMode = false;
		for (MobileTravelDeliveryModeAssociation deliveryModeAssociation : order.travelDeliveryModeAssociations) {
			if (deliveryModeAssociation.chosenDeliveryMode.needAddress) {
				containsAddressMode = true;
				break;
			}
		}

		User user = AccountPreferences.getUser();
		if (user != null && containsAddressMode) {
			finalizationInputs.deliveryAddress = user.deliveryAddress;
		}
		finalizationInputs.orderItemTravelers = orderItemTravelers;
		finalizationInputs.orderOwner = orderOwner;
		// This screen never builds an option booking, so isOption is fixed to false.
		finalizationInputs.isOption = false;
		finalizationInputs.order = order;
		finalizationInputs.isOptionPayment = isOptionPayment;
		finalizationInputs.bookingMode = basket.getBookingMode();
        finalizationInputs.voucherId = getVoucherId();
        finalizationInputs.concurClient = mConcurSwitch.isChecked();
        // The business flag is set only for business users. The corporate manager id is added only
        // when that flag is on.
        if (user != null && user.isForBusiness()) {
            finalizationInputs.business = mBusinessSwitch.isChecked();
            if (finalizationInputs.business) {
                finalizationInputs.corporateManagerId = user.getCorporateManagerId();
            }
        }

		return finalizationInputs;
	}

	void submitPayment(FinalizationInputs finalizationInputs) {
		// The finally block stops the loading tracker even if showing the dialog or starting the
		// task throws.
		try {
			UiHelper.showProgressDialog(getActivity(), R.string.common_loading);
			FinalizationTask task = new FinalizationTask(finalizationCallback);
			task.execute(finalizationInputs);
		} finally {
			LoadingTracker.getInstance().stop();
		}

	}

	// ----------------------------------
	// UI
	// ----------------------------------

	private void setupViews() {
		// Without bank details, the card view, the code filter and the back-to-standard listener
		// are all left unset.
		if (bankDetails == null) {
			return;
		}

		mCreditCardView.bindBankDetails(bankDetails);

		// Limits input to the card's code length. For example, with a length of 4, a fifth digit
		// is rejected, so validation can fail only on a code that is too short.
		mSecurityCodeTextInputLayout.getEditText().setFilters(
			new InputFilter[]{new InputFilter.LengthFilter(bankDetails.cardType.cryptoLength)});
        // AMEX cards get their own accessibility description for the security code field.
        if (bankDetails.cardType == CreditCardType.AMEX) {
            mSecurityCodeTextInputEditText.setContentDescription(getString(R.string.payment_amex_code_accessibility));
        } else {
            mSecurityCodeTextInputEditText.setContentDescription(getString(R.string.payment_card_security_accessibility));
        }

		mBackToStandardButton.setClickable(true);
		mBackToStandardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                standardModeListener.switchToStandardMode();
			}
		});

		Context context = getContext();

		// Rappel mode m_payment
		String message = getString(R.string.payment_m_payment_description_accessibility);
		AccessibilityUtils.announce(context, message);
	}

	@Override
	public void onStart() {
		super.onStart();
		// met un focus sur le champ du cryptogramme
		mSecurityCodeTextInputEditText.requestFocus();
	}

	@Override
	public boolean isCardSupported() {
		return CardTypeHelper.isCardTypeSupported(bankDetails.cardType);
	}

	@Override
	public void onDialogPositive(MessageDialog messageDialog, int requestCode, boolean dialogCanceled) {
		standardModeListener.switchToStandardMode();
	}

	@Override
	public void onDialogNegative(MessageDialog messageDialog, int requestCode, boolean dialogCanceled) {
		UiHelper.dismissProgressDialog(getActivity());
	}
}
