/*
 * Inflates the photo-limit dialog layout and looks up its header icon, subtitle text and
 * confirmation button by id, exposing them as public fields. Both inflate overloads end in bind,
 * which also works on a view inflated elsewhere and throws if any of the three children is absent.
 */
package fr.velbemex.sdkidfm.features.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.velbemex.sdkidfm.features.connect.R;

public final class DialogPhotoLimitReachedBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the root view to ConstraintLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerIconImageview;

  @NonNull
  public final AppCompatTextView subtitleTextview;

  @NonNull
  public final AppCompatButton understoodButton;

  public DialogPhotoLimitReachedBinding(@NonNull AppCompatButton understoodButton,
      @NonNull AppCompatImageView headerIconImageview, @NonNull AppCompatTextView subtitleTextview,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.headerIconImageview = headerIconImageview;
    this.subtitleTextview = subtitleTextview;
    this.understoodButton = understoodButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoLimitReachedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand afterwards, so root stays the
    // layout's own root view rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_limit_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoLimitReachedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the first
    // missing view.
    missingId: {
      id = R.id.header_icon_imageview;
      AppCompatImageView headerIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (headerIconImageview == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      AppCompatTextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = R.id.understood_button;
      AppCompatButton understoodButton = ViewBindings.findChildViewById(rootView, id);
      if (understoodButton == null) {
        break missingId;
      }

      return new DialogPhotoLimitReachedBinding(understoodButton, headerIconImageview,
          subtitleTextview, (ConstraintLayout) rootView);
    }
    // getResourceName gives the id's package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
