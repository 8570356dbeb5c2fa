/*
 * Holds typed references to the views of the activity_discovery_generic_error layout: a guideline,
 * an action button, a header image, a title, a header background and a toolbar. The inflate
 * overloads create the view tree and hand it to bind. bind can also take a root inflated
 * elsewhere; it finds each child by id and builds the binding only when all six are present. The
 * root view is reused as mainDiscovering rather than looked up.
 */
package fr.velbemex.sdkidfm.features.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavinia.fusion.designsystemlib.view.LoadingButton;

import fr.velbemex.sdkidfm.features.discovery.R;

public final class ActivityDiscoveryGenericErrorBinding implements ViewBinding {
  /**
   * Same object as mainDiscovering; getRoot returns it so callers can pass it to setContentView or
   * a container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline discoveringErrorGuideline;

  @NonNull
  public final ConstraintLayout mainDiscovering;

  @NonNull
  public final LoadingButton messageActionOne;

  @NonNull
  public final AppCompatImageView messageHeaderImageView;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final FrameLayout topupHeaderBackground;

  @NonNull
  public final Toolbar topupToolbar;

  public ActivityDiscoveryGenericErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline discoveringErrorGuideline, @NonNull ConstraintLayout mainDiscovering,
      @NonNull LoadingButton messageActionOne, @NonNull AppCompatImageView messageHeaderImageView,
      @NonNull AppCompatTextView messageTitle, @NonNull FrameLayout topupHeaderBackground,
      @NonNull Toolbar topupToolbar) {
    this.rootView = rootView;
    this.discoveringErrorGuideline = discoveringErrorGuideline;
    this.mainDiscovering = mainDiscovering;
    this.messageActionOne = messageActionOne;
    this.messageHeaderImageView = messageHeaderImageView;
    this.messageTitle = messageTitle;
    this.topupHeaderBackground = topupHeaderBackground;
    this.topupToolbar = topupToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoveryGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams because attaching is always deferred to
    // the addView call; a true attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_discovery_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryGenericErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check breaks out of the block, id names the
    // view that was missing; checks run top to bottom, and only the first failure is reported.
    missingId: {
      id = R.id.discoveringErrorGuideline;
      Guideline discoveringErrorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (discoveringErrorGuideline == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, so a root of another type fails here with
      // ClassCastException rather than through the missing-view path.
      ConstraintLayout mainDiscovering = (ConstraintLayout) rootView;

      id = R.id.message_action_one;
      LoadingButton messageActionOne = ViewBindings.findChildViewById(rootView, id);
      if (messageActionOne == null) {
        break missingId;
      }

      id = R.id.message_header_image_view;
      AppCompatImageView messageHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderImageView == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.topup_header_background;
      FrameLayout topupHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (topupHeaderBackground == null) {
        break missingId;
      }

      id = R.id.topup_toolbar;
      Toolbar topupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topupToolbar == null) {
        break missingId;
      }

      return new ActivityDiscoveryGenericErrorBinding((ConstraintLayout) rootView,
          discoveringErrorGuideline, mainDiscovering, messageActionOne, messageHeaderImageView,
          messageTitle, topupHeaderBackground, topupToolbar);
    }
    // Reached only after a break; the resource name for id makes the NullPointerException message
    // point at the exact layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
