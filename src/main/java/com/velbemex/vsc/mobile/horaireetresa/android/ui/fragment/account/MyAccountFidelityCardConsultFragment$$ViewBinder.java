package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MyAccountFidelityCardConsultFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountFidelityCardConsultFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and castView fails on a type
    // mismatch; the field name is only used in the error message.
    view = finder.findRequiredView(source, 2131756005, "field 'mFidCardLastUpdateInfoTextView'");
    target.mFidCardLastUpdateInfoTextView = finder.castView(view, 2131756005, "field 'mFidCardLastUpdateInfoTextView'");
    view = finder.findRequiredView(source, 2131756003, "field 'mFidCardCb2dImageView'");
    target.mFidCardCb2dImageView = finder.castView(view, 2131756003, "field 'mFidCardCb2dImageView'");
    view = finder.findRequiredView(source, 2131756004, "field 'mFidCardDeleteButton'");
    target.mFidCardDeleteButton = finder.castView(view, 2131756004, "field 'mFidCardDeleteButton'");
    view = finder.findRequiredView(source, 2131756002, "field 'mFidCardNumberTextView'");
    target.mFidCardNumberTextView = finder.castView(view, 2131756002, "field 'mFidCardNumberTextView'");
    view = finder.findRequiredView(source, 2131756001, "field 'mFidCardOwnerNameTextView'");
    target.mFidCardOwnerNameTextView = finder.castView(view, 2131756001, "field 'mFidCardOwnerNameTextView'");
  }

  /**
   * Nulls every bound field so the fragment holds no views afterwards; they must not be used until
   * bound again.
   */
  @Override public void unbind(T target) {
    target.mFidCardLastUpdateInfoTextView = null;
    target.mFidCardCb2dImageView = null;
    target.mFidCardDeleteButton = null;
    target.mFidCardNumberTextView = null;
    target.mFidCardOwnerNameTextView = null;
  }
}
