package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

public class DetailedItineraryFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.DetailedItineraryFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up as a required view, so binding fails if the layout lacks one of these
   * ids.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755810, "field 'mDetailItinerarySegment'");
    target.mDetailItinerarySegment = finder.castView(view, 2131755810, "field 'mDetailItinerarySegment'");
    view = finder.findRequiredView(source, 2131755811, "field 'mDetailAfterMainContainer'");
    target.mDetailAfterMainContainer = finder.castView(view, 2131755811, "field 'mDetailAfterMainContainer'");
    view = finder.findRequiredView(source, 2131755809, "field 'mDetailBeforeMainContainer'");
    target.mDetailBeforeMainContainer = finder.castView(view, 2131755809, "field 'mDetailBeforeMainContainer'");
  }

  /**
   * Nulls the bound views so the target stops referencing the old view tree.
   */
  @Override public void unbind(final T target) {
    target.mDetailItinerarySegment = null;
    target.mDetailAfterMainContainer = null;
    target.mDetailBeforeMainContainer = null;
  }
}
