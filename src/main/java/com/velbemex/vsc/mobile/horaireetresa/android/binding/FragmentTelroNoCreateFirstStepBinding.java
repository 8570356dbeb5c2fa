/*
 * Binds R.layout.fragment_cheap_alert_create_first_step, a LinearLayout holding several groups of
 * widgets: an ODBloc with its IconMessageView, roundtrip radio controls, a travel period RangeBar
 * with its texts, outward and inward sections (each a day picker grid, header, time RangeBar and
 * labels), and a continue button. inflate creates the tree and passes it to bind. bind looks up
 * thirty descendants by ID, in the order their fields are declared. It either builds the binding
 * with all of them or throws on the first one missing. Every field is final and set once in the
 * constructor.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapsibleSectionView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandableHeightGridView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.ODBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview.RangeBar;

/**
 * The field list, the constructor parameters and bind's lookups must stay in step, because each
 * view is passed by position.
 */
public final class FragmentTelroNoCreateFirstStepBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot can return it without a cast. bind enforces this type with
   * its own cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final like every field here, so it refers to the view found during bind for the whole life of
   * the binding.
   */
  @NonNull
  public final AppCompatButton continueButton;

  /**
   * The inward group, from this grid to inwardTimeSelectionTitle, mirrors the outward group field
   * for field. The one difference is that the outward time label is named outwardTimeTitle.
   */
  @NonNull
  public final ExpandableHeightGridView inwardDayPicker;

  @NonNull
  public final CollapsibleSectionView inwardDayPickerHeader;

  @NonNull
  public final TextView inwardDayPickerTitle;

  @NonNull
  public final CardView inwardSchedulesContainer;

  /**
   * Paired with the inwardTimePickerBoundsMin and inwardTimePickerBoundsMax TextViews. The same
   * pattern of one RangeBar plus min and max texts repeats for outwardTimePicker and
   * travelPeriodSelector.
   */
  @NonNull
  public final RangeBar inwardTimePicker;

  @NonNull
  public final TextView inwardTimePickerBoundsMax;

  @NonNull
  public final TextView inwardTimePickerBoundsMin;

  @NonNull
  public final TextView inwardTimeSelection;

  @NonNull
  public final TextView inwardTimeSelectionTitle;

  /**
   * odBloc and odBlocError are separate lookups, so each needs its own ID in the layout. If both
   * are missing, bind reports odBloc first.
   */
  @NonNull
  public final ODBloc odBloc;

  @NonNull
  public final IconMessageView odBlocError;

  @NonNull
  public final ExpandableHeightGridView outwardDayPicker;

  @NonNull
  public final CollapsibleSectionView outwardDayPickerHeader;

  @NonNull
  public final TextView outwardDayPickerTitle;

  @NonNull
  public final CardView outwardSchedulesContainer;

  @NonNull
  public final RangeBar outwardTimePicker;

  @NonNull
  public final TextView outwardTimePickerBoundsMax;

  @NonNull
  public final TextView outwardTimePickerBoundsMin;

  @NonNull
  public final TextView outwardTimeSelection;

  @NonNull
  public final TextView outwardTimeTitle;

  /**
   * The group and its two radio buttons are found by their own IDs, not reached through the
   * group's children.
   */
  @NonNull
  public final RadioGroup roundtripGroup;

  @NonNull
  public final AppCompatRadioButton roundtripNo;

  @NonNull
  public final AppCompatRadioButton roundtripYes;

  /**
   * The travel period fields are the last group bind checks. If one of them is missing, every
   * earlier lookup still runs first.
   */
  @NonNull
  public final CardView travelPeriodContainer;

  @NonNull
  public final TextView travelPeriodSelection;

  /**
   * This is the third RangeBar in the binding. Its min and max TextViews need distinct IDs,
   * because each bound is a separate lookup.
   */
  @NonNull
  public final RangeBar travelPeriodSelector;

  @NonNull
  public final TextView travelPeriodSelectorBoundsMax;

  @NonNull
  public final TextView travelPeriodSelectorBoundsMin;

  @NonNull
  public final TextView travelPeriodTitle;

  /**
   * Parameters follow the same order as the fields and as the call in bind. Many share a type,
   * including fourteen TextViews, so swapping two arguments would still compile but store the
   * wrong widget in a field.
   */
  private FragmentTelroNoCreateFirstStepBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton continueButton,
      @NonNull ExpandableHeightGridView inwardDayPicker,
      @NonNull CollapsibleSectionView inwardDayPickerHeader,
      @NonNull TextView inwardDayPickerTitle, @NonNull CardView inwardSchedulesContainer,
      @NonNull RangeBar inwardTimePicker, @NonNull TextView inwardTimePickerBoundsMax,
      @NonNull TextView inwardTimePickerBoundsMin, @NonNull TextView inwardTimeSelection,
      @NonNull TextView inwardTimeSelectionTitle, @NonNull ODBloc odBloc,
      @NonNull IconMessageView odBlocError, @NonNull ExpandableHeightGridView outwardDayPicker,
      @NonNull CollapsibleSectionView outwardDayPickerHeader,
      @NonNull TextView outwardDayPickerTitle, @NonNull CardView outwardSchedulesContainer,
      @NonNull RangeBar outwardTimePicker, @NonNull TextView outwardTimePickerBoundsMax,
      @NonNull TextView outwardTimePickerBoundsMin, @NonNull TextView outwardTimeSelection,
      @NonNull TextView outwardTimeTitle, @NonNull RadioGroup roundtripGroup,
      @NonNull AppCompatRadioButton roundtripNo, @NonNull AppCompatRadioButton roundtripYes,
      @NonNull CardView travelPeriodContainer, @NonNull TextView travelPeriodSelection,
      @NonNull RangeBar travelPeriodSelector,
      @NonNull TextView travelPeriodSelectorBoundsMax,
      @NonNull TextView travelPeriodSelectorBoundsMin, @NonNull TextView travelPeriodTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.inwardDayPicker = inwardDayPicker;
    this.inwardDayPickerHeader = inwardDayPickerHeader;
    this.inwardDayPickerTitle = inwardDayPickerTitle;
    this.inwardSchedulesContainer = inwardSchedulesContainer;
    this.inwardTimePicker = inwardTimePicker;
    this.inwardTimePickerBoundsMax = inwardTimePickerBoundsMax;
    this.inwardTimePickerBoundsMin = inwardTimePickerBoundsMin;
    this.inwardTimeSelection = inwardTimeSelection;
    this.inwardTimeSelectionTitle = inwardTimeSelectionTitle;
    this.odBloc = odBloc;
    this.odBlocError = odBlocError;
    this.outwardDayPicker = outwardDayPicker;
    this.outwardDayPickerHeader = outwardDayPickerHeader;
    this.outwardDayPickerTitle = outwardDayPickerTitle;
    this.outwardSchedulesContainer = outwardSchedulesContainer;
    this.outwardTimePicker = outwardTimePicker;
    this.outwardTimePickerBoundsMax = outwardTimePickerBoundsMax;
    this.outwardTimePickerBoundsMin = outwardTimePickerBoundsMin;
    this.outwardTimeSelection = outwardTimeSelection;
    this.outwardTimeTitle = outwardTimeTitle;
    this.roundtripGroup = roundtripGroup;
    this.roundtripNo = roundtripNo;
    this.roundtripYes = roundtripYes;
    this.travelPeriodContainer = travelPeriodContainer;
    this.travelPeriodSelection = travelPeriodSelection;
    this.travelPeriodSelector = travelPeriodSelector;
    this.travelPeriodSelectorBoundsMax = travelPeriodSelectorBoundsMax;
    this.travelPeriodSelectorBoundsMin = travelPeriodSelectorBoundsMin;
    this.travelPeriodTitle = travelPeriodTitle;
  }

  /**
   * Returns the same LinearLayout object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The labeled block missingId is the single exit on failure. Before every findViewById, id is
   * set to the ID about to be searched, and a null result breaks out with id still naming that
   * view. findViewById checks the root itself as well as its descendants.
   */
  @NonNull
  public static FragmentTelroNoCreateFirstStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup below repeats this pattern: set id, find the view, check for null. Adding a
      // widget means adding one such step, a field and a constructor parameter, all in matching
      // positions.
      id = R.id.fragment_cheap_alert_create_first_step_continue;
      AppCompatButton continueButton = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_continue);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_inward_day_picker;
      // The assignment casts the found view. If the element with this ID is another type, bind
      // throws ClassCastException instead of the missing-ID error.
      ExpandableHeightGridView inwardDayPicker = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_inward_day_picker);
      if (inwardDayPicker == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_inward_day_picker_header;
      CollapsibleSectionView inwardDayPickerHeader = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_inward_day_picker_header);
      if (inwardDayPickerHeader == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_inward_day_picker_title;
      TextView inwardDayPickerTitle = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_inward_day_picker_title);
      if (inwardDayPickerTitle == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_inward_schedules_container;
      CardView inwardSchedulesContainer = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_inward_schedules_container);
      if (inwardSchedulesContainer == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_inward_time_picker;
      RangeBar inwardTimePicker = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_inward_time_picker);
      if (inwardTimePicker == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_inward_time_picker_bounds_max;
      TextView inwardTimePickerBoundsMax = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_inward_time_picker_bounds_max);
      if (inwardTimePickerBoundsMax == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_inward_time_picker_bounds_min;
      TextView inwardTimePickerBoundsMin = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_inward_time_picker_bounds_min);
      if (inwardTimePickerBoundsMin == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_inward_time_selection;
      TextView inwardTimeSelection = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_inward_time_selection);
      if (inwardTimeSelection == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_inward_time_selection_title;
      TextView inwardTimeSelectionTitle = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_inward_time_selection_title);
      if (inwardTimeSelectionTitle == null) {
        break missingId;
      }

      // Suppose the ODBloc pair is present but the whole outward group is absent. The error then
      // names fragment_cheap_alert_create_first_step_outward_day_picker, the first outward lookup.
      id = R.id.fragment_cheap_alert_create_first_step_od_bloc;
      ODBloc odBloc = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_od_bloc);
      if (odBloc == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_od_bloc_error;
      IconMessageView odBlocError = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_od_bloc_error);
      if (odBlocError == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_outward_day_picker;
      ExpandableHeightGridView outwardDayPicker = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_outward_day_picker);
      if (outwardDayPicker == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_outward_day_picker_header;
      CollapsibleSectionView outwardDayPickerHeader = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_outward_day_picker_header);
      if (outwardDayPickerHeader == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_outward_day_picker_title;
      TextView outwardDayPickerTitle = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_outward_day_picker_title);
      if (outwardDayPickerTitle == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_outward_schedules_container;
      CardView outwardSchedulesContainer = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_outward_schedules_container);
      if (outwardSchedulesContainer == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_outward_time_picker;
      RangeBar outwardTimePicker = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_outward_time_picker);
      if (outwardTimePicker == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_outward_time_picker_bounds_max;
      TextView outwardTimePickerBoundsMax = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_outward_time_picker_bounds_max);
      if (outwardTimePickerBoundsMax == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_outward_time_picker_bounds_min;
      TextView outwardTimePickerBoundsMin = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_outward_time_picker_bounds_min);
      if (outwardTimePickerBoundsMin == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_outward_time_selection;
      TextView outwardTimeSelection = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_outward_time_selection);
      if (outwardTimeSelection == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_outward_time_title;
      TextView outwardTimeTitle = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_outward_time_title);
      if (outwardTimeTitle == null) {
        break missingId;
      }

      // A failure here means the twenty-one earlier lookups all succeeded. For example, a layout
      // without the group produces a message ending in
      // :id/fragment_cheap_alert_create_first_step_roundtrip.
      id = R.id.fragment_cheap_alert_create_first_step_roundtrip;
      RadioGroup roundtripGroup = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_roundtrip);
      if (roundtripGroup == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_roundtrip_no;
      AppCompatRadioButton roundtripNo = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_roundtrip_no);
      if (roundtripNo == null) {
        break missingId;
      }

      // roundtripYes is checked after roundtripNo, so when neither button exists the message names
      // the roundtrip_no ID.
      id = R.id.fragment_cheap_alert_create_first_step_roundtrip_yes;
      AppCompatRadioButton roundtripYes = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_roundtrip_yes);
      if (roundtripYes == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_travel_period_container;
      CardView travelPeriodContainer = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_travel_period_container);
      if (travelPeriodContainer == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_travel_period_selection;
      TextView travelPeriodSelection = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_travel_period_selection);
      if (travelPeriodSelection == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_travel_period_selector;
      RangeBar travelPeriodSelector = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_travel_period_selector);
      if (travelPeriodSelector == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_travel_period_selector_bounds_max;
      TextView travelPeriodSelectorBoundsMax = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_travel_period_selector_bounds_max);
      if (travelPeriodSelectorBoundsMax == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_first_step_travel_period_selector_bounds_min;
      TextView travelPeriodSelectorBoundsMin = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_travel_period_selector_bounds_min);
      if (travelPeriodSelectorBoundsMin == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all thirty returned non-null,
      // which is what makes the @NonNull fields hold.
      id = R.id.fragment_cheap_alert_create_first_step_travel_period_title;
      TextView travelPeriodTitle = rootView.findViewById(R.id.fragment_cheap_alert_create_first_step_travel_period_title);
      if (travelPeriodTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found. A root of another
      // type throws ClassCastException at that point.
      return new FragmentTelroNoCreateFirstStepBinding((LinearLayout) rootView, continueButton,
          inwardDayPicker, inwardDayPickerHeader, inwardDayPickerTitle, inwardSchedulesContainer,
          inwardTimePicker, inwardTimePickerBoundsMax, inwardTimePickerBoundsMin,
          inwardTimeSelection, inwardTimeSelectionTitle, odBloc, odBlocError, outwardDayPicker,
          outwardDayPickerHeader, outwardDayPickerTitle, outwardSchedulesContainer,
          outwardTimePicker, outwardTimePickerBoundsMax, outwardTimePickerBoundsMin,
          outwardTimeSelection, outwardTimeTitle, roundtripGroup, roundtripNo, roundtripYes,
          travelPeriodContainer, travelPeriodSelection, travelPeriodSelector,
          travelPeriodSelectorBoundsMax, travelPeriodSelectorBoundsMin, travelPeriodTitle);
    }
    // getResourceName turns the numeric id into package:type/name text. For example, the text ends
    // in :id/fragment_cheap_alert_create_first_step_continue when the continue button is the first
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentTelroNoCreateFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent. Passing parent
    // still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_cheap_alert_create_first_step, parent, false);
    // The view is attached before bind runs. If bind then throws, the view has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
