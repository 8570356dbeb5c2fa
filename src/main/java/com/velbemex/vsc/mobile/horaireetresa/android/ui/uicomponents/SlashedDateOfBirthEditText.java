/*
 * Date-of-birth field that needs day, month and year and can notify an optional listener. The
 * listener is called only from isValid, once for each validation that passes, and it receives the
 * parsed Calendar.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.Calendar;

public class SlashedDateOfBirthEditText extends DateEditTextBase {

	DateEntryListener validDateListener;

	public SlashedDateOfBirthEditText(Context context) {
		super(context, null);
	}

	public SlashedDateOfBirthEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlashedDateOfBirthEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected boolean isValid() {
		Calendar date = getDate();
		// A null date passes only when the field is optional. Any other date must satisfy
		// ValidationUtils.isValidDate, and all of this is checked only after the base checks pass.
		boolean dateValid = super.isValid() && ((isOptional() && date == null) || ValidationUtils.isValidDate(date.getTime()));

		// When an optional field is left empty, the listener can receive null.
		if (dateValid && validDateListener != null) {
			validDateListener.onDateEntered(date);
		}
		return dateValid;
	}

	@Override
	public String getDateNotValidErrorMessage() {
		return getContext().getString(R.string.date_error);
	}

	public void setValidDateEntryListener(DateEntryListener listener) {
		validDateListener = listener;
	}

	@Override
	public boolean isDayRequired() {
		return true;
	}

	@Override
	public boolean isYearRequired() {
		return true;
	}

	public interface DateEntryListener {
		void onDateEntered(Calendar date);
	}
}
