/*
 * Finds the views of the proposal detail layout and keeps six of them in public final fields. bind
 * looks up nine ids under a LinearLayout root in a fixed order, and stops with an exception naming
 * the first id it cannot find. The lookups include a ViewStub, so bind can succeed only while that
 * stub is still in the view tree. inflate builds R.layout.fragment_proposaldetail and passes its
 * root to bind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.SeparatorTextView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.feature.booking.proposal.ui.components.bradelia.PushBradeLiaView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Instances can come only from bind or inflate.
 */
public final class FragmentProposalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageView advantageCodeHeader;

  @NonNull
  public final LinearLayout bodySectionFare;

  @NonNull
  public final LinearLayout fareRowContainer;

  @NonNull
  public final FrameLayout journeyContainer;

  @NonNull
  public final PushBradeLiaView pushBradeLia;

  @NonNull
  public final FrameLayout segmentsContainer;

  /**
   * The segments label, the body layout and the partner fare conditions stub are passed in but not
   * kept. Callers must find them another way.
   */
  private FragmentProposalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatorTextView segmentsContainerLabel,
      @NonNull MessageView advantageCodeHeader, @NonNull LinearLayout proposalDetailBody,
      @NonNull LinearLayout bodySectionFare, @NonNull LinearLayout fareRowContainer,
      @NonNull FrameLayout journeyContainer, @NonNull ViewStub partnerFareConditionsStub,
      @NonNull PushBradeLiaView pushBradeLia,
      @NonNull FrameLayout segmentsContainer) {
    this.rootView = rootView;
    this.advantageCodeHeader = advantageCodeHeader;
    this.bodySectionFare = bodySectionFare;
    this.fareRowContainer = fareRowContainer;
    this.journeyContainer = journeyContainer;
    this.pushBradeLia = pushBradeLia;
    this.segmentsContainer = segmentsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup sets id first, so when the labelled block is left by a break, id names the view
   * that failed. Lookups run in declaration order, so the first absent id is the only one
   * reported.
   */
  @NonNull
  public static FragmentProposalDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faredetail_segments_container_label;
      // The first id starts with faredetail instead of proposaldetail, but is searched under the
      // same root.
      SeparatorTextView segmentsContainerLabel = (SeparatorTextView) rootView.findViewById(id);
      if (segmentsContainerLabel == null) {
        break missingId;
      }

      id = R.id.proposaldetail_advantage_code_header;
      MessageView advantageCodeHeader = (MessageView) rootView.findViewById(id);
      if (advantageCodeHeader == null) {
        break missingId;
      }

      id = R.id.proposaldetail_body;
      LinearLayout proposalDetailBody = (LinearLayout) rootView.findViewById(id);
      if (proposalDetailBody == null) {
        break missingId;
      }

      id = R.id.proposaldetail_body_section_fare;
      LinearLayout bodySectionFare = (LinearLayout) rootView.findViewById(id);
      if (bodySectionFare == null) {
        break missingId;
      }

      id = R.id.proposaldetail_fare_row_container;
      LinearLayout fareRowContainer = (LinearLayout) rootView.findViewById(id);
      if (fareRowContainer == null) {
        break missingId;
      }

      id = R.id.proposaldetail_journey;
      FrameLayout journeyContainer = (FrameLayout) rootView.findViewById(id);
      if (journeyContainer == null) {
        break missingId;
      }

      // A ViewStub removes itself from its parent once it is inflated. If bind runs after that,
      // this lookup fails, unless the inflated view was given this same id.
      id = R.id.proposaldetail_partner_fare_conditions_viewstub;
      ViewStub partnerFareConditionsStub = (ViewStub) rootView.findViewById(id);
      if (partnerFareConditionsStub == null) {
        break missingId;
      }

      // pushBradeLia must be a PushBradeLiaView. A view of another type with this id throws
      // ClassCastException.
      id = R.id.proposaldetail_push_bradelia;
      PushBradeLiaView pushBradeLia = (PushBradeLiaView) rootView.findViewById(id);
      if (pushBradeLia == null) {
        break missingId;
      }

      id = R.id.proposaldetail_segments_container;
      FrameLayout segmentsContainer = (FrameLayout) rootView.findViewById(id);
      if (segmentsContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to LinearLayout only here.
      return new FragmentProposalDetailBinding((LinearLayout) rootView, segmentsContainerLabel,
          advantageCodeHeader, proposalDetailBody, bodySectionFare, fareRowContainer,
          journeyContainer, partnerFareConditionsStub, pushBradeLia, segmentsContainer);
    }
    // getResourceName turns the numeric id into a readable name, and throws
    // Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProposalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching happens below
    // only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_proposaldetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
