/*
 * Holds typed references to the views of the activity_sav_information layout: the root
 * ConstraintLayout, two text views, a LoadingButton, a header image and a toolbar. The inflate
 * methods create the layout and pass its root to bind. bind looks up each child by id and builds
 * the binding, or throws if a child is missing.
 */
package fr.velbemex.sdkidfm.features.sav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavinia.fusion.designsystemlib.view.LoadingButton;

import fr.velbemex.sdkidfm.features.sav.R;

public final class ActivitySavInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bodyTextview;

  @NonNull
  public final LoadingButton ctaButton;

  @NonNull
  public final AppCompatImageView headerBackground;

  @NonNull
  public final Toolbar savToolbar;

  @NonNull
  public final AppCompatTextView titleTextview;

  public ActivitySavInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bodyTextview, @NonNull LoadingButton ctaButton,
      @NonNull AppCompatImageView headerBackground, @NonNull Toolbar savToolbar,
      @NonNull AppCompatTextView titleTextview) {
    this.rootView = rootView;
    this.bodyTextview = bodyTextview;
    this.ctaButton = ctaButton;
    this.headerBackground = headerBackground;
    this.savToolbar = savToolbar;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that root is the inflated view and not the
    // parent. When attachToParent is true, root is added to parent by hand. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sav_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one that is missing. The cast in
   * the return assumes rootView is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySavInformationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. For example, if cta_button is absent, body_textview is found, id is set to
    // cta_button's id and the block exits there.
    missingId: {
      id = R.id.body_textview;
      AppCompatTextView bodyTextview = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextview == null) {
        break missingId;
      }

      id = R.id.cta_button;
      LoadingButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.header_background;
      AppCompatImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.sav_toolbar;
      Toolbar savToolbar = ViewBindings.findChildViewById(rootView, id);
      if (savToolbar == null) {
        break missingId;
      }

      id = R.id.title_textview;
      AppCompatTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new ActivitySavInformationBinding((ConstraintLayout) rootView, bodyTextview, ctaButton,
          headerBackground, savToolbar, titleTextview);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
