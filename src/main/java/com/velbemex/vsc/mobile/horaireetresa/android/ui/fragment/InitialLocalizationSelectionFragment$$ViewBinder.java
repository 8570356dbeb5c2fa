package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Used by ButterKnife.bind to fill mCountryList. findRequiredView throws if countries_list is
 * missing.
 */
public class InitialLocalizationSelectionFragment$$ViewBinder<T extends InitialLocalizationSelectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.countries_list, "field 'mCountryList'");
    target.mCountryList = finder.castView(view, R.id.countries_list, "field 'mCountryList'");
  }

  @Override public void unbind(T target) {
    target.mCountryList = null;
  }
}
