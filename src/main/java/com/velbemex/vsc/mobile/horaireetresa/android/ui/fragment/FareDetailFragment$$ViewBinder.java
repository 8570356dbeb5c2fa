package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

// Generated code from Butter Knife. Do not modify!
public class FareDetailFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.FareDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the inflated layout, so each bound id must
   * exist in fragment_fare_detail.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fare_row_container, "field 'mFareRowContainer'");
    target.mFareRowContainer = finder.castView(view, R.id.fare_row_container, "field 'mFareRowContainer'");
    view = finder.findRequiredView(source, R.id.top_fare_separator, "field 'mTopFareSeparator'");
    // Declared as a plain View, so no cast is needed.
    target.mTopFareSeparator = view;
    view = finder.findRequiredView(source, R.id.journey_container, "field 'mJourneyContainer'");
    target.mJourneyContainer = finder.castView(view, R.id.journey_container, "field 'mJourneyContainer'");
    view = finder.findRequiredView(source, R.id.fare_info_container, "field 'mFareInfosContainer'");
    target.mFareInfosContainer = finder.castView(view, R.id.fare_info_container, "field 'mFareInfosContainer'");
    view = finder.findRequiredView(source, R.id.bvd_message, "field 'mBvdMessage'");
    target.mBvdMessage = finder.castView(view, R.id.bvd_message, "field 'mBvdMessage'");
    view = finder.findRequiredView(source, R.id.top_fare_title, "field 'mTopFareLabel'");
    target.mTopFareLabel = finder.castView(view, R.id.top_fare_title, "field 'mTopFareLabel'");
    view = finder.findRequiredView(source, R.id.segment_container, "field 'mSegmentContainer'");
    target.mSegmentContainer = finder.castView(view, R.id.segment_container, "field 'mSegmentContainer'");
    view = finder.findRequiredView(source, R.id.bvd_icon, "field 'mBvdicon'");
    target.mBvdicon = finder.castView(view, R.id.bvd_icon, "field 'mBvdicon'");
    view = finder.findRequiredView(source, R.id.top_fare_container, "field 'mTopFareContainer'");
    target.mTopFareContainer = finder.castView(view, R.id.top_fare_container, "field 'mTopFareContainer'");
    view = finder.findRequiredView(source, R.id.fare_detail_body, "field 'mFareDetailBody'");
    target.mFareDetailBody = finder.castView(view, R.id.fare_detail_body, "field 'mFareDetailBody'");
    view = finder.findRequiredView(source, R.id.bvd_text, "field 'mBvdText'");
    target.mBvdText = finder.castView(view, R.id.bvd_text, "field 'mBvdText'");
    view = finder.findRequiredView(source, R.id.info_price, "field 'mInfoPrice'");
    target.mInfoPrice = finder.castView(view, R.id.info_price, "field 'mInfoPrice'");
  }

  /**
   * Nulls every field set in bind; the fragment's delayed fade-in checks for this null.
   */
  @Override public void unbind(T target) {
    target.mFareRowContainer = null;
    target.mTopFareSeparator = null;
    target.mJourneyContainer = null;
    target.mFareInfosContainer = null;
    target.mBvdMessage = null;
    target.mTopFareLabel = null;
    target.mSegmentContainer = null;
    target.mBvdicon = null;
    target.mTopFareContainer = null;
    target.mFareDetailBody = null;
    target.mBvdText = null;
    target.mInfoPrice = null;
  }
}
