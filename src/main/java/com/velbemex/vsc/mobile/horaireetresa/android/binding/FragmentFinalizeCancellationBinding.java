/*
 * Binds the fragment_finalizecancellation layout. Some children are exposed as views and one,
 * recapView, is exposed as a nested binding. inflate builds the layout and delegates to bind. bind
 * looks up five ids in order; for the two included blocks it finds a plain View and passes it to
 * the matching binding class's bind. A NullPointerException naming the first id that cannot be
 * found stops the process before the private constructor runs.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ConfirmSummaryBinding;

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentFinalizeCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageView insuranceMessage;

  @NonNull
  public final Button insuranceOpenWebsiteButton;

  @NonNull
  public final Button myTripsButton;

  /**
   * Holds the wrapper returned by ConfirmSummaryBinding.bind for the view under
   * finalize_recap_view, not that view itself.
   */
  @NonNull
  public final ConfirmSummaryBinding recapView;

  private FragmentFinalizeCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull MessageView insuranceMessage, @NonNull Button insuranceOpenWebsiteButton,
      @NonNull UserMessageBinding messageBloc, @NonNull Button myTripsButton,
      @NonNull ConfirmSummaryBinding recapView) {
    this.rootView = rootView;
    this.insuranceMessage = insuranceMessage;
    this.insuranceOpenWebsiteButton = insuranceOpenWebsiteButton;
    this.myTripsButton = myTripsButton;
    this.recapView = recapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinalizeCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; attaching is done
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_finalizecancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalizeCancellationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The order of the lookups decides which id is reported when several views are absent, because
    // the first failure breaks out.
    missingId: {
      id = R.id.finalize_cancellation_insurance_message;
      MessageView insuranceMessage = rootView.findViewById(id);
      if (insuranceMessage == null) {
        break missingId;
      }

      id = R.id.finalize_cancellation_insurance_open_website;
      Button insuranceOpenWebsiteButton = rootView.findViewById(id);
      if (insuranceOpenWebsiteButton == null) {
        break missingId;
      }

      id = R.id.finalize_cancellation_message_bloc;
      // Looked up as a plain View because it is passed whole to UserMessageBinding.bind rather
      // than used directly here.
      View messageBloc = rootView.findViewById(id);
      if (messageBloc == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it is called even when a later
      // view, such as the trips button, turns out to be missing.
      UserMessageBinding binding_messageBloc = UserMessageBinding.bind(messageBloc);

      id = R.id.finalize_cancellation_my_trips_button;
      Button myTripsButton = rootView.findViewById(id);
      if (myTripsButton == null) {
        break missingId;
      }

      id = R.id.finalize_recap_view;
      View recapView = rootView.findViewById(id);
      if (recapView == null) {
        break missingId;
      }
      // The wrapper produced here is what the recapView field will hold.
      ConfirmSummaryBinding binding_recapView = ConfirmSummaryBinding.bind(recapView);

      // The root cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new FragmentFinalizeCancellationBinding((LinearLayout) rootView, insuranceMessage,
          insuranceOpenWebsiteButton, binding_messageBloc, myTripsButton, binding_recapView);
    }
    // Reached only through a break out of the labelled block, with id set to the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
