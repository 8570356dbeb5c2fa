/*
 * Holds typed references to the views of the activity_title_verification layout: a root
 * ConstraintLayout, a header image and two text views. inflate creates the layout and passes its
 * root to bind. bind looks up body, header_background and title in that order and throws if any of
 * them is absent.
 */
package fr.velbemex.sdkidfm.features.sav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.velbemex.sdkidfm.features.sav.R;

public final class ActivityTitleVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView headerBackground;

  @NonNull
  public final AppCompatTextView title;

  public ActivityTitleVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body, @NonNull AppCompatImageView headerBackground,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.headerBackground = headerBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by inflate, so root stays
    // the returned view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_title_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleVerificationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id. For example,
    // if there is no title view, body and header_background are found and the message names title.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header_background;
      AppCompatImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ActivityTitleVerificationBinding((ConstraintLayout) rootView, body,
          headerBackground, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
