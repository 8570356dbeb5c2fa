/*
 * Connects CB2DSegmentFragment to its layout: the constructor finds the cb2d_pager view in the
 * source view and stores it in the fragment's viewPager field. unbind drops that reference and can
 * succeed only once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class CB2DSegmentFragment_ViewBinding implements Unbinder {
  private CB2DSegmentFragment target;

  @UiThread
  public CB2DSegmentFragment_ViewBinding(CB2DSegmentFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a ViewPager, so a layout without cb2d_pager fails
    // when the fragment binds.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.cb2d_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CB2DSegmentFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
