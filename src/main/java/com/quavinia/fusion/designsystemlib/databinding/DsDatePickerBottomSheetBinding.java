/*
 * Wraps the inflated date picker bottom sheet so callers get its root ConstraintLayout, three
 * buttons, a NumberPicker, a TimePicker and a title TextView as typed final fields. Both inflate
 * overloads inflate the layout without attaching it and pass the root to bind. bind looks up each
 * child by id under that root and builds the binding. bind can also be called directly on a view
 * inflated elsewhere, and the binding keeps no state beyond the view references fixed at
 * construction.
 */
package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * A view binding for the ds_date_picker_bottom_sheet layout with typed access to its views.
 *
 * <p>The root {@link ConstraintLayout} is also exposed as the container.
 * <ul>
 *   <li>{@link ConstraintLayout} date_picker_bottom_sheet_container
 *   <li>{@link Button} date_picker_bottom_sheet_arrival
 *   <li>{@link NumberPicker} date_picker_bottom_sheet_date
 *   <li>{@link Button} date_picker_bottom_sheet_departure
 *   <li>{@link TimePicker} date_picker_bottom_sheet_time
 *   <li>{@link TextView} date_picker_bottom_sheet_title
 *   <li>{@link Button} date_picker_bottom_sheet_validate
 * </ul> */
public final class DsDatePickerBottomSheetBinding implements ViewBinding {
  /**
   * This is the same object as datePickerBottomSheetContainer, because bind passes the one root
   * view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button datePickerBottomSheetArrival;

  @NonNull
  public final ConstraintLayout datePickerBottomSheetContainer;

  @NonNull
  public final NumberPicker datePickerBottomSheetDate;

  @NonNull
  public final Button datePickerBottomSheetDeparture;

  @NonNull
  public final TimePicker datePickerBottomSheetTime;

  @NonNull
  public final TextView datePickerBottomSheetTitle;

  @NonNull
  public final Button datePickerBottomSheetValidate;

  /**
   * Stores the given views as they are, with no checks; bind is the path that checks each one is
   * present.
   */
  public DsDatePickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button datePickerBottomSheetArrival,
      @NonNull ConstraintLayout datePickerBottomSheetContainer,
      @NonNull NumberPicker datePickerBottomSheetDate,
      @NonNull Button datePickerBottomSheetDeparture, @NonNull TimePicker datePickerBottomSheetTime,
      @NonNull TextView datePickerBottomSheetTitle,
      @NonNull Button datePickerBottomSheetValidate) {
    this.rootView = rootView;
    this.datePickerBottomSheetArrival = datePickerBottomSheetArrival;
    this.datePickerBottomSheetContainer = datePickerBottomSheetContainer;
    this.datePickerBottomSheetDate = datePickerBottomSheetDate;
    this.datePickerBottomSheetDeparture = datePickerBottomSheetDeparture;
    this.datePickerBottomSheetTime = datePickerBottomSheetTime;
    this.datePickerBottomSheetTitle = datePickerBottomSheetTitle;
    this.datePickerBottomSheetValidate = datePickerBottomSheetValidate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static DsDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent with attachToRoot false still lets the inflater build layout params from
    // that parent. Any attaching is then done by addView, so the returned root is the inflated
    // view itself rather than the parent.
    View root = inflater.inflate(R.layout.ds_date_picker_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsDatePickerBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only that one id is
    // reported. For example, if arrival and date are found but departure is not, id still holds
    // R.id.date_picker_bottom_sheet_departure when the block is left.
    missingId: {
      id = R.id.date_picker_bottom_sheet_arrival;
      Button datePickerBottomSheetArrival = rootView.findViewById(id);
      if (datePickerBottomSheetArrival == null) {
        break missingId;
      }

      // This cast runs right after the arrival lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining ids are checked.
      ConstraintLayout datePickerBottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.date_picker_bottom_sheet_date;
      NumberPicker datePickerBottomSheetDate = rootView.findViewById(id);
      if (datePickerBottomSheetDate == null) {
        break missingId;
      }

      id = R.id.date_picker_bottom_sheet_departure;
      Button datePickerBottomSheetDeparture = rootView.findViewById(id);
      if (datePickerBottomSheetDeparture == null) {
        break missingId;
      }

      id = R.id.date_picker_bottom_sheet_time;
      TimePicker datePickerBottomSheetTime = rootView.findViewById(id);
      if (datePickerBottomSheetTime == null) {
        break missingId;
      }

      id = R.id.date_picker_bottom_sheet_title;
      TextView datePickerBottomSheetTitle = rootView.findViewById(id);
      if (datePickerBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.date_picker_bottom_sheet_validate;
      Button datePickerBottomSheetValidate = rootView.findViewById(id);
      if (datePickerBottomSheetValidate == null) {
        break missingId;
      }

      return new DsDatePickerBottomSheetBinding((ConstraintLayout) rootView,
          datePickerBottomSheetArrival, datePickerBottomSheetContainer, datePickerBottomSheetDate,
          datePickerBottomSheetDeparture, datePickerBottomSheetTime, datePickerBottomSheetTitle,
          datePickerBottomSheetValidate);
    }
    // getResourceName turns the int id back into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
