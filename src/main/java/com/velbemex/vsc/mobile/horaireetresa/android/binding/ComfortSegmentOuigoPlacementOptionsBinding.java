/*
 * Binds the views of the comfort segment placement options layout, whose root must be a CardView,
 * to typed fields. inflate creates the layout with parent used only to build its layout
 * parameters, attaches it itself when attachToParent is true, and hands the new root to bind. bind
 * finds five required child views in a fixed order and either builds the binding or throws on the
 * first absent one, naming its resource.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.ComfortSegmentHeaderView;

public final class ComfortSegmentOuigoPlacementOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ComfortSegmentHeaderView header;

  @NonNull
  public final TextView outletsAvailability;

  @NonNull
  public final LinearLayout selectedPlacementContainer;

  @NonNull
  public final TextView title;

  /**
   * title precedes selectedPlacementContainer here, the reverse of the field order, and the call
   * in bind follows this parameter order.
   */
  private ComfortSegmentOuigoPlacementOptionsBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton actionButton, @NonNull ComfortSegmentHeaderView header,
      @NonNull TextView outletsAvailability, @NonNull TextView title,
      @NonNull LinearLayout selectedPlacementContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.header = header;
    this.outletsAvailability = outletsAvailability;
    this.title = title;
    this.selectedPlacementContainer = selectedPlacementContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfortSegmentOuigoPlacementOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent without adding it; the addView below does the attaching, so the root is added
    // only once.
    View root = inflater.inflate(R.layout.comfort_segment_ouigo_placement_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root alone, so its lookups never reach other views already in parent.
    return bind(root);
  }

  @NonNull
  public static ComfortSegmentOuigoPlacementOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comfort_segment_ouigo_placement_options_action_button;
      AppCompatButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.comfort_segment_ouigo_placement_options_header;
      ComfortSegmentHeaderView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.comfort_segment_ouigo_placement_options_outlets_availability;
      TextView outletsAvailability = rootView.findViewById(id);
      if (outletsAvailability == null) {
        break missingId;
      }

      id = R.id.comfort_segment_ouigo_placement_options_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.comfort_segment_ouigo_selected_placement_container;
      LinearLayout selectedPlacementContainer = rootView.findViewById(id);
      if (selectedPlacementContainer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other root throws ClassCastException
      // here, after all five children were found.
      return new ComfortSegmentOuigoPlacementOptionsBinding((CardView) rootView, actionButton,
          header, outletsAvailability, title, selectedPlacementContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
