/*
 * Connects ComfortFragment to its inflated layout. The constructor looks up the required segment
 * container and confirm button by id, casts them and writes them into the fragment's fields.
 * unbind sets both fields to null and releases the fragment. A second unbind throws
 * IllegalStateException because the reference is already gone.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ComfortFragment_ViewBinding implements Unbinder {
  private ComfortFragment target;

  @UiThread
  public ComfortFragment_ViewBinding(ComfortFragment target, View source) {
    this.target = target;

    target.mSegmentContainer = Utils.findRequiredViewAsType(source, R.id.comfort_segment_container, "field 'mSegmentContainer'", ViewGroup.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.comfort_button_confirm, "field 'mConfirmButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComfortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSegmentContainer = null;
    target.mConfirmButton = null;
  }
}
