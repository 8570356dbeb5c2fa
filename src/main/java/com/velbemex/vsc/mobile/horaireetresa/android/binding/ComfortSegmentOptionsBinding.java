/*
 * Binds the comfort_segment_options layout, whose root is a CardView, to typed fields. The fields
 * cover a header view, a message view, a close-to placement view, a placements container, a view
 * stub, a switch and a text view. inflate creates the layout detached, optionally adds it to
 * parent, and then passes the new root to bind. bind resolves each id in turn against that root
 * and stops at the first missing one with a NullPointerException naming it. Several fields are
 * app-specific view classes, so the layout must declare these ids with matching types, or the
 * assignment from findViewById fails with a ClassCastException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.ComfortSegmentHeaderView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.ProposalPlacementCloseToView;

public final class ComfortSegmentOptionsBinding implements ViewBinding {
  private final CardView rootView;

  public final MessageView bikeMessage;

  public final ProposalPlacementCloseToView closeTo;

  public final TextView noOptionInformation;

  public final ComfortSegmentHeaderView optionsHeader;

  public final LinearLayout placementsLayout;

  /**
   * Holds the ViewStub object itself. Once the stub is inflated it removes itself from its parent,
   * so this field keeps pointing at the detached stub and not at the content that replaced it.
   */
  public final ViewStub spacecomfortStub;

  public final SwitchCompat travelwaySwitch;

  private ComfortSegmentOptionsBinding(@NonNull CardView rootView,
      @NonNull MessageView bikeMessage, @NonNull ProposalPlacementCloseToView closeTo,
      @NonNull TextView noOptionInformation, @NonNull ComfortSegmentHeaderView optionsHeader,
      @NonNull LinearLayout placementsLayout, @NonNull ViewStub spacecomfortStub,
      @NonNull SwitchCompat travelwaySwitch) {
    this.rootView = rootView;
    this.bikeMessage = bikeMessage;
    this.closeTo = closeTo;
    this.noOptionInformation = noOptionInformation;
    this.optionsHeader = optionsHeader;
    this.placementsLayout = placementsLayout;
    this.spacecomfortStub = spacecomfortStub;
    this.travelwaySwitch = travelwaySwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfortSegmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent only supplies layout parameters. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.comfort_segment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ComfortSegmentOptionsBinding.bind(root);
  }

  @NonNull
  public static ComfortSegmentOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, so when several views are missing the error reports the first
      // one in the sequence. If everything is absent, that is the bike message id.
      id = R.id.comfort_segment_bike_mea;
      MessageView bikeMessage = rootView.findViewById(id);
      if (bikeMessage == null) {
        break missingId;
      }

      id = R.id.comfort_segment_closeto;
      ProposalPlacementCloseToView closeTo = rootView.findViewById(id);
      if (closeTo == null) {
        break missingId;
      }

      id = R.id.comfort_segment_no_option_information;
      TextView noOptionInformation = rootView.findViewById(id);
      if (noOptionInformation == null) {
        break missingId;
      }

      id = R.id.comfort_segment_options_header;
      ComfortSegmentHeaderView optionsHeader = rootView.findViewById(id);
      if (optionsHeader == null) {
        break missingId;
      }

      id = R.id.comfort_segment_placements_layout;
      LinearLayout placementsLayout = rootView.findViewById(id);
      if (placementsLayout == null) {
        break missingId;
      }

      id = R.id.comfort_segment_pro_spacecomfort_stub;
      ViewStub spacecomfortStub = rootView.findViewById(id);
      if (spacecomfortStub == null) {
        break missingId;
      }

      id = R.id.comfort_segment_travelway_switch;
      SwitchCompat travelwaySwitch = rootView.findViewById(id);
      if (travelwaySwitch == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView. Binding a view of another type throws a
      // ClassCastException here, only after all seven lookups have passed.
      return new ComfortSegmentOptionsBinding((CardView) rootView, bikeMessage, closeTo,
          noOptionInformation, optionsHeader, placementsLayout, spacecomfortStub, travelwaySwitch);
    }
    // The message carries the resolved resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
