/*
 * Binds the password disclaimer dialog layout to typed references: five body texts, a header icon,
 * a subtitle and an understood button under a ConstraintLayout root. The inflate overloads inflate
 * the layout, optionally attach it, and pass the root to bind. bind checks each required child in
 * a fixed order and either returns the filled binding or throws a NullPointerException naming the
 * first missing view. Every field is final and non-null once construction succeeds.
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

/**
 * The holder keeps references only; reading text or setting click listeners on these views is left
 * to the code that owns the dialog.
 */
public final class DialogPasswordDisclaimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body1Textview;

  @NonNull
  public final AppCompatTextView body2Textview;

  @NonNull
  public final AppCompatTextView body3Textview;

  @NonNull
  public final AppCompatTextView body4Textview;

  @NonNull
  public final AppCompatTextView body5Textview;

  @NonNull
  public final AppCompatImageView headerIconImageview;

  @NonNull
  public final AppCompatTextView subtitleTextview;

  @NonNull
  public final AppCompatButton understoodButton;

  public DialogPasswordDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body1Textview, @NonNull AppCompatTextView body2Textview,
      @NonNull AppCompatTextView body3Textview, @NonNull AppCompatTextView body4Textview,
      @NonNull AppCompatTextView body5Textview, @NonNull AppCompatImageView headerIconImageview,
      @NonNull AppCompatTextView subtitleTextview, @NonNull AppCompatButton understoodButton) {
    this.rootView = rootView;
    this.body1Textview = body1Textview;
    this.body2Textview = body2Textview;
    this.body3Textview = body3Textview;
    this.body4Textview = body4Textview;
    this.body5Textview = body5Textview;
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
  public static DialogPasswordDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, suited to a dialog whose window
    // supplies the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens separately below so that bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_password_disclaimer, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because the root is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordDisclaimerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run body1 to body5, then header icon, subtitle and button; if both body3 and the
    // button are missing, only body3 is reported, because the block exits at the first null.
    missingId: {
      // Each step overwrites id before its lookup, so after a break, id names the view that
      // failed.
      id = R.id.body1_textview;
      AppCompatTextView body1Textview = ViewBindings.findChildViewById(rootView, id);
      if (body1Textview == null) {
        break missingId;
      }

      id = R.id.body2_textview;
      AppCompatTextView body2Textview = ViewBindings.findChildViewById(rootView, id);
      if (body2Textview == null) {
        break missingId;
      }

      id = R.id.body3_textview;
      AppCompatTextView body3Textview = ViewBindings.findChildViewById(rootView, id);
      if (body3Textview == null) {
        break missingId;
      }

      id = R.id.body4_textview;
      AppCompatTextView body4Textview = ViewBindings.findChildViewById(rootView, id);
      if (body4Textview == null) {
        break missingId;
      }

      id = R.id.body5_textview;
      AppCompatTextView body5Textview = ViewBindings.findChildViewById(rootView, id);
      if (body5Textview == null) {
        break missingId;
      }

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

      // Last required child; reaching the return below means all eight lookups found a view.
      id = R.id.understood_button;
      AppCompatButton understoodButton = ViewBindings.findChildViewById(rootView, id);
      if (understoodButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the children are passed in
      // the constructor's parameter order.
      return new DialogPasswordDisclaimerBinding((ConstraintLayout) rootView, body1Textview,
          body2Textview, body3Textview, body4Textview, body5Textview, headerIconImageview,
          subtitleTextview, understoodButton);
    }
    // Reached only through a break, so id is the missing view's id, e.g. one ending in
    // id/understood_button when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
