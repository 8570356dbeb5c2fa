/*
 * Binds six views of a ConfirmFragment by literal numeric id: two placeholder containers, a
 * CardView, a ViewStub, a header view and a transaction block. unbind() nulls the stored fragment
 * and then each of the six fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class ConfirmFragment_ViewBinding implements Unbinder {
  private ConfirmFragment target;

  public ConfirmFragment_ViewBinding(final ConfirmFragment target, View source) {
    this.target = target;
    View view;
    // A missing id under source throws IllegalStateException. Fields are assigned one at a time,
    // so those bound before the failure stay set.
    view = Utils.findRequiredView(source, 2131755782, "field 'mOrderItemsPlaceholderView'");
    target.mOrderItemsPlaceholderView = Utils.castView(view, 2131755782, "field 'mOrderItemsPlaceholderView'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, 2131755781, "field 'mConfirmConcurBloc'");
    target.mConfirmConcurBloc = Utils.castView(view, 2131755781, "field 'mConfirmConcurBloc'", android.support.v7.widget.CardView.class);
    view = Utils.findRequiredView(source, 2131755780, "field 'mDisruptionPlaceholderView'");
    target.mDisruptionPlaceholderView = Utils.castView(view, 2131755780, "field 'mDisruptionPlaceholderView'", android.widget.FrameLayout.class);
    view = Utils.findRequiredView(source, 2131755783, "field 'mInsurancesInfoStub'");
    // The field keeps the ViewStub object itself, as found under source at construction time.
    target.mInsurancesInfoStub = Utils.castView(view, 2131755783, "field 'mInsurancesInfoStub'", android.view.ViewStub.class);
    view = Utils.findRequiredView(source, 2131755779, "field 'mConfirmHeaderView'");
    // Custom views are cast to their full class names, and a view of any other class at that id
    // fails the cast.
    target.mConfirmHeaderView = Utils.castView(view, 2131755779, "field 'mConfirmHeaderView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ConfirmHeaderView.class);
    view = Utils.findRequiredView(source, 2131755784, "field 'mPaymentTransactionBloc'");
    target.mPaymentTransactionBloc = Utils.castView(view, 2131755784, "field 'mPaymentTransactionBloc'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TransactionBloc.class);
  }

  @Override
  public void unbind() {
    ConfirmFragment target = this.target;
    // This throws on a second call, since the first call sets this.target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mOrderItemsPlaceholderView = null;
    target.mConfirmConcurBloc = null;
    target.mDisruptionPlaceholderView = null;
    target.mInsurancesInfoStub = null;
    target.mConfirmHeaderView = null;
    target.mPaymentTransactionBloc = null;
  }
}
