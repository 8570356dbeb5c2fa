/*
 * Holds typed references to the views of the activity_discovering layout, so the activity reaches
 * them without repeated lookups. Either inflate overload ends in bind, and bind also accepts an
 * already inflated root. bind looks up each required child by id, stops with the name of the first
 * one missing, and otherwise passes every view to the constructor. The root doubles as
 * mainDiscovering, so the layout root must be a ConstraintLayout.
 */
package fr.velbemex.sdkidfm.features.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.velbemex.sdkidfm.features.discovery.R;

public final class ActivityDiscoveringBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the same object is also stored in mainDiscovering.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline discoveringGuideline;

  @NonNull
  public final LottieAnimationView headerAnimateBackgroundImageView;

  @NonNull
  public final ConstraintLayout mainDiscovering;

  @NonNull
  public final TextSwitcher messageBodyOne;

  @NonNull
  public final TextSwitcher messageTitle;

  @NonNull
  public final FrameLayout topupHeaderBackground;

  @NonNull
  public final NestedScrollView topupNestedscrollview;

  @NonNull
  public final Toolbar topupToolbar;

  public ActivityDiscoveringBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline discoveringGuideline,
      @NonNull LottieAnimationView headerAnimateBackgroundImageView,
      @NonNull ConstraintLayout mainDiscovering, @NonNull TextSwitcher messageBodyOne,
      @NonNull TextSwitcher messageTitle, @NonNull FrameLayout topupHeaderBackground,
      @NonNull NestedScrollView topupNestedscrollview, @NonNull Toolbar topupToolbar) {
    this.rootView = rootView;
    this.discoveringGuideline = discoveringGuideline;
    this.headerAnimateBackgroundImageView = headerAnimateBackgroundImageView;
    this.mainDiscovering = mainDiscovering;
    this.messageBodyOne = messageBodyOne;
    this.messageTitle = messageTitle;
    this.topupHeaderBackground = topupHeaderBackground;
    this.topupNestedscrollview = topupNestedscrollview;
    this.topupToolbar = topupToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoveringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must add it to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies LayoutParams and the explicit
    // addView below does the attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discovering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveringBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // set to the first view not found; a layout lacking message_title, for example, stops at that
    // check and the error names message_title even if later views are missing too.
    missingId: {
      id = R.id.discoveringGuideline;
      Guideline discoveringGuideline = ViewBindings.findChildViewById(rootView, id);
      if (discoveringGuideline == null) {
        break missingId;
      }

      id = R.id.header_animate_background_image_view;
      LottieAnimationView headerAnimateBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerAnimateBackgroundImageView == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, and the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout mainDiscovering = (ConstraintLayout) rootView;

      id = R.id.message_body_one;
      TextSwitcher messageBodyOne = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyOne == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextSwitcher messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.topup_header_background;
      FrameLayout topupHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (topupHeaderBackground == null) {
        break missingId;
      }

      id = R.id.topup_nestedscrollview;
      NestedScrollView topupNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (topupNestedscrollview == null) {
        break missingId;
      }

      id = R.id.topup_toolbar;
      Toolbar topupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topupToolbar == null) {
        break missingId;
      }

      return new ActivityDiscoveringBinding((ConstraintLayout) rootView, discoveringGuideline,
          headerAnimateBackgroundImageView, mainDiscovering, messageBodyOne, messageTitle,
          topupHeaderBackground, topupNestedscrollview, topupToolbar);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
