/*
 * Holds typed references to the views of the activity_topup_interstitial layout under its
 * ConstraintLayout root. The layout is inflated by inflate, and the root then goes through bind,
 * which resolves every child by id before anything is returned. A missing child stops bind at that
 * point with an exception naming its id.
 */
package fr.velbemex.sdkidfm.features.install.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.velbemex.sdkidfm.features.install.R;

public final class ActivityTopupInterstitialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageBodyOne;

  @NonNull
  public final AppCompatImageButton messageClose;

  /**
   * An animation view from the Lottie library. The binding only holds it and calls nothing on it,
   * so playing the animation is up to the caller.
   */
  @NonNull
  public final LottieAnimationView messageHeaderAnimateImageView;

  @NonNull
  public final FrameLayout messageHeaderBackground;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final Guideline topupInterstitialGuideline;

  /**
   * Only assigns fields. Nothing is inflated or checked here, so views passed in directly are
   * stored as given.
   */
  public ActivityTopupInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageBodyOne, @NonNull AppCompatImageButton messageClose,
      @NonNull LottieAnimationView messageHeaderAnimateImageView,
      @NonNull FrameLayout messageHeaderBackground, @NonNull AppCompatTextView messageTitle,
      @NonNull Guideline topupInterstitialGuideline) {
    this.rootView = rootView;
    this.messageBodyOne = messageBodyOne;
    this.messageClose = messageClose;
    this.messageHeaderAnimateImageView = messageHeaderAnimateImageView;
    this.messageHeaderBackground = messageHeaderBackground;
    this.messageTitle = messageTitle;
    this.topupInterstitialGuideline = topupInterstitialGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here whatever the caller asked. Attaching happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topup_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupInterstitialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first missing view ends the search and skips the later lookups. For example, with
    // message_close absent, the Lottie view, header background, title and guideline are never
    // looked up.
    missingId: {
      id = R.id.message_body_one;
      AppCompatTextView messageBodyOne = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyOne == null) {
        break missingId;
      }

      id = R.id.message_close;
      AppCompatImageButton messageClose = ViewBindings.findChildViewById(rootView, id);
      if (messageClose == null) {
        break missingId;
      }

      id = R.id.message_header_animate_image_view;
      LottieAnimationView messageHeaderAnimateImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderAnimateImageView == null) {
        break missingId;
      }

      id = R.id.message_header_background;
      FrameLayout messageHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderBackground == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.topupInterstitialGuideline;
      Guideline topupInterstitialGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topupInterstitialGuideline == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast fails with a
      // ClassCastException if the layout's root is of another type.
      return new ActivityTopupInterstitialBinding((ConstraintLayout) rootView, messageBodyOne,
          messageClose, messageHeaderAnimateImageView, messageHeaderBackground, messageTitle,
          topupInterstitialGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so from both inflate methods. The message carries the resource name
    // found on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
