/*
 * Wires the two views of one fidelity-program row into the holder's fields and releases them
 * later. The constructor looks up each view by id in the row, and fails if either is absent.
 * unbind clears the target and both fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class FidelityProgramAdapter$FidelityProgramViewHolder_ViewBinding implements Unbinder {
  private FidelityProgramAdapter.FidelityProgramViewHolder target;

  public FidelityProgramAdapter$FidelityProgramViewHolder_ViewBinding(
      FidelityProgramAdapter.FidelityProgramViewHolder target, View source) {
    this.target = target;

    target.mFidelityProgramNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_fidelity_program_list_item_text, "field 'mFidelityProgramNameTv'", TextView.class);
    target.mCheckImageView = Utils.findRequiredView(source, R.id.fragment_fidelity_program_list_item_image_check, "field 'mCheckImageView'");
  }

  @Override
  public void unbind() {
    FidelityProgramAdapter.FidelityProgramViewHolder target = this.target;
    // target is nulled just below, so a second unbind call throws here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFidelityProgramNameTv = null;
    target.mCheckImageView = null;
  }
}
