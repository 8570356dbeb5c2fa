package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Used by ButterKnife.bind to fill mProposalContainer. findRequiredView throws if
 * proposal_container_view is missing.
 */
public class InsuranceDisplayFragment$$ViewBinder<T extends InsuranceDisplayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.proposal_container_view, "field 'mProposalContainer'");
    target.mProposalContainer = finder.castView(view, R.id.proposal_container_view, "field 'mProposalContainer'");
  }

  @Override public void unbind(T target) {
    target.mProposalContainer = null;
  }
}
