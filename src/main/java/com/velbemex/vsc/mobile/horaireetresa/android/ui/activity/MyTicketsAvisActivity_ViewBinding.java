/*
 * Binds the ticket_list_main_background view to mParentLayout as a plain View and nulls it in
 * unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyTicketsAvisActivity_ViewBinding implements Unbinder {
  private MyTicketsAvisActivity target;

  public MyTicketsAvisActivity_ViewBinding(final MyTicketsAvisActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.ticket_list_main_background, "field 'mParentLayout'");
    // There is no castView here, so any view type at this id is accepted as is.
    target.mParentLayout = view;
  }

  @Override
  public void unbind() {
    MyTicketsAvisActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mParentLayout = null;
  }
}
