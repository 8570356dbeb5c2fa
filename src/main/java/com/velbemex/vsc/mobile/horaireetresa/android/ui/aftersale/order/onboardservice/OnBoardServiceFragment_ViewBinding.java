/*
 * Binds OnBoardServiceFragment's list field to its RecyclerView through ButterKnife, and clears
 * the field again on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.onboardservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class OnBoardServiceFragment_ViewBinding implements Unbinder {
  private OnBoardServiceFragment target;

  @UiThread
  public OnBoardServiceFragment_ViewBinding(OnBoardServiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or if the view found is not a
    // RecyclerView.
    target.mServicesList = Utils.findRequiredViewAsType(source, R.id.fragment_onboard_service_list, "field 'mServicesList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardServiceFragment target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServicesList = null;
  }
}
