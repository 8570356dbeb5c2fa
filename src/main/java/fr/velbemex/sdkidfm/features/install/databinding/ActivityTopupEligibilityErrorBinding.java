/*
 * Gives typed access to the six child views of the activity_topup_eligibility_error layout and to
 * its ConstraintLayout root. Both inflate methods inflate the layout and hand the root to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up the children in a fixed
 * order. It builds the binding only when every child is present; otherwise it throws, naming the
 * first id it could not find.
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

public final class ActivityTopupEligibilityErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton messageActionOne;

  @NonNull
  public final AppCompatTextView messageActionTwo;

  @NonNull
  public final FrameLayout messageHeaderBackground;

  @NonNull
  public final AppCompatImageView messageHeaderImageView;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final Guideline topupEligibilityErrorGuideline;

  /**
   * Assigns each final field once, without null checks. bind calls it only after every lookup has
   * returned a view.
   */
  public ActivityTopupEligibilityErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton messageActionOne, @NonNull AppCompatTextView messageActionTwo,
      @NonNull FrameLayout messageHeaderBackground, @NonNull AppCompatImageView messageHeaderImageView,
      @NonNull AppCompatTextView messageTitle, @NonNull Guideline topupEligibilityErrorGuideline) {
    this.rootView = rootView;
    this.messageActionOne = messageActionOne;
    this.messageActionTwo = messageActionTwo;
    this.messageHeaderBackground = messageHeaderBackground;
    this.messageHeaderImageView = messageHeaderImageView;
    this.messageTitle = messageTitle;
    this.topupEligibilityErrorGuideline = topupEligibilityErrorGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupEligibilityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false. The caller receives a
    // detached root from getRoot and attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupEligibilityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the root's layout params, and the
    // explicit addView below attaches only when asked. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_topup_eligibility_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupEligibilityErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookup order is message_action_one, message_action_two, message_header_background,
    // message_header_image_view, message_title, then the guideline. When several views are
    // missing, the error names whichever comes first in this order.
    missingId: {
      id = R.id.message_action_one;
      LoadingButton messageActionOne = ViewBindings.findChildViewById(rootView, id);
      if (messageActionOne == null) {
        break missingId;
      }

      id = R.id.message_action_two;
      AppCompatTextView messageActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (messageActionTwo == null) {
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

      id = R.id.topupEligibilityErrorGuideline;
      Guideline topupEligibilityErrorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topupEligibilityErrorGuideline == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout, even
      // when all six children were found.
      return new ActivityTopupEligibilityErrorBinding((ConstraintLayout) rootView, messageActionOne,
          messageActionTwo, messageHeaderBackground, messageHeaderImageView, messageTitle,
          topupEligibilityErrorGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
