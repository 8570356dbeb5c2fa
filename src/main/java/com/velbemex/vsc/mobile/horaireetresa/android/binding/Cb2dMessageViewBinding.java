/*
 * Binds the views of the cb2d_message_view layout to typed fields, so callers reach the action and
 * import buttons, the message and passenger texts and both warning widgets without repeated
 * lookups. inflate builds the layout and hands its root to bind. bind resolves each id under that
 * root in a fixed order. It either returns a binding whose public fields are all non-null or
 * throws, naming the first id it could not find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class Cb2dMessageViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose top element is
   * another type fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatButton importButton;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView passengerName;

  @NonNull
  public final TextView passengerPlacement;

  /**
   * This is a MessageView found under cb2d_message_warning. The plain warning text below comes
   * from the separate id cb2d_warning.
   */
  @NonNull
  public final MessageView warningMessage;

  @NonNull
  public final TextView warning;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private Cb2dMessageViewBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView messageImage, @NonNull AppCompatButton importButton,
      @NonNull LinearLayout layout, @NonNull TextView message, @NonNull TextView passengerName,
      @NonNull TextView passengerPlacement, @NonNull MessageView warningMessage,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.importButton = importButton;
    this.layout = layout;
    this.message = message;
    this.passengerName = passengerName;
    this.passengerPlacement = passengerPlacement;
    this.warningMessage = warningMessage;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cb2dMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the add happens below only when requested.
    View root = inflater.inflate(R.layout.cb2d_message_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cb2dMessageViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful run reaches the return at the end of the block. Any break skips it, leaving id
    // holding the resource that was not found.
    missingId: {
      id = R.id.cb2d_message_action;
      // findViewById is generic, so the assignment casts the result; a view of the wrong class
      // under this id throws ClassCastException here rather than reaching the missing-view error.
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // The image is checked like the other views, so a layout without it also fails to bind.
      id = R.id.cb2d_message_img;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.cb2d_message_import;
      AppCompatButton importButton = rootView.findViewById(id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.cb2d_message_layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.cb2d_message_message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.cb2d_message_passenger_name;
      TextView passengerName = rootView.findViewById(id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.cb2d_message_passenger_placement;
      TextView passengerPlacement = rootView.findViewById(id);
      if (passengerPlacement == null) {
        break missingId;
      }

      id = R.id.cb2d_message_warning;
      MessageView warningMessage = rootView.findViewById(id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.cb2d_warning;
      TextView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a missing child is
      // reported before a wrong root type.
      return new Cb2dMessageViewBinding((LinearLayout) rootView, actionButton, messageImage,
          importButton, layout, message, passengerName, passengerPlacement, warningMessage,
          warning);
    }
    // Converts the numeric id into its package:type/name form for the message; getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
