/*
 * Wires the two views of one age-rank row into the holder's fields and releases them later. The
 * constructor looks up the name text view and the check view inside the row by id, and fails if
 * either is missing. unbind clears the target and both fields, and may run only once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AgeRankAdapter$AgeRankViewHolder_ViewBinding implements Unbinder {
  private AgeRankAdapter.AgeRankViewHolder target;

  public AgeRankAdapter$AgeRankViewHolder_ViewBinding(AgeRankAdapter.AgeRankViewHolder target,
      View source) {
    this.target = target;

    target.mAgeRankNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_agerank_list_item_text, "field 'mAgeRankNameTv'", TextView.class);
    target.mCheckImageView = Utils.findRequiredView(source, R.id.fragment_agerank_list_item_image_check, "field 'mCheckImageView'");
  }

  @Override
  public void unbind() {
    AgeRankAdapter.AgeRankViewHolder target = this.target;
    // target is read and then nulled, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgeRankNameTv = null;
    target.mCheckImageView = null;
  }
}
