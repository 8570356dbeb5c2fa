/*
 * Binds the fragment_deliverymode layout, whose root must be a CoordinatorLayout, to typed fields
 * for its choice list and its journey date, origin and destination views. inflate creates the root
 * with parent used for layout parameters, attaches it only when attachToParent is true, and passes
 * that root to bind. bind requires seven ids in a fixed order and throws on the first absent one,
 * naming it in the message. Two of the seven are checked and then dropped, so the layout must
 * still contain them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentDeliverymodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up first, so this is the one reported when rootView holds none of these ids.
   */
  @NonNull
  public final RecyclerView choicesList;

  @NonNull
  public final TextView journeyDate;

  @NonNull
  public final TextView journeyOdDestination;

  @NonNull
  public final LinearLayout journeyOdLayout;

  @NonNull
  public final TextView journeyOdOrigin;

  // The separator and title views are only checked for presence, not kept.
  private FragmentDeliverymodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView choicesList, @NonNull TextView journeyDate,
      @NonNull TextView journeyOdDestination, @NonNull LinearLayout journeyOdLayout,
      @NonNull TextView journeyOdOrigin, @NonNull TextView journeyOdSeparator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.choicesList = choicesList;
    this.journeyDate = journeyDate;
    this.journeyOdDestination = journeyOdDestination;
    this.journeyOdLayout = journeyOdLayout;
    this.journeyOdOrigin = journeyOdOrigin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverymodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_deliverymode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverymodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return with id on that view; for example, if only the
    // separator is absent, five lookups succeed and the message names
    // deliverymode_journey_od_separator.
    missingId: {
      id = R.id.deliverymode_choices_list;
      RecyclerView choicesList = rootView.findViewById(id);
      if (choicesList == null) {
        break missingId;
      }

      id = R.id.deliverymode_journey_date;
      TextView journeyDate = rootView.findViewById(id);
      if (journeyDate == null) {
        break missingId;
      }

      id = R.id.deliverymode_journey_od_destination;
      TextView journeyOdDestination = rootView.findViewById(id);
      if (journeyOdDestination == null) {
        break missingId;
      }

      id = R.id.deliverymode_journey_od_layout;
      LinearLayout journeyOdLayout = rootView.findViewById(id);
      if (journeyOdLayout == null) {
        break missingId;
      }

      id = R.id.deliverymode_journey_od_origin;
      TextView journeyOdOrigin = rootView.findViewById(id);
      if (journeyOdOrigin == null) {
        break missingId;
      }

      // Required even though the constructor discards it, so removing this view from the layout
      // makes bind throw.
      id = R.id.deliverymode_journey_od_separator;
      TextView journeyOdSeparator = rootView.findViewById(id);
      if (journeyOdSeparator == null) {
        break missingId;
      }

      id = R.id.deliverymode_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentDeliverymodeBinding((CoordinatorLayout) rootView, choicesList, journeyDate,
          journeyOdDestination, journeyOdLayout, journeyOdOrigin, journeyOdSeparator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
