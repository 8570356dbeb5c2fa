/*
 * Binds the proposal list, its results container and a price-info view onto
 * AbstractProposalsFragment, looking them up by R.id constants, and clears them in unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AbstractProposalsFragment_ViewBinding implements Unbinder {
  private AbstractProposalsFragment target;

  public AbstractProposalsFragment_ViewBinding(final AbstractProposalsFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.proposal_results_container, "field 'mResultsContainerView'");
    // Kept as a plain View, so no class is checked; only proposal_list must be a RecyclerView.
    target.mResultsContainerView = view;
    view = Utils.findRequiredView(source, R.id.proposal_list, "field 'mProposalListView'");
    target.mProposalListView = Utils.castView(view, R.id.proposal_list, "field 'mProposalListView'", android.support.v7.widget.RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.info_ch_price, "field 'mInfoChPriceView'");
    target.mInfoChPriceView = view;
  }

  @Override
  public void unbind() {
    AbstractProposalsFragment target = this.target;
    // Throws if unbind already ran, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mResultsContainerView = null;
    target.mProposalListView = null;
    target.mInfoChPriceView = null;
  }
}
