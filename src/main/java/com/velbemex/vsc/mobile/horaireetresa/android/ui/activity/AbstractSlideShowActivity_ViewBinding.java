/*
 * Fills the slide-show fields of AbstractSlideShowActivity from a root view and clears them on
 * unbind. Each lookup is by resource id with a type check, and the string names the field in the
 * error raised when a view is absent. unbind can run only once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AbstractSlideShowActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null marks an already-cleared binding.
   */
  private AbstractSlideShowActivity target;

  @UiThread
  public AbstractSlideShowActivity_ViewBinding(AbstractSlideShowActivity target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.slideshow_pager, "field 'mPager'", ViewPager.class);
    // Looked up as the PageIndicator interface, which is why the activity casts it to View to
    // change its visibility or layout params.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.slideshow_pager_indicator, "field 'mIndicator'", com.viewpagerindicator.PageIndicator.class);
    target.mPrimaryButton = Utils.findRequiredViewAsType(source, R.id.primary_btn, "field 'mPrimaryButton'", Button.class);
    target.mSecondaryButton = Utils.findRequiredViewAsType(source, R.id.secondary_btn, "field 'mSecondaryButton'", Button.class);
    target.mButtonsLayout = Utils.findRequiredViewAsType(source, R.id.buttons_layout, "field 'mButtonsLayout'", LinearLayout.class);
    target.mPlaceholderImageView = Utils.findRequiredViewAsType(source, R.id.slideshow_placeholder_image, "field 'mPlaceholderImageView'", ImageView.class);
    target.mSlideImageView = Utils.findRequiredViewAsType(source, R.id.slideshow_background, "field 'mSlideImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractSlideShowActivity target = this.target;
    // A second unbind throws rather than silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a failure partway through still
    // leaves the binding marked as cleared.
    this.target = null;

    target.mPager = null;
    target.mIndicator = null;
    target.mPrimaryButton = null;
    target.mSecondaryButton = null;
    target.mButtonsLayout = null;
    target.mPlaceholderImageView = null;
    target.mSlideImageView = null;
  }
}
