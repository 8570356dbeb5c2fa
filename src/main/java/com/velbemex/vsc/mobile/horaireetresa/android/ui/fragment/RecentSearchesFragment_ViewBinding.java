/*
 * Connects the two views of a recent-searches layout to a RecentSearchesFragment: an empty-state
 * view and the list. unbind clears both fields once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ListView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class RecentSearchesFragment_ViewBinding implements Unbinder {
  private RecentSearchesFragment target;

  public RecentSearchesFragment_ViewBinding(final RecentSearchesFragment target, View source) {
    this.target = target;
    View view;
    // This uses the platform's android.R.id.empty, not an app ID. The layout must declare that
    // framework ID, and the view is stored uncast.
    view = Utils.findRequiredView(source, android.R.id.empty, "field 'emptyView'");
    target.emptyView = view;
    view = Utils.findRequiredView(source, R.id.recent_searches, "field 'mRecentSearchesList'");
    target.mRecentSearchesList = Utils.castView(view, R.id.recent_searches, "field 'mRecentSearchesList'", android.widget.ListView.class);
  }

  @Override
  public void unbind() {
    RecentSearchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After unbind, both fields read as null in the fragment.
    target.emptyView = null;
    target.mRecentSearchesList = null;
  }
}
