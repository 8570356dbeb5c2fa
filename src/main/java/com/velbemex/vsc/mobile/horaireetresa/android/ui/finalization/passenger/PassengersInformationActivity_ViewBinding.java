/*
 * Binds the FrameLayout with id fragment_placeholder into
 * PassengersInformationActivity.mFragmentPlaceholder. unbind clears both that field and the stored
 * target.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengersInformationActivity_ViewBinding implements Unbinder {
  private PassengersInformationActivity target;

  @UiThread
  public PassengersInformationActivity_ViewBinding(PassengersInformationActivity target, View source) {
    this.target = target;

    // ConfirmActivity binds this id as a plain View, but here the lookup requires a FrameLayout,
    // so changing that view's type in the layout fails at bind time.
    target.mFragmentPlaceholder = Utils.findRequiredViewAsType(source, R.id.fragment_placeholder, "field 'mFragmentPlaceholder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengersInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentPlaceholder = null;
  }
}
