/*
 * Connects PublicTransportFragment's eight annotated view fields to the views of an inflated
 * layout, and releases them again. The constructor finds each id inside source and assigns the
 * cast view straight to the fragment's package-visible field. unbind later nulls those fields and
 * the stored target.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.itinerary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PublicTransportFragment_ViewBinding implements Unbinder {
  private PublicTransportFragment target;

  @UiThread
  public PublicTransportFragment_ViewBinding(PublicTransportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view is not of
    // the given class. The quoted field name appears in that message.
    target.mNbChangesTextView = Utils.findRequiredViewAsType(source, R.id.pt_nb_changes_textview, "field 'mNbChangesTextView'", TextView.class);
    target.mJourneyFareTextView = Utils.findRequiredViewAsType(source, R.id.pt_journey_fare_textview, "field 'mJourneyFareTextView'", TextView.class);
    target.mDurationTextView = Utils.findRequiredViewAsType(source, R.id.pt_duration_textview, "field 'mDurationTextView'", TextView.class);
    target.mInfosRegionTextView = Utils.findRequiredViewAsType(source, R.id.pt_infos_region_textview, "field 'mInfosRegionTextView'", TextView.class);
    target.mInfosProviderTextView = Utils.findRequiredViewAsType(source, R.id.pt_infos_provider_textview, "field 'mInfosProviderTextView'", TextView.class);
    target.mDetailsContainer = Utils.findRequiredViewAsType(source, R.id.pt_details_container, "field 'mDetailsContainer'", LinearLayout.class);
    target.mInfosRegionLabelsContainer = Utils.findRequiredViewAsType(source, R.id.pt_infos_region_labels, "field 'mInfosRegionLabelsContainer'", LinearLayout.class);
    target.mHeaderContainer = Utils.findRequiredViewAsType(source, R.id.pt_header_container, "field 'mHeaderContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call throws
    // IllegalStateException instead of silently doing nothing.
    PublicTransportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the old view hierarchy, since the fragment
    // can outlive its view.
    target.mNbChangesTextView = null;
    target.mJourneyFareTextView = null;
    target.mDurationTextView = null;
    target.mInfosRegionTextView = null;
    target.mInfosProviderTextView = null;
    target.mDetailsContainer = null;
    target.mInfosRegionLabelsContainer = null;
    target.mHeaderContainer = null;
  }
}
