/*
 * Connects the views of the proposal detail layout to the fields of a ProposalDetailFragment, then
 * detaches them again. The constructor looks up each view by resource id inside the given source
 * view and stores it in the matching fragment field. unbind nulls those same fields and drops this
 * object's reference to the fragment. The constructor needs an inflated layout, and unbind can
 * succeed only once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ProposalDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private ProposalDetailFragment target;

  /**
   * Each required lookup throws IllegalStateException, naming the field in its message, when the
   * id is absent from source or the view has another type. A layout missing any of these ids
   * therefore fails here rather than later through a null field.
   */
  @UiThread
  public ProposalDetailFragment_ViewBinding(ProposalDetailFragment target, View source) {
    this.target = target;

    target.mInfoPrice = Utils.findRequiredViewAsType(source, R.id.proposaldetail_info_price, "field 'mInfoPrice'", TextView.class);
    target.mJourneyContainer = Utils.findRequiredViewAsType(source, R.id.proposaldetail_journey, "field 'mJourneyContainer'", ViewGroup.class);
    target.mTopFareLabel = Utils.findRequiredViewAsType(source, R.id.proposaldetail_fare_label_top, "field 'mTopFareLabel'", TextView.class);
    target.mFareRowContainer = Utils.findRequiredViewAsType(source, R.id.proposaldetail_fare_row_container, "field 'mFareRowContainer'", ViewGroup.class);
    target.mCarriersNotificationsContainer = Utils.findRequiredViewAsType(source, R.id.proposaldetail_carriers_notifications_container, "field 'mCarriersNotificationsContainer'", ViewGroup.class);
    target.mTopFareContainer = Utils.findRequiredViewAsType(source, R.id.proposaldetail_top_fare_container, "field 'mTopFareContainer'", ViewGroup.class);
    // Looked up as a plain View, so no type check applies to the separator.
    target.mTopFareSeparator = Utils.findRequiredView(source, R.id.proposaldetail_top_fare_separator, "field 'mTopFareSeparator'");
    target.mProposalDetailBody = Utils.findRequiredViewAsType(source, R.id.proposaldetail_body, "field 'mProposalDetailBody'", LinearLayout.class);
    target.mProposalDetailFareSection = Utils.findRequiredViewAsType(source, R.id.proposaldetail_body_section_fare, "field 'mProposalDetailFareSection'", ViewGroup.class);
    target.mBvdMessage = Utils.findRequiredViewAsType(source, R.id.proposaldetail_bvd_message, "field 'mBvdMessage'", RelativeLayout.class);
    target.mBvdText = Utils.findRequiredViewAsType(source, R.id.proposaldetail_bvd_text, "field 'mBvdText'", TextView.class);
    target.mBvdIcon = Utils.findRequiredViewAsType(source, R.id.proposaldetail_bvd_notif_icon, "field 'mBvdIcon'", ImageView.class);
    target.mFaresConditionsButton = Utils.findRequiredView(source, R.id.proposaldetail_fares_conditions_button, "field 'mFaresConditionsButton'");
    // Both ViewStub references are required. A stub removes itself from the hierarchy once
    // inflated, so these fields keep pointing at the stubs, not at the inflated content.
    target.mSegmentsViewStubVariation = Utils.findRequiredViewAsType(source, R.id.proposaldetail_segments_container_layout_abtest_variation, "field 'mSegmentsViewStubVariation'", ViewStub.class);
    target.mSegmentsViewStubOriginale = Utils.findRequiredViewAsType(source, R.id.proposaldetail_segments_container_layout_abtest_originale, "field 'mSegmentsViewStubOriginale'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposalDetailFragment target = this.target;
    // this.target is cleared before the fields are nulled, so any later call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment release the view hierarchy after its view is destroyed
    // while the fragment itself stays alive.
    target.mInfoPrice = null;
    target.mJourneyContainer = null;
    target.mTopFareLabel = null;
    target.mFareRowContainer = null;
    target.mCarriersNotificationsContainer = null;
    target.mTopFareContainer = null;
    target.mTopFareSeparator = null;
    target.mProposalDetailBody = null;
    target.mProposalDetailFareSection = null;
    target.mBvdMessage = null;
    target.mBvdText = null;
    target.mBvdIcon = null;
    target.mFaresConditionsButton = null;
    target.mSegmentsViewStubVariation = null;
    target.mSegmentsViewStubOriginale = null;
  }
}
