package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class CB2DFragment$$ViewBinder<T extends CB2DFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field uses findRequiredView, so binding fails when the layout lacks one of these ids.
   * tabLayoutShadow is a plain View and needs no cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755774, "field 'mOutwardView'");
    target.mOutwardView = finder.castView(view, 2131755774, "field 'mOutwardView'");
    view = finder.findRequiredView(source, 2131755775, "field 'mInwardView'");
    target.mInwardView = finder.castView(view, 2131755775, "field 'mInwardView'");
    view = finder.findRequiredView(source, 2131755771, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, 2131755771, "field 'tabLayout'");
    view = finder.findRequiredView(source, 2131755772, "field 'tabLayoutShadow'");
    target.tabLayoutShadow = view;
  }

  /**
   * Clearing the fields stops the fragment from holding on to views after they are released.
   */
  @Override public void unbind(T target) {
    target.mOutwardView = null;
    target.mInwardView = null;
    target.tabLayout = null;
    target.tabLayoutShadow = null;
  }
}
