/*
 * Wires a passenger-type row holder to its views. The constructor looks up the name text and the
 * check image inside the row by id and stores them in the holder's fields, and unbind later sets
 * those fields back to null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengerTypeAdapter$PassengerTypeViewHolder_ViewBinding implements Unbinder {
  private PassengerTypeAdapter.PassengerTypeViewHolder target;

  @UiThread
  public PassengerTypeAdapter$PassengerTypeViewHolder_ViewBinding(PassengerTypeAdapter.PassengerTypeViewHolder target,
      View source) {
    this.target = target;

    target.mPassengerTypeNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_passenger_type_list_item_text, "field 'mPassengerTypeNameTv'", TextView.class);
    target.mCheckImageView = Utils.findRequiredView(source, R.id.fragment_passenger_type_list_item_image_check, "field 'mCheckImageView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerTypeAdapter.PassengerTypeViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassengerTypeNameTv = null;
    target.mCheckImageView = null;
  }
}
