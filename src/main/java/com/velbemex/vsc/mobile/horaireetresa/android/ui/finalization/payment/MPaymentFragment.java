/*
 * Shows a saved bank card for quick payment, asks only for its security code, and submits the
 * order for finalization. newInstance packs the order, travelers, owner, card details, basket and
 * flags into arguments. readArguments restores the card, order and option-payment flag, and
 * setupViews then uses them to draw the card and limit the code field. A pay-button click checks
 * the code length against the card type, builds FinalizationInputs and runs a
 * FinalizationAsyncTask whose result goes to the host activity. The host also gets a confirm call
 * when the user leaves this mode for standard payment.
 */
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
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.FinalizationAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FinalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import app.metrics.payment.PaymentEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.CreditCardTypeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.basket.CreditCard;
import com.velbemex.core.model.basket.CreditCardAccountType;
import com.velbemex.core.model.common.IHumanTraveler;
import app.dialog.GenericDialogFragment;
import app.ui.pass.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardView;
import app.ui.text.AccessibilityUtils;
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

	/**
	 * Set by readArguments from the "bank-details" argument; its card type fixes the security code
	 * length and the spoken label of the code field.
	 */
	BankDetails bankDetails;
    MobileOrder order;
    boolean isOptionPayment;
    /**
     * Both listeners are the host context, cast in onAttach.
     */
    PaymentStepListener standardModeListener;
    FinalizationCallback finalizationCallback;

	/**
	 * The keys here must match the ones readArguments reads. Only bank-details, ORDER_KEY and
	 * aftersale-flag are read in this class. The traveler list is cast to Serializable, so a list
	 * type that does not implement it throws ClassCastException here.
	 */
	public static MPaymentFragment newInstance(MobileOrder order,
		List<OrderItemTravelers> orderItemTravelers, IHumanTraveler orderOwner, boolean isOptionPayment,
		BankDetails bankDetails, Basket basket, boolean hasBvdInfoBeenDisplayedOnce) {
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

        // The host context must implement PaymentStepListener, or attaching fails with a
        // ClassCastException.
        standardModeListener = (PaymentStepListener)context;
        // The host also receives the finalization result (FinalizationCallback), as for ui.fragment.MPaymentFragment.
        finalizationCallback = (FinalizationCallback)context;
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
		// setupViews reads bankDetails, so readArguments must already have run for the card to be
		// drawn.
		setupViews();
	}

	@Override
	protected void readArguments(Bundle arguments) {
		// Chains to the base version, then adds the three values the saved-card mode needs.
		super.readArguments(arguments);
		bankDetails = (BankDetails)arguments.getSerializable("bank-details");
		order = (MobileOrder) arguments.getSerializable("ORDER_KEY");
		// Defaults to false when the key is absent.
		isOptionPayment = arguments.getBoolean("aftersale-flag", false);
	}

	/**
	 * Bind pay button to validate the security code and launch payment.
	 **/
	@Override
	public void setupPayButton() {
		double totalPriceToPay = order.getTotalPriceToPay();
		setPayButtonPrice(totalPriceToPay);
		mConfirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With an invalid code nothing is submitted; the error on the field is the only
				// feedback.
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
	 * Compares the trimmed code length with the card type's cryptoLength. For example, "123"
	 * passes only when cryptoLength is 3. Any old error is cleared first, so a corrected code
	 * removes the previous message.
	 */
	private boolean validateSecurityCode() {
		boolean isSecurityCodeValid = true;
		mSecurityCodeTextInputLayout.setError(null);
		CreditCardType cardType = bankDetails.cardType;
		if (mSecurityCodeTextInputLayout.getEditText().getText().toString().trim().length() != cardType
			.cryptoLength) {
			isSecurityCodeValid = false;
			// The message is formatted with the expected length.
			ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.payment_error_message_crypto,
				mSecurityCodeTextInputLayout, cardType.cryptoLength);
		}
		return isSecurityCodeValid;
	}

	// ----------------------------------
	// Action
	// ----------------------------------

	private FinalizationInputs buildFinalizationInputs() {
		// Re-reads the arguments, so bankDetails, order and the flag match the fragment's current
		// arguments at submit time.
		readArguments(getArguments());
		FinalizationInputs finalizationInputs = new FinalizationInputs();
		// EASY mode: the saved card's type and the typed security code, with the card number the view shows.
		finalizationInputs.paymentInputs = new com.velbemex.core.model.finalization.PaymentInputs(
			new CreditCard(null, null, null, CreditCardTypeExtensionsKt.toModel(bankDetails.cardType),
				mSecurityCodeTextInputLayout.getEditText().getText().toString(), null,
				false, false, false, CreditCardAccountType.STANDARD, false),
			bankDetails.cardNumber, com.velbemex.core.model.basket.PaymentInputMode.EASY);

		// This becomes true at the first chosen delivery mode that needs an address, and the loop
		// stops there. An empty association list leaves it false.
		boolean containsAddressMode = false;
		for (MobileTravelDeliveryModeAssociation deliveryModeAssociation : order.travelDeliveryModeAssociations) {
			if (DeliveryModeExtensionsKt.toModel(deliveryModeAssociation.chosenDeliveryMode).getNeedAddress()) {
				containsAddressMode = true;
				break;
			}
		}

		// The delivery address comes from the preferred user stored in shared preferences. It is
		// set only when such a user exists and a mode needs an address; otherwise deliveryAddress
		// stays unset.
		User user = SharedPreferencesBusinessService.getPreferredUser(getActivity());
		if (user != null && containsAddressMode) {
			finalizationInputs.deliveryAddress = user.deliveryAddress;
		}
		finalizationInputs.orderItemTravelers = orderItemTravelers;
		finalizationInputs.orderOwner = ConverterExt.toLegacyModel(orderOwner);
		// isOption is always false here, while isOptionPayment carries the aftersale-flag
		// argument.
		finalizationInputs.isOption = false;
		finalizationInputs.order = order;
		finalizationInputs.isOptionPayment = isOptionPayment;
		finalizationInputs.bookingMode = basket.getBookingMode();
        finalizationInputs.voucherId = getVoucherId();
        // The business switch is read only for business users, and the corporate manager id is
        // added only when the switch is on.
        if (user != null && user.isForBusiness()) {
            finalizationInputs.business = mBusinessSwitch.isChecked();
            if (finalizationInputs.business) {
                finalizationInputs.corporateManagerId = user.getCorporateManagerId();
            }
        }

		return finalizationInputs;
	}

	@Override
	public void submitPayment() {
		submitPayment(buildFinalizationInputs());
	}

	void submitPayment(FinalizationInputs finalizationInputs) {
		// The finally block records the card payment flow even if showing the dialog or starting the
		// task throws.
		try {
			UiHelper.showProgressDialog(getActivity(), R.string.common_loading);
			// The task gets the host's FinalizationCallback, so the result goes to the activity,
			// not to this fragment.
			FinalizationAsyncTask task = new FinalizationAsyncTask(finalizationCallback);
			task.execute(finalizationInputs);
		} finally {
			PaymentEvents.flowPaiementStandard = true;
		}

	}

	// ----------------------------------
	// UI
	// ----------------------------------

	private void setupViews() {
		// Without card details nothing is drawn, and the back-to-standard button gets no listener.
		if (bankDetails == null) {
			return;
		}

		mCreditCardView.bind(bankDetails, null);

		// The length filter blocks typing past cryptoLength, so validation only has to reject
		// codes that are too short.
		mSecurityCodeTextInputLayout.getEditText().setFilters(
			new InputFilter[]{new InputFilter.LengthFilter(bankDetails.cardType.cryptoLength)});
        // AMEX gets its own spoken label; every other card type shares the generic security code
        // label.
        if (bankDetails.cardType == CreditCardType.AMEX) {
            mSecurityCodeTextInputEditText.setContentDescription(getString(R.string.payment_amex_code_accessibility));
        } else {
            mSecurityCodeTextInputEditText.setContentDescription(getString(R.string.payment_card_security_accessibility));
        }

		mBackToStandardButton.setClickable(true);
		mBackToStandardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Makes the same host call as onPositiveClick.
                standardModeListener.onPaymentStepConfirm();
			}
		});

		Context context = getContext();

		// Rappel mode m_payment
		String message = getString(R.string.payment_m_payment_description_accessibility);
		// Announces the quick-payment mode to accessibility services once the views are set up.
		AccessibilityUtils.sendAccessibilityAnnouncement(context, message);
	}

	@Override
	public void onStart() {
		super.onStart();
		// met un focus sur le champ du cryptogramme
		mSecurityCodeTextInputEditText.requestFocus();
	}

	public boolean isCardSupported() {
		// Reads bankDetails, so readArguments must have run first; the result is the card type's
		// enabled flag.
		return bankDetails.cardType.enabled;
	}

	@Override
	public void onPositiveClick(GenericDialogFragment dialogFragment, int requestCode, boolean isChecked) {
		standardModeListener.onPaymentStepConfirm();
	}

	@Override
	public void onNegativeClick(GenericDialogFragment dialogFragment, int requestCode, boolean isChecked) {
		// Declining only closes the progress dialog; no payment step is started.
		UiHelper.dismissProgressDialog(getActivity());
	}
}
