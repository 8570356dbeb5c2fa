/*
 * Inflates a messages layout straight into a given parent and binds typed references to its two
 * message views, its list and its separator title. inflate adds the layout's content to the parent
 * and then binds against the parent itself, so getRoot returns that parent rather than a new view.
 * bind can also be called on any tree that contains the six ids. Lookups run in a fixed order, and
 * the first missing id is reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.SeparatorTextView;
import com.velbemex.core.ui.widget.messages.MessageView;

import app.ui.R;

import java.util.Objects;

public final class MessagesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the MessageView found under messages_first. horizontalTravelerListWarningMessage holds
   * the one found under messages_second.
   */
  @NonNull
  public final MessageView horizontalTravelerListKisAlertBloc;

  @NonNull
  public final RecyclerView horizontalTravelerListRecyclerView;

  @NonNull
  public final SeparatorTextView horizontalTravelerListTitle;

  @NonNull
  public final MessageView horizontalTravelerListWarningMessage;

  private MessagesBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull MessageView firstMessageView,
      @NonNull RecyclerView recyclerView, @NonNull SeparatorTextView separatorView,
      @NonNull MessageView secondMessageView) {
    this.rootView = rootView;
    this.horizontalTravelerListKisAlertBloc = firstMessageView;
    this.horizontalTravelerListRecyclerView = recyclerView;
    // horizontalTravelerListTitle receives the SeparatorTextView from messages_separator, not the
    // text view found under messages_title.
    this.horizontalTravelerListTitle = separatorView;
    this.horizontalTravelerListWarningMessage = secondMessageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is "parent",
    // because the parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so no
    // separate addView follows.
    inflater.inflate(R.layout.messages, parent);
    // Binding the parent means findViewById also searches any views the parent held before this
    // inflation.
    return bind(parent);
  }

  @NonNull
  public static MessagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.messages_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messages_subtitle;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.messages_first;
      MessageView firstMessageView = rootView.findViewById(id);
      if (firstMessageView == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.messages_separator;
      SeparatorTextView separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.messages_second;
      MessageView secondMessageView = rootView.findViewById(id);
      if (secondMessageView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so a root of any View type is accepted.
      return new MessagesBinding(rootView, titleText, subtitleText, firstMessageView,
          recyclerView, separatorView, secondMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
