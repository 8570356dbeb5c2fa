package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandableHeightGridView;

public class  MyAccountServicesPlusFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountServicesPlusFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required view: binding fails if the inflated layout has no view with this id.
    view = finder.findRequiredView(source, 2131756070, "field 'mServicesPlusGrid'");
    target.mServicesPlusGrid = finder.castView(view, 2131756070, "field 'mServicesPlusGrid'");
  }

  @Override public void unbind(final T target) {
    // Drops the view reference so the fragment does not keep the grid after unbinding.
    target.mServicesPlusGrid = null;
  }
}
