/*
 * Connects TelroNoConsultFragment's eight view fields to the inflated layout when constructed and
 * releases them in unbind, which may run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletCarouselView;

/**
 * Fills TelroNoConsultFragment's view fields. Each lookup throws if its id is absent or has the
 * wrong type.
 */
public class TelroNoConsultFragment_ViewBinding implements Unbinder {
  private TelroNoConsultFragment target;

  @UiThread
  public TelroNoConsultFragment_ViewBinding(TelroNoConsultFragment target, View source) {
    this.target = target;

    // Untyped lookups like this one and mProgressBar accept any View with the id.
    target.mPlaceHolder = Utils.findRequiredView(source, R.id.fragment_cheap_alert_consult_create_layout, "field 'mPlaceHolder'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_consult_pager, "field 'mViewPager'", ViewPager.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.fragment_cheap_alert_consult_progress_bar, "field 'mProgressBar'");
    // Typed as Button, so an AppCompatButton, which extends Button, also satisfies this lookup;
    // the two account buttons below require AppCompatButton.
    target.mCreateButton = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_button, "field 'mCreateButton'", Button.class);
    target.mBulletCarousel = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_consult_bullet_carousel, "field 'mBulletCarousel'", BulletCarouselView.class);
    target.mCreateAccountButton = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_account, "field 'mCreateAccountButton'", AppCompatButton.class);
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_login, "field 'mLoginButton'", AppCompatButton.class);
    target.mAccountBloc = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_account_bloc, "field 'mAccountBloc'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelroNoConsultFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all eight fields keeps the fragment from holding views of a layout that has been
    // torn down.
    target.mPlaceHolder = null;
    target.mViewPager = null;
    target.mProgressBar = null;
    target.mCreateButton = null;
    target.mBulletCarousel = null;
    target.mCreateAccountButton = null;
    target.mLoginButton = null;
    target.mAccountBloc = null;
  }
}
