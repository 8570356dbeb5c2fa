package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AbstractProposalsFragment$$ViewBinder<T extends AbstractProposalsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the layout lacks the id, so all three views must exist in the
        // bound layout.
        view = (View) finder.findRequiredView(source, R.id.proposal_results_container, "field 'mResultsContainerView'");
        target.mResultsContainerView = view;
        view = (View) finder.findRequiredView(source, R.id.proposal_list, "field 'mProposalListView'");
        // castView reports a wrong view type against this field name.
        target.mProposalListView = (RecyclerView) finder.castView(view, R.id.proposal_list, "field 'mProposalListView'");
        view = (View) finder.findRequiredView(source, R.id.info_ch_price, "field 'mInfoChPriceView'");
        target.mInfoChPriceView = view;
    }

    @Override
    public void unbind(final T target) {
        // Nulling the fields leaves the fragment holding no views after unbind.
        target.mResultsContainerView = null;
        target.mProposalListView = null;
        target.mInfoChPriceView = null;
    }
}
