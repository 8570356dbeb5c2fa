/*
 * Binds a layout holding a Space and a LeftDrawableButton. The root is kept as a plain View, so
 * bind accepts a root of any view type. bind looks up both children in order and throws
 * NullPointerException with the resource name of the first missing ID.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LeftDrawableButton;

public final class ProposalsCalendarButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Space calendarButtonSpace;

  @NonNull
  public final LeftDrawableButton launchCalendarButton;

  private ProposalsCalendarButtonBinding(@NonNull View rootView,
      @NonNull Space calendarButtonSpace, @NonNull LeftDrawableButton launchCalendarButton) {
    this.rootView = rootView;
    this.calendarButtonSpace = calendarButtonSpace;
    this.launchCalendarButton = launchCalendarButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalsCalendarButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.proposals_calendar_button_space;
      Space calendarButtonSpace = rootView.findViewById(R.id.proposals_calendar_button_space);
      if (calendarButtonSpace == null) {
        break missingId;
      }

      id = R.id.proposals_launch_calendar_button;
      LeftDrawableButton launchCalendarButton = rootView.findViewById(R.id.proposals_launch_calendar_button);
      if (launchCalendarButton == null) {
        break missingId;
      }

      // The root is passed without a cast, so this call cannot throw ClassCastException for the
      // root. Bindings that require a specific layout class can.
      return new ProposalsCalendarButtonBinding(rootView, calendarButtonSpace, launchCalendarButton);
    }
    // When the button is the missing view, the text ends in :id/proposals_launch_calendar_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
