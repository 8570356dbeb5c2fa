package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Copies the two views into the fragment's fields. findRequiredView fails when the layout lacks
 * either id.
 */
public class RecentSearchesFragment$$ViewBinder<T extends RecentSearchesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.empty, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.recent_searches, "field 'mRecentSearchesList'");
    target.mRecentSearchesList = finder.castView(view, R.id.recent_searches, "field 'mRecentSearchesList'");
  }

  /**
   * Drops the view references so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.emptyView = null;
    target.mRecentSearchesList = null;
  }
}
