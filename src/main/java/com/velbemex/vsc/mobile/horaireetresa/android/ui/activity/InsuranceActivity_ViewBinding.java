/*
 * Binds the layout's main_content FrameLayout to mParentLayout and clears it on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class InsuranceActivity_ViewBinding implements Unbinder {
  private InsuranceActivity target;

  public InsuranceActivity_ViewBinding(final InsuranceActivity target, View source) {
    this.target = target;
    View view;
    // The lookup fails at bind time if main_content is missing, and the cast fails if it is not a
    // FrameLayout, so while bound the field is never null.
    view = Utils.findRequiredView(source, R.id.main_content, "field 'mParentLayout'");
    target.mParentLayout = Utils.castView(view, R.id.main_content, "field 'mParentLayout'", android.widget.FrameLayout.class);
  }

  @Override
  public void unbind() {
    InsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mParentLayout = null;
  }
}
