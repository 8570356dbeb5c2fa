/*
 * Binds the age rank RecyclerView onto AgeRankListFragment and clears it again on unbind. The
 * lookup is required and typed, and unbind can run only once because it nulls the stored target.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AgeRankListFragment_ViewBinding implements Unbinder {
  private AgeRankListFragment target;

  @UiThread
  public AgeRankListFragment_ViewBinding(AgeRankListFragment target, View source) {
    this.target = target;

    target.mAgeRankEnumListRv = Utils.findRequiredViewAsType(source, R.id.fragment_agerank_list_view, "field 'mAgeRankEnumListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgeRankListFragment target = this.target;
    // A repeated unbind finds no target and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgeRankEnumListRv = null;
  }
}
