/*
 * Connects eight views of a public-transport layout to fields of a PublicTransportFragment and
 * clears them on unbind. The constructor does a required lookup by ID under the root view for each
 * field, checks the view's class, and assigns it to the fragment. unbind clears the same eight
 * fields once. The field names and IDs differ here, so a search for one will not find the other.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PublicTransportFragment_ViewBinding implements Unbinder {
  private PublicTransportFragment target;

  /**
   * Lookups run in the order written. A failure throws with the field name in the message, and
   * fields assigned before it stay set on target.
   */
  public PublicTransportFragment_ViewBinding(final PublicTransportFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.public_transport_header_container, "field 'mHeaderContainer'");
    target.mHeaderContainer = Utils.castView(view, R.id.public_transport_header_container, "field 'mHeaderContainer'", android.widget.RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.public_transport_details_container, "field 'mDetailsContainer'");
    target.mDetailsContainer = Utils.castView(view, R.id.public_transport_details_container, "field 'mDetailsContainer'", android.widget.LinearLayout.class);
    // The field mNbChangesTextview is bound to the header description ID, not to an ID containing
    // its own name.
    view = Utils.findRequiredView(source, R.id.public_transport_header_description, "field 'mNbChangesTextview'");
    target.mNbChangesTextview = Utils.castView(view, R.id.public_transport_header_description, "field 'mNbChangesTextview'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.public_transport_header_duration, "field 'mDurationTextview'");
    target.mDurationTextview = Utils.castView(view, R.id.public_transport_header_duration, "field 'mDurationTextview'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.public_transport_footer_infosregions, "field 'mInfosRegionTextview'");
    target.mInfosRegionTextview = Utils.castView(view, R.id.public_transport_footer_infosregions, "field 'mInfosRegionTextview'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.public_transport_footer_infosprovider, "field 'mInfosProviderTextview'");
    target.mInfosProviderTextview = Utils.castView(view, R.id.public_transport_footer_infosprovider, "field 'mInfosProviderTextview'", android.widget.TextView.class);
    // This is a LinearLayout container rather than a TextView, despite sitting among the footer
    // text fields.
    view = Utils.findRequiredView(source, R.id.public_transport_footer_infosregionslabels, "field 'mInfosRegionLabelsContainer'");
    target.mInfosRegionLabelsContainer = Utils.castView(view, R.id.public_transport_footer_infosregionslabels, "field 'mInfosRegionLabelsContainer'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.public_transport_header_fare, "field 'mJourneyFareTextview'");
    target.mJourneyFareTextview = Utils.castView(view, R.id.public_transport_header_fare, "field 'mJourneyFareTextview'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is kept in a local so that the fields can still be nulled after this.target is
    // cleared.
    PublicTransportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling all eight fields removes the fragment's references to these views. Later reads in
    // the fragment see null.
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
