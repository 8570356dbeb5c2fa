/*
 * Binds the prices-calendar dialog layout, a CoordinatorLayout root holding a display-proposals
 * button, a calendar container and a progress layout. inflate builds the tree and calls bind. bind
 * finds the three children and also exposes the root as calendarCoordinator, then returns the
 * binding or throws naming the first missing id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class PricesCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonDisplayProposals;

  /**
   * Not a child view: bind fills it with the root itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout calendarCoordinator;

  @NonNull
  public final LinearLayout pricesCalendarLayoutProgress;

  @NonNull
  public final FrameLayout pricesCalendarContainer;

  /**
   * Takes the container before the progress layout, the reverse of the field order above.
   */
  private PricesCalendarDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonDisplayProposals, @NonNull CoordinatorLayout calendarCoordinator,
      @NonNull FrameLayout pricesCalendarContainer,
      @NonNull LinearLayout pricesCalendarLayoutProgress) {
    this.rootView = rootView;
    this.buttonDisplayProposals = buttonDisplayProposals;
    this.calendarCoordinator = calendarCoordinator;
    this.pricesCalendarLayoutProgress = pricesCalendarLayoutProgress;
    this.pricesCalendarContainer = pricesCalendarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricesCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prices_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricesCalendarDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Looks up the button, then the container, then the progress layout. The first null result
    // leaves its id in id for the message.
    missingId: {
      id = R.id.button_display_proposals;
      Button buttonDisplayProposals = rootView.findViewById(id);
      if (buttonDisplayProposals == null) {
        break missingId;
      }

      id = R.id.prices_calendar_container;
      FrameLayout pricesCalendarContainer = rootView.findViewById(id);
      if (pricesCalendarContainer == null) {
        break missingId;
      }

      // This cast sits between lookups. With a root that is not a CoordinatorLayout, it throws
      // ClassCastException after the button and container are found, before the progress layout is
      // ever checked.
      CoordinatorLayout calendarCoordinator = (CoordinatorLayout) rootView;

      id = R.id.prices_calendar_layout_progress;
      LinearLayout pricesCalendarLayoutProgress = rootView.findViewById(id);
      if (pricesCalendarLayoutProgress == null) {
        break missingId;
      }

      return new PricesCalendarDialogBinding((CoordinatorLayout) rootView, buttonDisplayProposals,
          calendarCoordinator, pricesCalendarContainer, pricesCalendarLayoutProgress);
    }
    // Turns the failing id into its resource name. For example, the message names
    // prices_calendar_layout_progress when only that layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
