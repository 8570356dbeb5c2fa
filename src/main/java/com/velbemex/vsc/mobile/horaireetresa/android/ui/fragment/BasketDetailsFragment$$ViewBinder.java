package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class BasketDetailsFragment$$ViewBinder<T extends BasketDetailsFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// This is a required view, so binding throws if the layout lacks it. The id must equal
		// R.id.travel_container.
		view = finder.findRequiredView(source, 2131755729, "field 'mTravelContainer'");
		target.mTravelContainer = finder.castView(view, 2131755729, "field 'mTravelContainer'");
	}

	@Override
	public void unbind(T target) {
		target.mTravelContainer = null;
	}
}
