/*
 * Butter Knife binding for one passenger type row: the constructor fills the name text view and
 * the check mark view from the row's source view. unbind nulls both fields and may be called only
 * once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type;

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
    // The check mark is bound as a plain View, so only view-level calls such as visibility apply
    // to it here.
    target.mCheckImageView = Utils.findRequiredView(source, R.id.fragment_passenger_type_list_item_image_check, "field 'mCheckImageView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerTypeAdapter.PassengerTypeViewHolder target = this.target;
    // A repeated unbind throws rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassengerTypeNameTv = null;
    target.mCheckImageView = null;
  }
}
