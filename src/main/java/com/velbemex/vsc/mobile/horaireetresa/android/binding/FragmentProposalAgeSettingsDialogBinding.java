/*
 * Binds fragment_proposal_age_settings_dialog, a LinearLayout holding a RecyclerView, an
 * IconMessageView and a button, to typed fields. inflate creates the views without attaching them,
 * adds them to parent only when asked, and delegates to bind. bind checks the three ids in order
 * and throws on the first one that is missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentProposalAgeSettingsDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This binding sets no adapter or layout manager. Until a caller assigns them, the RecyclerView
   * lays out and shows nothing.
   */
  public final RecyclerView passengersList;

  public final IconMessageView errorMessage;

  public final Button displayProposalsButton;

  private FragmentProposalAgeSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView passengersList, @NonNull IconMessageView errorMessage,
      @NonNull Button displayProposalsButton) {
    this.rootView = rootView;
    this.passengersList = passengersList;
    this.errorMessage = errorMessage;
    this.displayProposalsButton = displayProposalsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalAgeSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout parameters. A true attachToParent
    // requires a non-null parent because of addView.
    View root = inflater.inflate(R.layout.fragment_proposal_age_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentProposalAgeSettingsDialogBinding.bind(root);
  }

  @NonNull
  public static FragmentProposalAgeSettingsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from the ids. This method is the one place that maps
      // bus_age_passengers_list, bus_error_message and button_display_bus_proposals to
      // passengersList, errorMessage and displayProposalsButton.
      id = R.id.bus_age_passengers_list;
      RecyclerView passengersList = rootView.findViewById(id);
      if (passengersList == null) {
        break missingId;
      }

      id = R.id.bus_error_message;
      IconMessageView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.button_display_bus_proposals;
      Button displayProposalsButton = rootView.findViewById(id);
      if (displayProposalsButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException
      // here.
      return new FragmentProposalAgeSettingsDialogBinding((LinearLayout) rootView, passengersList,
          errorMessage, displayProposalsButton);
    }
    // If, for example, only button_display_bus_proposals is absent, the first two checks pass and
    // the message names that button id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
