/*
 * Binds the views of the activity_not_compatible_card_error layout to typed fields so callers need
 * no lookups of their own. The root comes either from one of the two inflate methods, which both
 * end in bind, or from a caller passing an inflated root straight to bind. bind finds the eight
 * child views in a fixed order. It returns a binding holding them with the root, or it fails at
 * the first view it cannot find. All fields are final and set once in the constructor.
 */
package fr.velbemex.sdkidfm.features.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavinia.fusion.designsystemlib.view.LoadingButton;

import fr.velbemex.sdkidfm.features.discovery.R;

public final class ActivityNotCompatibleCardErrorBinding implements ViewBinding {
  /**
   * getRoot returns this object. bind gets it by casting its argument, so the layout's root has to
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton messageActionOne;

  @NonNull
  public final AppCompatButton messageActionTwo;

  @NonNull
  public final AppCompatTextView messageBodyOne;

  @NonNull
  public final FrameLayout messageHeaderBackground;

  @NonNull
  public final ComposeView messageHeaderComposeView;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final Guideline notCompatibleCardErrorGuideline;

  @NonNull
  public final Toolbar topupToolbar;

  /**
   * Stores the given views without checking them, because the NonNull annotations are only hints.
   * Going through bind is what ensures that none of them is null.
   */
  public ActivityNotCompatibleCardErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton messageActionOne, @NonNull AppCompatButton messageActionTwo,
      @NonNull AppCompatTextView messageBodyOne, @NonNull FrameLayout messageHeaderBackground,
      @NonNull ComposeView messageHeaderComposeView, @NonNull AppCompatTextView messageTitle,
      @NonNull Guideline notCompatibleCardErrorGuideline, @NonNull Toolbar topupToolbar) {
    this.rootView = rootView;
    this.messageActionOne = messageActionOne;
    this.messageActionTwo = messageActionTwo;
    this.messageBodyOne = messageBodyOne;
    this.messageHeaderBackground = messageHeaderBackground;
    this.messageHeaderComposeView = messageHeaderComposeView;
    this.messageTitle = messageTitle;
    this.notCompatibleCardErrorGuideline = notCompatibleCardErrorGuideline;
    this.topupToolbar = topupToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotCompatibleCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for a call with no parent and no attaching, so the root is inflated without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotCompatibleCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params for the root,
    // while attaching stays with the addView below. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_not_compatible_card_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotCompatibleCardErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching and breaks out of this block on a null result, so the
    // id of the failed view reaches the error code below. Reaching the return means all eight
    // views were found.
    missingId: {
      id = R.id.message_action_one;
      LoadingButton messageActionOne = ViewBindings.findChildViewById(rootView, id);
      if (messageActionOne == null) {
        break missingId;
      }

      id = R.id.message_action_two;
      AppCompatButton messageActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (messageActionTwo == null) {
        break missingId;
      }

      id = R.id.message_body_one;
      AppCompatTextView messageBodyOne = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyOne == null) {
        break missingId;
      }

      id = R.id.message_header_background;
      FrameLayout messageHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderBackground == null) {
        break missingId;
      }

      id = R.id.message_header_compose_view;
      ComposeView messageHeaderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (messageHeaderComposeView == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.notCompatibleCardErrorGuideline;
      Guideline notCompatibleCardErrorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notCompatibleCardErrorGuideline == null) {
        break missingId;
      }

      id = R.id.topup_toolbar;
      Toolbar topupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topupToolbar == null) {
        break missingId;
      }

      return new ActivityNotCompatibleCardErrorBinding((ConstraintLayout) rootView,
          messageActionOne, messageActionTwo, messageBodyOne, messageHeaderBackground,
          messageHeaderComposeView, messageTitle, notCompatibleCardErrorGuideline, topupToolbar);
    }
    // Example: if message_action_one is found but message_action_two is not, id still holds
    // R.id.message_action_two here. The message then ends with its resource name, in the form
    // package:id/message_action_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
