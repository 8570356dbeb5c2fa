package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PublicTransportFragment$$ViewBinder<T extends PublicTransportFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and castView throws when the
    // view's type does not fit the field. The message string names the field.
    view = (View) finder.findRequiredView(source, R.id.public_transport_header_container, "field 'mHeaderContainer'");
    target.mHeaderContainer = (RelativeLayout) finder.castView(view, R.id.public_transport_header_container, "field 'mHeaderContainer'");
    view = (View) finder.findRequiredView(source, R.id.public_transport_details_container, "field 'mDetailsContainer'");
    target.mDetailsContainer = (LinearLayout) finder.castView(view, R.id.public_transport_details_container, "field 'mDetailsContainer'");
    view = (View) finder.findRequiredView(source, R.id.public_transport_header_description, "field 'mNbChangesTextview'");
    target.mNbChangesTextview = (TextView) finder.castView(view, R.id.public_transport_header_description, "field 'mNbChangesTextview'");
    view = (View) finder.findRequiredView(source, R.id.public_transport_header_duration, "field 'mDurationTextview'");
    target.mDurationTextview = (TextView) finder.castView(view, R.id.public_transport_header_duration, "field 'mDurationTextview'");
    view = (View) finder.findRequiredView(source, R.id.public_transport_footer_infosregions, "field 'mInfosRegionTextview'");
    target.mInfosRegionTextview = (TextView) finder.castView(view, R.id.public_transport_footer_infosregions, "field 'mInfosRegionTextview'");
    view = (View) finder.findRequiredView(source, R.id.public_transport_footer_infosprovider, "field 'mInfosProviderTextview'");
    target.mInfosProviderTextview = (TextView) finder.castView(view, R.id.public_transport_footer_infosprovider, "field 'mInfosProviderTextview'");
    view = (View) finder.findRequiredView(source, R.id.public_transport_footer_infosregionslabels, "field 'mInfosRegionLabelsContainer'");
    target.mInfosRegionLabelsContainer = (LinearLayout) finder.castView(view, R.id.public_transport_footer_infosregionslabels, "field 'mInfosRegionLabelsContainer'");
    view = (View) finder.findRequiredView(source, R.id.public_transport_header_fare, "field 'mJourneyFareTextview'");
    target.mJourneyFareTextview = (TextView) finder.castView(view, R.id.public_transport_header_fare, "field 'mJourneyFareTextview'");
  }

  /**
   * Nulls every bound field so the fragment keeps no view references after unbinding. Any field
   * added to bind needs a matching line here.
   */
  @Override
  public void unbind(final T target) {
    target.mHeaderContainer = null;
    target.mDetailsContainer = null;
    target.mNbChangesTextview = null;
    target.mDurationTextview = null;
    target.mInfosRegionTextview = null;
    target.mInfosProviderTextview = null;
    target.mInfosRegionLabelsContainer = null;
    target.mJourneyFareTextview = null;
  }
}
