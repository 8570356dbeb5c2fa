/*
 * Connects the fragment's eight annotated view fields to the views with matching ids in the
 * inflated layout, and clears them again on unbind. The constructor does the lookups once; unbind
 * may be called only once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.ConfirmSummaryView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.ConfirmThankMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.SatisfactionPollPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.SaveCreditCardView;

public class ConfirmFragment_ViewBinding implements Unbinder {
  private ConfirmFragment target;

  /**
   * Each lookup fails with an exception naming the field when the id is missing from the layout or
   * the view has another type, so the fragment never runs with a missing binding.
   */
  @UiThread
  public ConfirmFragment_ViewBinding(ConfirmFragment target, View source) {
    this.target = target;

    target.mConfirmSummaryView = Utils.findRequiredViewAsType(source, R.id.confirm_summary, "field 'mConfirmSummaryView'", ConfirmSummaryView.class);
    target.mOrderItemsPlaceholderView = Utils.findRequiredViewAsType(source, R.id.confirm_order_items_placeholder, "field 'mOrderItemsPlaceholderView'", ViewGroup.class);
    target.mDisruptionPlaceholderView = Utils.findRequiredViewAsType(source, R.id.confirm_disruption_placeholder, "field 'mDisruptionPlaceholderView'", FrameLayout.class);
    target.mConfirmConcurBloc = Utils.findRequiredViewAsType(source, R.id.confirm_concur_bloc, "field 'mConfirmConcurBloc'", CardView.class);
    target.mConfirmThankMessageView = Utils.findRequiredViewAsType(source, R.id.confirm_thank_message, "field 'mConfirmThankMessageView'", ConfirmThankMessageView.class);
    target.mSaveCreditCardView = Utils.findRequiredViewAsType(source, R.id.confirm_save_credit_card, "field 'mSaveCreditCardView'", SaveCreditCardView.class);
    target.mConfirmPushPlaceholder = Utils.findRequiredViewAsType(source, R.id.confirm_push_fragment, "field 'mConfirmPushPlaceholder'", FrameLayout.class);
    target.mSatisfactionPollPushView = Utils.findRequiredViewAsType(source, R.id.confirm_push_satisfactionpoll, "field 'mSatisfactionPollPushView'", SatisfactionPollPushView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of clearing
    // twice.
    ConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds references to the views once
    // unbound.
    target.mConfirmSummaryView = null;
    target.mOrderItemsPlaceholderView = null;
    target.mDisruptionPlaceholderView = null;
    target.mConfirmConcurBloc = null;
    target.mConfirmThankMessageView = null;
    target.mSaveCreditCardView = null;
    target.mConfirmPushPlaceholder = null;
    target.mSatisfactionPollPushView = null;
  }
}
