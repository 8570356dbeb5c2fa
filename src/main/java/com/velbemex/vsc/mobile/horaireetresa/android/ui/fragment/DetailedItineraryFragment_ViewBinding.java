/*
 * Binds three LinearLayout containers of a DetailedItineraryFragment by numeric id and nulls them
 * on unbind().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class DetailedItineraryFragment_ViewBinding implements Unbinder {
  /**
   * This field is set by the constructor and nulled by the first unbind(); a null value marks the
   * bindings as cleared.
   */
  private DetailedItineraryFragment target;

  public DetailedItineraryFragment_ViewBinding(final DetailedItineraryFragment target, View source) {
    this.target = target;
    View view;
    // The order of the lookups does not follow the numeric ids. Each lookup is independent, so the
    // order only decides which missing view is reported first.
    view = Utils.findRequiredView(source, 2131755810, "field 'mDetailItinerarySegment'");
    target.mDetailItinerarySegment = Utils.castView(view, 2131755810, "field 'mDetailItinerarySegment'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, 2131755811, "field 'mDetailAfterMainContainer'");
    target.mDetailAfterMainContainer = Utils.castView(view, 2131755811, "field 'mDetailAfterMainContainer'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, 2131755809, "field 'mDetailBeforeMainContainer'");
    target.mDetailBeforeMainContainer = Utils.castView(view, 2131755809, "field 'mDetailBeforeMainContainer'", android.widget.LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailedItineraryFragment target = this.target;
    // Repeat calls fail here, because the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mDetailItinerarySegment = null;
    target.mDetailAfterMainContainer = null;
    target.mDetailBeforeMainContainer = null;
  }
}
