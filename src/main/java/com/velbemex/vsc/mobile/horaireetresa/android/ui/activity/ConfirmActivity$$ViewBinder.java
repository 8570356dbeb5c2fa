package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

/**
 * Binds the three annotated views by id.
 */
public class ConfirmActivity$$ViewBinder<T extends ConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails at bind time if the view is absent from the layout.
    view = (View) finder.findRequiredView(source, 2131755240, "field 'mConfirmPushPlaceholder'");
    target.mConfirmPushPlaceholder = view;
    view = (View) finder.findRequiredView(source, 2131755282, "field 'mRootLayout'");
    target.mRootLayout = view;
    view = (View) finder.findRequiredView(source, 2131755242, "field 'mSatisfactionPollButton'");
    // Also checks that the view is a Button.
    target.mSatisfactionPollButton = (Button) finder.castView(view, 2131755242, "field 'mSatisfactionPollButton'");
  }

  @Override
  public void unbind(final T target) {
    // Clears the view references after unbinding.
    target.mConfirmPushPlaceholder = null;
    target.mRootLayout = null;
    target.mSatisfactionPollButton = null;
  }
}
