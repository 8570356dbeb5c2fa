/*
 * Binds view_proposal_closeto, a LinearLayout containing a switch, two edit texts (each with its
 * own TextInputLayout), a fields LinearLayout and a SeparatorTextView title. inflate builds the
 * tree, and bind checks seven descendants in a fixed order before constructing the binding.
 * Callers get the switch, both edit texts and fieldsLayout. If any descendant is missing,
 * construction stops with a NullPointerException naming its resource.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.SeparatorTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ProposalCloseToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind throws before the constructor runs if any lookup
   * returns null.
   */
  @NonNull
  public final TextInputEditText closeToCoachInput;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextInputEditText seatInput;

  @NonNull
  public final SwitchCompat closeToSwitch;

  private ProposalCloseToBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText closeToCoachInput, @NonNull TextInputLayout closeToCoachInputLayout,
      @NonNull LinearLayout fieldsLayout, @NonNull TextInputEditText seatInput,
      @NonNull TextInputLayout seatInputLayout, @NonNull SwitchCompat closeToSwitch,
      @NonNull SeparatorTextView filterTitle) {
    this.rootView = rootView;
    this.closeToCoachInput = closeToCoachInput;
    this.fieldsLayout = fieldsLayout;
    this.seatInput = seatInput;
    this.closeToSwitch = closeToSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * IDs are checked in this order: coach input, coach layout, fields layout, seat input, seat
   * layout, switch, title. If both seat views are missing, only the seat input ID appears in the
   * message, because the block exits at the first null.
   */
  @NonNull
  public static ProposalCloseToBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comfort_segment_travel_closeto_coach_input;
      TextInputEditText closeToCoachInput = rootView.findViewById(R.id.comfort_segment_travel_closeto_coach_input);
      if (closeToCoachInput == null) {
        break missingId;
      }

      id = R.id.comfort_segment_travel_closeto_coach_input_layout;
      TextInputLayout closeToCoachInputLayout = rootView.findViewById(R.id.comfort_segment_travel_closeto_coach_input_layout);
      if (closeToCoachInputLayout == null) {
        break missingId;
      }

      id = R.id.comfort_segment_travel_closeto_fields_layout;
      LinearLayout fieldsLayout = rootView.findViewById(R.id.comfort_segment_travel_closeto_fields_layout);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.comfort_segment_travel_closeto_seat_input;
      TextInputEditText seatInput = rootView.findViewById(R.id.comfort_segment_travel_closeto_seat_input);
      if (seatInput == null) {
        break missingId;
      }

      id = R.id.comfort_segment_travel_closeto_seat_input_layout;
      TextInputLayout seatInputLayout = rootView.findViewById(R.id.comfort_segment_travel_closeto_seat_input_layout);
      if (seatInputLayout == null) {
        break missingId;
      }

      id = R.id.comfort_segment_travel_closeto_switch;
      SwitchCompat closeToSwitch = rootView.findViewById(R.id.comfort_segment_travel_closeto_switch);
      if (closeToSwitch == null) {
        break missingId;
      }

      // This is the only lookup whose ID lacks the comfort_segment_travel_closeto prefix. If that
      // ID is renamed in the layout, this line must change to match.
      id = R.id.placement_option_title;
      SeparatorTextView filterTitle = rootView.findViewById(R.id.placement_option_title);
      if (filterTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes. A different root type
      // throws ClassCastException here.
      return new ProposalCloseToBinding((LinearLayout) rootView, closeToCoachInput,
          closeToCoachInputLayout, fieldsLayout, seatInput, seatInputLayout, closeToSwitch,
          filterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProposalCloseToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind expects.
    // Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_proposal_closeto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
