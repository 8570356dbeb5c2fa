/*
 * Resolves the proposal container of an InsuranceDisplayFragment as a ViewGroup field and clears
 * it in unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class InsuranceDisplayFragment_ViewBinding implements Unbinder {
  private InsuranceDisplayFragment target;

  public InsuranceDisplayFragment_ViewBinding(final InsuranceDisplayFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.proposal_container_view, "field 'mProposalContainer'");
    // The field is typed only as ViewGroup, so any container class, such as a LinearLayout or
    // FrameLayout, passes the cast; only a view that is not a group is rejected.
    target.mProposalContainer = Utils.castView(view, R.id.proposal_container_view, "field 'mProposalContainer'", android.view.ViewGroup.class);
  }

  @Override
  public void unbind() {
    InsuranceDisplayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mProposalContainer = null;
  }
}
