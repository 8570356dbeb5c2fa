/*
 * Binds a MyAccountChooseLocalizationFragment's country list, a support RecyclerView, from the
 * source root, and releases it on unbind. A missing or differently typed view throws
 * IllegalStateException naming the field.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MyAccountChooseLocalizationFragment_ViewBinding implements Unbinder {
  private MyAccountChooseLocalizationFragment target;

  public MyAccountChooseLocalizationFragment_ViewBinding(final MyAccountChooseLocalizationFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131755863, "field 'mCountryList'");
    target.mCountryList = Utils.castView(view, 2131755863, "field 'mCountryList'", android.support.v7.widget.RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAccountChooseLocalizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mCountryList = null;
  }
}
