/*
 * Binds the fragment_proposal_age_settings layout to two required views, a RecyclerView of
 * passengers and a button, under a LinearLayout root. inflate passes the inflated root to bind,
 * which looks up both IDs in order and throws NullPointerException naming the first one missing.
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

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentProposalAgeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView passengersList;

  @NonNull
  public final Button displayProposalsButton;

  private FragmentProposalAgeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView passengersList, @NonNull Button displayProposalsButton) {
    this.rootView = rootView;
    this.passengersList = passengersList;
    this.displayProposalsButton = displayProposalsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached so the root takes layout params from parent, then adds it to parent only
   * when attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static FragmentProposalAgeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proposal_age_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposalAgeSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bus_age_passengers_list;
      RecyclerView passengersList = rootView.findViewById(id);
      if (passengersList == null) {
        break missingId;
      }

      // Checked second, so this ID is reported only when the list was found and the button is
      // missing.
      id = R.id.button_display_bus_proposals;
      Button displayProposalsButton = rootView.findViewById(id);
      if (displayProposalsButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the cast fails with ClassCastException for any other
      // root type.
      return new FragmentProposalAgeSettingsBinding((LinearLayout) rootView, passengersList,
          displayProposalsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
