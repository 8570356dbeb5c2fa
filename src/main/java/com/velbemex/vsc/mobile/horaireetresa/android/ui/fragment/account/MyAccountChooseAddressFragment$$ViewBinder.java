package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LinearListView;

public class MyAccountChooseAddressFragment$$ViewBinder<T extends MyAccountChooseAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755892, "field 'mProposalsListView'");
    target.mProposalsListView = finder.castView(view, 2131755892, "field 'mProposalsListView'");
  }

  @Override public void unbind(T target) {
    target.mProposalsListView = null;
  }
}
