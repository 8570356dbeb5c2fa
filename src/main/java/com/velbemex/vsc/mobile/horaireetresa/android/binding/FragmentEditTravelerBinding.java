/*
 * Holds typed references to the traveler editing screen's views so callers avoid repeated lookups.
 * inflate creates the layout detached, adds it to the parent only on request, and always ends in
 * bind. bind can also be called on a tree inflated elsewhere. bind checks each required id in a
 * fixed order inside a labeled block. It either returns a binding built from every view it found
 * or throws an exception naming the first id that was absent. The error block child is wrapped by
 * UserMessageBinding.bind before construction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.KisReservationBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerBvdView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerBradeLiaView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerFidelityProgramView;

public final class FragmentEditTravelerBinding implements ViewBinding {
  /**
   * The layout's top view, which is also the view every lookup in bind starts from. getRoot
   * returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PassengerAgeRankView fragmentEditPassengerAgeRankView;

  @NonNull
  public final CardView fragmentEditPassengerAnonymousInfo;

  @NonNull
  public final PassengerBvdView fragmentEditPassengerBvdView;

  @NonNull
  public final PassengerBradeLiaView fragmentEditPassengerBradeLiaView;

  @NonNull
  public final PassengerFidelityProgramView fragmentEditPassengerFidelityProgramView;

  @NonNull
  public final View fragmentEditPassengerSeparatorBradeLia;

  @NonNull
  public final View fragmentEditPassengerSeparatorFidelityProgram;

  @NonNull
  public final Button fragmentEditPassengerValidateButton;

  @NonNull
  public final KisReservationBloc kisReservationBloc;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so each
   * reference it stores is non-null.
   */
  private FragmentEditTravelerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PassengerAgeRankView fragmentEditPassengerAgeRankView,
      @NonNull CardView fragmentEditPassengerAnonymousInfo,
      @NonNull Barrier fragmentEditPassengerBarrier,
      @NonNull PassengerBvdView fragmentEditPassengerBvdView,
      @NonNull PassengerBradeLiaView fragmentEditPassengerBradeLiaView,
      @NonNull UserMessageBinding fragmentEditPassengerErrorBloc,
      @NonNull PassengerFidelityProgramView fragmentEditPassengerFidelityProgramView,
      @NonNull View fragmentEditPassengerSeparatorBradeLia,
      @NonNull View fragmentEditPassengerSeparatorFidelityProgram,
      @NonNull Button fragmentEditPassengerValidateButton,
      @NonNull KisReservationBloc kisReservationBloc) {
    this.rootView = rootView;
    this.fragmentEditPassengerAgeRankView = fragmentEditPassengerAgeRankView;
    this.fragmentEditPassengerAnonymousInfo = fragmentEditPassengerAnonymousInfo;
    this.fragmentEditPassengerBvdView = fragmentEditPassengerBvdView;
    this.fragmentEditPassengerBradeLiaView = fragmentEditPassengerBradeLiaView;
    this.fragmentEditPassengerFidelityProgramView = fragmentEditPassengerFidelityProgramView;
    this.fragmentEditPassengerSeparatorBradeLia = fragmentEditPassengerSeparatorBradeLia;
    this.fragmentEditPassengerSeparatorFidelityProgram = fragmentEditPassengerSeparatorFidelityProgram;
    this.fragmentEditPassengerValidateButton = fragmentEditPassengerValidateButton;
    this.kisReservationBloc = kisReservationBloc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to build layout params. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_edit_traveler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTravelerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for nested ifs. Each break jumps past the return to the throw,
    // with id still holding the id whose lookup failed. For example, if the age rank view is found
    // but the anonymous info card is not, id equals R.id.fragment_edit_passenger_anonymous_info
    // when the break runs, and the exception names that id.
    missingId: {
      id = R.id.fragment_edit_passenger_age_rank_view;
      PassengerAgeRankView fragmentEditPassengerAgeRankView = rootView.findViewById(id);
      if (fragmentEditPassengerAgeRankView == null) {
        break missingId;
      }

      id = R.id.fragment_edit_passenger_anonymous_info;
      CardView fragmentEditPassengerAnonymousInfo = rootView.findViewById(id);
      if (fragmentEditPassengerAnonymousInfo == null) {
        break missingId;
      }

      id = R.id.fragment_edit_passenger_barrier;
      Barrier fragmentEditPassengerBarrier = rootView.findViewById(id);
      if (fragmentEditPassengerBarrier == null) {
        break missingId;
      }

      id = R.id.fragment_edit_passenger_bvd_view;
      PassengerBvdView fragmentEditPassengerBvdView = rootView.findViewById(id);
      if (fragmentEditPassengerBvdView == null) {
        break missingId;
      }

      id = R.id.fragment_edit_passenger_commercial_card_view;
      // The view typed PassengerBradeLiaView is looked up under the commercial card id, so the
      // field and the layout id have different names. Search the layout by id, not by field name,
      // when editing it.
      PassengerBradeLiaView fragmentEditPassengerBradeLiaView = rootView.findViewById(id);
      if (fragmentEditPassengerBradeLiaView == null) {
        break missingId;
      }

      id = R.id.fragment_edit_passenger_error_bloc;
      View fragmentEditPassengerErrorBloc = rootView.findViewById(id);
      if (fragmentEditPassengerErrorBloc == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a real view. An
      // exception it throws is not caught here and leaves this method directly, instead of going
      // through the label.
      UserMessageBinding binding_fragmentEditPassengerErrorBloc = UserMessageBinding.bind(fragmentEditPassengerErrorBloc);

      id = R.id.fragment_edit_passenger_fidelity_program_view;
      PassengerFidelityProgramView fragmentEditPassengerFidelityProgramView = rootView.findViewById(id);
      if (fragmentEditPassengerFidelityProgramView == null) {
        break missingId;
      }

      id = R.id.fragment_edit_passenger_separator_commercial_card;
      View fragmentEditPassengerSeparatorBradeLia = rootView.findViewById(id);
      if (fragmentEditPassengerSeparatorBradeLia == null) {
        break missingId;
      }

      id = R.id.fragment_edit_passenger_separator_fidelity_program;
      View fragmentEditPassengerSeparatorFidelityProgram = rootView.findViewById(id);
      if (fragmentEditPassengerSeparatorFidelityProgram == null) {
        break missingId;
      }

      id = R.id.fragment_edit_passenger_validate_button;
      Button fragmentEditPassengerValidateButton = rootView.findViewById(id);
      if (fragmentEditPassengerValidateButton == null) {
        break missingId;
      }

      id = R.id.kis_reservation_bloc;
      KisReservationBloc kisReservationBloc = rootView.findViewById(id);
      if (kisReservationBloc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new FragmentEditTravelerBinding((ConstraintLayout) rootView,
          fragmentEditPassengerAgeRankView, fragmentEditPassengerAnonymousInfo,
          fragmentEditPassengerBarrier, fragmentEditPassengerBvdView,
          fragmentEditPassengerBradeLiaView, binding_fragmentEditPassengerErrorBloc,
          fragmentEditPassengerFidelityProgramView, fragmentEditPassengerSeparatorBradeLia,
          fragmentEditPassengerSeparatorFidelityProgram, fragmentEditPassengerValidateButton,
          kisReservationBloc);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
