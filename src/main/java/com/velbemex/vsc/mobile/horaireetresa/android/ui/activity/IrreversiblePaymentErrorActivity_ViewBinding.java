/*
 * Binds the error message component and the return-to-booking button of the irreversible payment
 * error layout to the activity, and unbind nulls both.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class IrreversiblePaymentErrorActivity_ViewBinding implements Unbinder {
  private IrreversiblePaymentErrorActivity target;

  public IrreversiblePaymentErrorActivity_ViewBinding(final IrreversiblePaymentErrorActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.irreversible_message_error_user_message, "field 'mErrorUserUserMessage'");
    // The cast targets the app's own UserMessage component, so the layout must declare that class
    // at this id and not a plain view.
    target.mErrorUserUserMessage = Utils.castView(view, R.id.irreversible_message_error_user_message, "field 'mErrorUserUserMessage'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage.class);
    view = Utils.findRequiredView(source, R.id.irreversible_button_to_booking, "field 'mReturnToBookingButton'");
    target.mReturnToBookingButton = Utils.castView(view, R.id.irreversible_button_to_booking, "field 'mReturnToBookingButton'", android.widget.Button.class);
  }

  @Override
  public void unbind() {
    IrreversiblePaymentErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Both fields are nulled only after target is cleared; a repeated unbind throws before
    // reaching them.
    target.mErrorUserUserMessage = null;
    target.mReturnToBookingButton = null;
  }
}
