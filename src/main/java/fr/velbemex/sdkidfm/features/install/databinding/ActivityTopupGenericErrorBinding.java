/*
 * Binds the activity_topup_generic_error layout, keeping a ConstraintLayout root and six child
 * views in final fields. Inflation goes through inflate, which always ends in bind, and bind can
 * also be used alone on a root already in hand. The binding is built only when every child lookup
 * succeeds. A single missing view makes bind throw instead of returning a partial object.
 */
package fr.velbemex.sdkidfm.features.install.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavinia.fusion.designsystemlib.view.LoadingButton;

import fr.velbemex.sdkidfm.features.install.R;

public final class ActivityTopupGenericErrorBinding implements ViewBinding {
  /**
   * The object getRoot returns: the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton messageActionOne;

  @NonNull
  public final AppCompatTextView messageBodyOne;

  @NonNull
  public final FrameLayout messageHeaderBackground;

  @NonNull
  public final AppCompatImageView messageHeaderImageView;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final Guideline topupGenericErrorGuideline;

  public ActivityTopupGenericErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton messageActionOne, @NonNull AppCompatTextView messageBodyOne,
      @NonNull FrameLayout messageHeaderBackground, @NonNull AppCompatImageView messageHeaderImageView,
      @NonNull AppCompatTextView messageTitle, @NonNull Guideline topupGenericErrorGuideline) {
    this.rootView = rootView;
    this.messageActionOne = messageActionOne;
    this.messageBodyOne = messageBodyOne;
    this.messageHeaderBackground = messageHeaderBackground;
    this.messageHeaderImageView = messageHeaderImageView;
    this.messageTitle = messageTitle;
    this.topupGenericErrorGuideline = topupGenericErrorGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the layout is inflated without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topup_generic_error, parent, false);
    // The root was inflated unattached above, so this is the only step that adds it to the parent.
    // Without it, a request with attachToParent true would still leave the root detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupGenericErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return. Control falls to the error code with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.message_action_one;
      LoadingButton messageActionOne = ViewBindings.findChildViewById(rootView, id);
      if (messageActionOne == null) {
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

      id = R.id.topupGenericErrorGuideline;
      Guideline topupGenericErrorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topupGenericErrorGuideline == null) {
        break missingId;
      }

      return new ActivityTopupGenericErrorBinding((ConstraintLayout) rootView, messageActionOne,
          messageBodyOne, messageHeaderBackground, messageHeaderImageView, messageTitle,
          topupGenericErrorGuideline);
    }
    // getResourceName turns the numeric id into a readable name, such as
    // package:id/message_body_one when that view is the missing one. The NullPointerException then
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
