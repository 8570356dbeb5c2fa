/*
 * Binds the summary card's nine fields to views found in the inflated layout and clears them again
 * on unbind. The constructor must run on the UI thread. unbind may be called only once, after
 * which all of the target's fields are null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ConfirmSummaryView_ViewBinding implements Unbinder {
	private ConfirmSummaryView target;

	@UiThread
	public ConfirmSummaryView_ViewBinding(ConfirmSummaryView target, View source) {
		this.target = target;

		// Each lookup is required: a missing id or a view of another type fails here, with the
		// quoted field name in the error, rather than leaving a null field.
		target.mSummaryStatusView = Utils.findRequiredViewAsType(source, R.id.confirm_summary_status, "field 'mSummaryStatusView'", TextView.class);
		target.mConfirmationSentView = Utils.findRequiredViewAsType(source, R.id.confirm_summary_send, "field 'mConfirmationSentView'", TextView.class);
		target.mExchangePaymentMessageView = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_payment_message, "field 'mExchangePaymentMessageView'", TextView.class);
		target.mTotalPriceContainer = Utils.findRequiredViewAsType(source, R.id.confirm_summary_total_price_container, "field 'mTotalPriceContainer'", LinearLayout.class);
		target.mTotalPriceView = Utils.findRequiredViewAsType(source, R.id.confirm_summary_total_price, "field 'mTotalPriceView'", TextView.class);
		target.mPricePaidView = Utils.findRequiredViewAsType(source, R.id.confirm_summary_price_paid, "field 'mPricePaidView'", TextView.class);
		target.mPriceSignView = Utils.findRequiredViewAsType(source, R.id.confirm_summary_price_sign, "field 'mPriceSignView'", TextView.class);
		// These two fields are typed as plain View, so no type check is made.
		target.mCreditCardCheck = Utils.findRequiredView(source, R.id.confirm_summary_credit_card_check, "field 'mCreditCardCheck'");
		target.mTransactionLinkView = Utils.findRequiredView(source, R.id.confirm_summary_transaction_link, "field 'mTransactionLinkView'");
	}

	@Override
	@CallSuper
	public void unbind() {
		ConfirmSummaryView target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// The target reference is dropped before its fields are cleared, so this binding no longer
		// holds the view.
		this.target = null;

		target.mSummaryStatusView = null;
		target.mConfirmationSentView = null;
		target.mExchangePaymentMessageView = null;
		target.mTotalPriceContainer = null;
		target.mTotalPriceView = null;
		target.mPricePaidView = null;
		target.mPriceSignView = null;
		target.mCreditCardCheck = null;
		target.mTransactionLinkView = null;
	}
}
