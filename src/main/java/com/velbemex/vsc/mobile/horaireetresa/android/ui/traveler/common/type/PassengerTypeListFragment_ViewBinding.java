/*
 * ButterKnife view binding for PassengerTypeListFragment. The constructor looks up the
 * RecyclerView by id in the inflated view and stores it in the fragment's field. unbind nulls that
 * field and the held target, so a second unbind throws IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PassengerTypeListFragment_ViewBinding implements Unbinder {
  private PassengerTypeListFragment target;

  @UiThread
  public PassengerTypeListFragment_ViewBinding(PassengerTypeListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with that id or it is not a RecyclerView.
    target.mPassengerTypeEnumListRv = Utils.findRequiredViewAsType(source, R.id.fragment_passenger_type_list_view, "field 'mPassengerTypeEnumListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerTypeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeated call hits the check above.
    this.target = null;

    target.mPassengerTypeEnumListRv = null;
  }
}
