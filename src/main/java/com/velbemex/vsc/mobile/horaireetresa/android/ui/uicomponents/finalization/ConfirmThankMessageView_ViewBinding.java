/*
 * Looks up the three thank-message views by id, casting each to its field type, and nulls them
 * again on unbind, which may run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ConfirmThankMessageView_ViewBinding implements Unbinder {
	private ConfirmThankMessageView target;

	@UiThread
	public ConfirmThankMessageView_ViewBinding(ConfirmThankMessageView target, View source) {
		this.target = target;

		// The main message must be a ConfirmNoPaddingTextView in the layout, or this required
		// lookup fails.
		target.mConfirmThankMessage = Utils.findRequiredViewAsType(source, R.id.confirm_thank_message_text, "field 'mConfirmThankMessage'", ConfirmNoPaddingTextView.class);
		target.mConfirmThankTravelMessage = Utils.findRequiredViewAsType(source, R.id.confirm_thank_travel_message_text, "field 'mConfirmThankTravelMessage'", TextView.class);
		target.mConfirmThankCancellationMessage = Utils.findRequiredViewAsType(source, R.id.confirm_thank_cancellation_message_text, "field 'mConfirmThankCancellationMessage'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ConfirmThankMessageView target = this.target;
		// Calling unbind twice throws, because the target was cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Clearing target first means this binding holds no reference to the view after unbind.
		this.target = null;

		target.mConfirmThankMessage = null;
		target.mConfirmThankTravelMessage = null;
		target.mConfirmThankCancellationMessage = null;
	}
}
