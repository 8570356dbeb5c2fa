/*
 * Binds the fragment's RecyclerView field by id and clears it again. The constructor fails if the
 * list view is absent from the layout. unbind nulls the target and the field, and throws if called
 * a second time.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class FidelityProgramListFragment_ViewBinding implements Unbinder {
  private FidelityProgramListFragment target;

  public FidelityProgramListFragment_ViewBinding(FidelityProgramListFragment target, View source) {
    this.target = target;

    target.mFidelityProgramListRv = Utils.findRequiredViewAsType(source, R.id.fragment_fidelity_program_list_view, "field 'mFidelityProgramListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FidelityProgramListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFidelityProgramListRv = null;
  }
}
