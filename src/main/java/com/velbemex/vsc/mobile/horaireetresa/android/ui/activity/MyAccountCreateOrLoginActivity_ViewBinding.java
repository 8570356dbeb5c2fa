/*
 * Binds a single ImageView to mActivityBck and nulls it in unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

public class MyAccountCreateOrLoginActivity_ViewBinding implements Unbinder {
  private MyAccountCreateOrLoginActivity target;

  public MyAccountCreateOrLoginActivity_ViewBinding(final MyAccountCreateOrLoginActivity target, View source) {
    this.target = target;
    View view;
    // The numeric id is passed both to the lookup and to castView for its error message, so both
    // must stay identical if it changes.
    view = Utils.findRequiredView(source, 2131755280, "field 'mActivityBck'");
    target.mActivityBck = Utils.castView(view, 2131755280, "field 'mActivityBck'", android.widget.ImageView.class);
  }

  @Override
  public void unbind() {
    MyAccountCreateOrLoginActivity target = this.target;
    // Unbind may be called once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mActivityBck = null;
  }
}
