/*
 * Butter Knife binding for ConfirmActivity: the constructor looks up three views in the source
 * view and assigns them to the activity's fields. unbind nulls those fields and its own target, so
 * a second call throws IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SatisfactionPollPushView;

public class ConfirmActivity_ViewBinding implements Unbinder {
  private ConfirmActivity target;

  @UiThread
  public ConfirmActivity_ViewBinding(ConfirmActivity target, View source) {
    this.target = target;

    target.mConfirmPushPlaceholder = Utils.findRequiredViewAsType(source, R.id.confirm_push_fragment, "field 'mConfirmPushPlaceholder'", FrameLayout.class);
    // The lookup requires the custom SatisfactionPollPushView type; if the layout declares another
    // class at this id, binding fails here.
    target.mSatisfactionPollPushView = Utils.findRequiredViewAsType(source, R.id.confirm_push_satisfactionpoll, "field 'mSatisfactionPollPushView'", SatisfactionPollPushView.class);
    // mRootLayout is bound with findRequiredView and no cast, so it stays a plain View. It uses
    // the same fragment_placeholder id that PassengersInformationActivity binds as a FrameLayout.
    target.mRootLayout = Utils.findRequiredView(source, R.id.fragment_placeholder, "field 'mRootLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmPushPlaceholder = null;
    target.mSatisfactionPollPushView = null;
    target.mRootLayout = null;
  }
}
