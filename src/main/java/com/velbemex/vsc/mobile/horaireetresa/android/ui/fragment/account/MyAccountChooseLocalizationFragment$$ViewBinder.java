package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class MyAccountChooseLocalizationFragment$$ViewBinder<T extends MyAccountChooseLocalizationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755863, "field 'mCountryList'");
    target.mCountryList = (RecyclerView) finder.castView(view, 2131755863, "field 'mCountryList'");
  }

  @Override public void unbind(T target) {
    target.mCountryList = null;
  }
}
