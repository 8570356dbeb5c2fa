/*
 * Ties the upcoming tickets layout, rooted in a RelativeLayout, to typed fields. bind looks up ten
 * ids in a fixed order, casts the root partway through, and wraps one frame in its own binding
 * through PushNsdBinding.bind before passing everything to the constructor. inflate builds the
 * layout detached, adds it to parent on request, and calls bind on the new root.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.MyTicketsAdBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.MyTicketsNoTravelView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.MyTicketsWithTravelView;

/**
 * Binding for the upcoming tickets screen. More views are required than are exposed: only the
 * eight fields below are kept.
 */
public final class FragmentMyTicketsUpcomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTicketsAdBloc adBloc;

  @NonNull
  public final MyTicketsNoTravelView noTravelView;

  @NonNull
  public final MyTicketsWithTravelView withTravelView;

  @NonNull
  public final FrameLayout ticketsFddContainer;

  @NonNull
  public final PushNsdBinding pushNsdFrame;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final View bannerLoading;

  /**
   * ticketsRoot arrives as the same object as rootView. errorUserMessage, ticketsLayout,
   * ticketsRoot and messagesContainer are taken in, but only the root and the seven later views
   * are assigned.
   */
  private FragmentMyTicketsUpcomingBinding(@NonNull RelativeLayout rootView,
      @NonNull UserMessage errorUserMessage, @NonNull LinearLayout ticketsLayout,
      @NonNull RelativeLayout ticketsRoot, @NonNull LinearLayout messagesContainer,
      @NonNull MyTicketsAdBloc adBloc, @NonNull MyTicketsNoTravelView noTravelView,
      @NonNull MyTicketsWithTravelView withTravelView,
      @NonNull FrameLayout ticketsFddContainer, @NonNull PushNsdBinding pushNsdFrame,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull View bannerLoading) {
    this.rootView = rootView;
    this.adBloc = adBloc;
    this.noTravelView = noTravelView;
    this.withTravelView = withTravelView;
    this.ticketsFddContainer = ticketsFddContainer;
    this.pushNsdFrame = pushNsdFrame;
    this.refreshContainer = refreshContainer;
    this.bannerLoading = bannerLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTicketsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind always gets the new RelativeLayout root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_my_tickets_upcoming, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTicketsUpcomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_user_message;
      UserMessage errorUserMessage = rootView.findViewById(id);
      if (errorUserMessage == null) {
        break missingId;
      }

      id = R.id.fragment_my_tickets_layout;
      LinearLayout ticketsLayout = rootView.findViewById(id);
      if (ticketsLayout == null) {
        break missingId;
      }

      // The root is cast between lookups. If error_user_message or fragment_my_tickets_layout is
      // missing, that id is reported first. If both are present and the root is not a
      // RelativeLayout, a ClassCastException is thrown before the remaining ids are checked.
      RelativeLayout ticketsRoot = (RelativeLayout) rootView;

      id = R.id.messages_container;
      LinearLayout messagesContainer = rootView.findViewById(id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.my_tickets_ad_bloc;
      MyTicketsAdBloc adBloc = rootView.findViewById(id);
      if (adBloc == null) {
        break missingId;
      }

      id = R.id.my_tickets_no_travel_view;
      MyTicketsNoTravelView noTravelView = rootView.findViewById(id);
      if (noTravelView == null) {
        break missingId;
      }

      id = R.id.my_tickets_with_travel_view;
      MyTicketsWithTravelView withTravelView = rootView.findViewById(id);
      if (withTravelView == null) {
        break missingId;
      }

      id = R.id.mytickets_fdd;
      FrameLayout ticketsFddContainer = rootView.findViewById(id);
      if (ticketsFddContainer == null) {
        break missingId;
      }

      id = R.id.push_nsd_frame;
      // push_nsd_frame is fetched as a plain View, so any view type with this id passes this
      // check.
      View pushNsdFrame = rootView.findViewById(id);
      if (pushNsdFrame == null) {
        break missingId;
      }
      // The found frame goes to PushNsdBinding.bind, and the field stores that nested binding
      // rather than the frame. Anything this call throws leaves bind before the refresh container
      // and banner ids are checked.
      PushNsdBinding binding_pushNsdFrame = PushNsdBinding.bind(pushNsdFrame);

      id = R.id.tickets_refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.banner_loading;
      // banner_loading is also taken as a generic View, so its type in the layout can change
      // without affecting this lookup.
      View bannerLoading = rootView.findViewById(id);
      if (bannerLoading == null) {
        break missingId;
      }

      // ticketsRoot fills both the root parameter and the ticketsRoot parameter, so the two are
      // one object.
      return new FragmentMyTicketsUpcomingBinding(ticketsRoot, errorUserMessage, ticketsLayout,
          ticketsRoot, messagesContainer, adBloc, noTravelView, withTravelView,
          ticketsFddContainer, binding_pushNsdFrame, refreshContainer, bannerLoading);
    }
    // The id that failed is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
