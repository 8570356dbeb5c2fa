package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the message view and the return button. findRequiredView fails if either id is missing
 * from the layout, and unbind nulls both so the views are released.
 */
public class IrreversiblePaymentErrorActivity$$ViewBinder<T extends IrreversiblePaymentErrorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irreversible_message_error_user_message, "field 'mErrorUserUserMessage'");
    target.mErrorUserUserMessage = finder.castView(view, R.id.irreversible_message_error_user_message, "field 'mErrorUserUserMessage'");
    view = finder.findRequiredView(source, R.id.irreversible_button_to_booking, "field 'mReturnToBookingButton'");
    target.mReturnToBookingButton = finder.castView(view, R.id.irreversible_button_to_booking, "field 'mReturnToBookingButton'");
  }

  @Override public void unbind(T target) {
    target.mErrorUserUserMessage = null;
    target.mReturnToBookingButton = null;
  }
}
