/*
 * The constructor fills mParentLayout from the fragment_placeholder id as a FrameLayout, and
 * unbind clears both that field and the stored target.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the fragment container that the activity passes to setUpBackground.
 */
public class TravelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what the double-unbind check tests.
   */
  private TravelDetailActivity target;

  @UiThread
  public TravelDetailActivity_ViewBinding(TravelDetailActivity target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_placeholder, "field 'mParentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelDetailActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
  }
}
