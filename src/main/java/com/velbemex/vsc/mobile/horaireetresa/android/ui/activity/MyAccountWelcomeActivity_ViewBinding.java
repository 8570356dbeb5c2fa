/*
 * Binds two buttons, a ViewPager and a page indicator from the welcome layout to the activity, and
 * unbind nulls all four. Binding stops at the first missing or mistyped view, leaving later fields
 * unset.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class MyAccountWelcomeActivity_ViewBinding implements Unbinder {
  private MyAccountWelcomeActivity target;

  public MyAccountWelcomeActivity_ViewBinding(final MyAccountWelcomeActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131755259, "field 'mLoginUser'");
    target.mLoginUser = Utils.castView(view, 2131755259, "field 'mLoginUser'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131755260, "field 'mCreateAccount'");
    target.mCreateAccount = Utils.castView(view, 2131755260, "field 'mCreateAccount'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131755256, "field 'mPager'");
    target.mPager = Utils.castView(view, 2131755256, "field 'mPager'", android.support.v4.view.ViewPager.class);
    view = Utils.findRequiredView(source, 2131755257, "field 'mIndicator'");
    // The indicator is cast to the PageIndicator type from the viewpagerindicator library, so the
    // view at this id must implement it.
    target.mIndicator = Utils.castView(view, 2131755257, "field 'mIndicator'", com.viewpagerindicator.PageIndicator.class);
  }

  @Override
  public void unbind() {
    MyAccountWelcomeActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mLoginUser = null;
    target.mCreateAccount = null;
    target.mPager = null;
    target.mIndicator = null;
  }
}
