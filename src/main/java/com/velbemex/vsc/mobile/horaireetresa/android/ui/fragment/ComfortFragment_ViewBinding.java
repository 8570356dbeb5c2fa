/*
 * Binds a ComfortFragment's confirm Button and its segment container ViewGroup, then clears both
 * fields on unbind().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ComfortFragment_ViewBinding implements Unbinder {
  private ComfortFragment target;

  public ComfortFragment_ViewBinding(final ComfortFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.comfort_confirm_button, "field 'mConfirmButton'");
    // Button and ViewGroup are written with their full class names, so no imports are needed.
    // castView rejects a view of any other type with an IllegalStateException.
    target.mConfirmButton = Utils.castView(view, R.id.comfort_confirm_button, "field 'mConfirmButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.comfort_segmentContainer, "field 'mSegmentContainer'");
    target.mSegmentContainer = Utils.castView(view, R.id.comfort_segmentContainer, "field 'mSegmentContainer'", android.view.ViewGroup.class);
  }

  @Override
  public void unbind() {
    ComfortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is null, any further unbind() call throws at the check above.
    this.target = null;
    target.mConfirmButton = null;
    // After this line the fragment holds no reference to either view.
    target.mSegmentContainer = null;
  }
}
