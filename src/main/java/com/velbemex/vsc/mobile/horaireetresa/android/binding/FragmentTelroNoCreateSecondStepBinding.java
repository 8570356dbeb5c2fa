/*
 * Gathers the budget, notification, route, date and traveler views of a creation step under a
 * LinearLayout root. bind looks up thirteen IDs in sequence and stops at the first absent one,
 * throwing NullPointerException with its resource name. The traveler synthesis block is not stored
 * as a raw view: once found, it is passed to TravelerSynthesisBinding.bind, and the resulting
 * child binding is kept. inflate builds the tree detached from parent, attaches it on request, and
 * binds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.core.ui.components.traveldate.TravelDepartureView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TextSeekBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentTelroNoCreateSecondStepBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView budgetFeedback;

  @NotNull
  public final TextView budgetMin;

  @NotNull
  public final TextSeekBar budgetSeekBar;

  @NotNull
  public final TextView comCardNotCompatible;

  @NotNull
  public final AppCompatButton continueButton;

  @NotNull
  public final TextView email;

  @NotNull
  public final TextView notificationLabel;

  @NotNull
  public final LinearLayout notificationLayout;

  @NotNull
  public final SwitchCompat notificationSwitch;

  @NotNull
  public final VerticalODView odView;

  @NotNull
  public final TravelDepartureView travelDateInward;

  @NotNull
  public final TravelDepartureView travelDateOutward;

  /**
   * A child binding rather than a view. Its own fields give access to views inside the block found
   * by the travel synthesis ID.
   */
  @NotNull
  public final TravelerSynthesisBinding travelSynthesis;

  private FragmentTelroNoCreateSecondStepBinding(@NotNull LinearLayout rootView,
      @NotNull TextView budgetFeedback, @NotNull TextView budgetMin,
      @NotNull TextSeekBar budgetSeekBar, @NotNull TextView comCardNotCompatible,
      @NotNull AppCompatButton continueButton, @NotNull TextView email,
      @NotNull TextView notificationLabel, @NotNull LinearLayout notificationLayout,
      @NotNull SwitchCompat notificationSwitch, @NotNull VerticalODView odView,
      @NotNull TravelDepartureView travelDateInward,
      @NotNull TravelDepartureView travelDateOutward,
      @NotNull TravelerSynthesisBinding travelSynthesis) {
    this.rootView = rootView;
    this.budgetFeedback = budgetFeedback;
    this.budgetMin = budgetMin;
    this.budgetSeekBar = budgetSeekBar;
    this.comCardNotCompatible = comCardNotCompatible;
    this.continueButton = continueButton;
    this.email = email;
    this.notificationLabel = notificationLabel;
    this.notificationLayout = notificationLayout;
    this.notificationSwitch = notificationSwitch;
    this.odView = odView;
    this.travelDateInward = travelDateInward;
    this.travelDateOutward = travelDateOutward;
    this.travelSynthesis = travelSynthesis;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentTelroNoCreateSecondStepBinding bind(@NotNull View rootView) {
    int id;
    // id is reassigned before every lookup. After any break it identifies the exact view that was
    // missing, for the message below.
    missingId:
    {
      id = R.id.fragment_cheap_alert_create_second_step_budget_feedback;
      TextView budgetFeedback = rootView.findViewById(id);
      if (budgetFeedback == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_second_step_budget_min;
      TextView budgetMin = rootView.findViewById(id);
      if (budgetMin == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_second_step_budget_seek_bar;
      TextSeekBar budgetSeekBar = rootView.findViewById(id);
      if (budgetSeekBar == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_second_step_com_card_not_compatible;
      TextView comCardNotCompatible = rootView.findViewById(id);
      if (comCardNotCompatible == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_second_step_continue_button;
      AppCompatButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_second_step_email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_second_step_notification_label;
      TextView notificationLabel = rootView.findViewById(id);
      if (notificationLabel == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_second_step_notification_layout;
      LinearLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_second_step_notification_switch;
      SwitchCompat notificationSwitch = rootView.findViewById(id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_second_step_od_view;
      // Origin-destination view, resolved like the others by ID anywhere in the subtree under
      // rootView.
      VerticalODView odView = rootView.findViewById(id);
      if (odView == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_second_step_travel_date_inward;
      // The inward and outward date views share the TravelDepartureView type and differ only by
      // ID. Swapping the two IDs would silently swap the fields, with no exception.
      TravelDepartureView travelDateInward = rootView.findViewById(id);
      if (travelDateInward == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_second_step_travel_date_outward;
      TravelDepartureView travelDateOutward = rootView.findViewById(id);
      if (travelDateOutward == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_travel_synthesis;
      // Looked up as a plain View because only its presence is checked here. The views inside it
      // are resolved by the nested bind.
      View travelSynthesis = rootView.findViewById(id);
      if (travelSynthesis == null) {
        break missingId;
      }
      // Runs only after this block's own lookups have all succeeded. Any exception thrown by the
      // nested bind propagates out of this method, because nothing here catches it.
      TravelerSynthesisBinding binding_travelSynthesis = TravelerSynthesisBinding.bind(travelSynthesis);

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // the TextView or TravelDepartureView type, so a misordered argument would still compile and
      // wire the wrong field.
      return new FragmentTelroNoCreateSecondStepBinding((LinearLayout) rootView, budgetFeedback,
          budgetMin, budgetSeekBar, comCardNotCompatible, continueButton, email,
          notificationLabel, notificationLayout, notificationSwitch, odView, travelDateInward,
          travelDateOutward, binding_travelSynthesis);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NotNull
  public static FragmentTelroNoCreateSecondStepBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Three-argument inflate with false keeps the view detached. parent only supplies layout
    // params, and it must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cheap_alert_create_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
