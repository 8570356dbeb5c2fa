/*
 * Holds typed references to the views of the booking screen layout, so callers do not have to
 * search by ID. inflate creates the layout and passes its root to bind. bind checks each required
 * ID in a fixed order. It either builds the holder or throws an error naming the first ID it could
 * not find. The root must be a ScrollView; it is returned by getRoot and also exposed as the
 * scrollView field.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.BookingSearchBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.BookingWelcomeView;

public final class FragmentBookingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes that reference for both
   * constructor arguments.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout upcomingTravelContainer;

  /**
   * A ViewStub removes itself from its parent when it is inflated, so once that happens this
   * reference no longer points at a view in the hierarchy.
   */
  @NonNull
  public final ViewStub homeAdsStub;

  @NonNull
  public final ViewStub minimizedSearchStub;

  @NonNull
  public final ViewStub recentSearchStub;

  @NonNull
  public final BookingSearchBloc searchBloc;

  @NonNull
  public final BookingWelcomeView welcomeView;

  @NonNull
  public final LinearLayout messageContainer;

  private FragmentBookingBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull FrameLayout upcomingTravelContainer, @NonNull ViewStub homeAdsStub,
      @NonNull ViewStub minimizedSearchStub, @NonNull ViewStub recentSearchStub,
      @NonNull BookingSearchBloc searchBloc, @NonNull BookingWelcomeView welcomeView,
      @NonNull LinearLayout messageContainer, @NonNull Space toolbarSpace) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.upcomingTravelContainer = upcomingTravelContainer;
    this.homeAdsStub = homeAdsStub;
    this.minimizedSearchStub = minimizedSearchStub;
    this.recentSearchStub = recentSearchStub;
    this.searchBloc = searchBloc;
    this.welcomeView = welcomeView;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters for the root; the explicit addView below does the attaching before bind runs, and
    // bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException rather than with the missing-ID error.
      ScrollView scrollView = (ScrollView) rootView;

      // findViewById searches rootView and all its descendants. For example, if
      // booking_viewstub_minimized_search_bloc is absent, the first two lookups have passed, id
      // holds that third ID at the break, and the remaining five lookups are never tried.
      id = R.id.booking_upcoming_travel;
      FrameLayout upcomingTravelContainer = rootView.findViewById(id);
      if (upcomingTravelContainer == null) {
        break missingId;
      }

      id = R.id.booking_viewstub_home_ads;
      ViewStub homeAdsStub = rootView.findViewById(id);
      if (homeAdsStub == null) {
        break missingId;
      }

      id = R.id.booking_viewstub_minimized_search_bloc;
      ViewStub minimizedSearchStub = rootView.findViewById(id);
      if (minimizedSearchStub == null) {
        break missingId;
      }

      id = R.id.booking_viewstub_recent_search;
      ViewStub recentSearchStub = rootView.findViewById(id);
      if (recentSearchStub == null) {
        break missingId;
      }

      id = R.id.fragment_booking_search_bloc;
      BookingSearchBloc searchBloc = rootView.findViewById(id);
      if (searchBloc == null) {
        break missingId;
      }

      id = R.id.fragment_booking_welcome_view;
      BookingWelcomeView welcomeView = rootView.findViewById(id);
      if (welcomeView == null) {
        break missingId;
      }

      id = R.id.message_bloc_container;
      LinearLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_space;
      Space toolbarSpace = rootView.findViewById(id);
      if (toolbarSpace == null) {
        break missingId;
      }

      return new FragmentBookingBinding((ScrollView) rootView, scrollView, upcomingTravelContainer,
          homeAdsStub, minimizedSearchStub, recentSearchStub, searchBloc, welcomeView,
          messageContainer, toolbarSpace);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message; if no
    // resource has that ID it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
