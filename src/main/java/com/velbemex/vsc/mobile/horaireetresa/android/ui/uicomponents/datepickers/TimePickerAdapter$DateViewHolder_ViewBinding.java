/*
 * Binder that fills a DateViewHolder's button field from its item view by id, and on unbind clears
 * that field and its own reference to the holder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class TimePickerAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private TimePickerAdapter.DateViewHolder target;

  @UiThread
  public TimePickerAdapter$DateViewHolder_ViewBinding(TimePickerAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.view_time_picker_item_button, "field 'mButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePickerAdapter.DateViewHolder target = this.target;
    // A second unbind throws, since the target reference is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
  }
}
