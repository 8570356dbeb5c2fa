/*
 * Date field for a payment card expiry. It keeps the base field's checks and also requires
 * DateValidator to accept the month and year strings. No day is asked for. A failure is reported
 * with the expiration-date error text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.DateValidator;

public class SlashedDateExpirationEditText extends DateEditTextBase {

	public SlashedDateExpirationEditText(Context context) {
		super(context, null);
	}

	public SlashedDateExpirationEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlashedDateExpirationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected boolean isValid() {
		// The expiry check runs only once the base validation has passed, because of the
		// short-circuit.
		return super.isValid() && DateValidator.isValidExpiration(getMonthString(), getYearString());
	}

	@Override
	public String getDateNotValidErrorMessage() {
		return getContext().getString(R.string.payment_error_message_expiration_date);
	}

	@Override
	public boolean isDayRequired() {
		return false;
	}

	@Override
	public boolean isYearRequired() {
		return false;
	}
}
