/*
 * Binds the photo disclaimer dialog layout to typed references: good and bad example images, five
 * body texts, a header icon, a subtitle and an understood button under a ConstraintLayout root.
 * Inflating always ends in bind, which resolves the ten required children one by one. It returns a
 * binding only when all ten are present; otherwise it throws a NullPointerException carrying the
 * resource name of the first child not found. The field set mirrors the password disclaimer
 * binding, plus the two example images.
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
 * Instances come from bind, or from inflate through bind; the public constructor takes views as
 * given and checks nothing itself.
 */
public final class DialogPhotoDisclaimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The example images are bound like any other child; what they display comes from the layout,
   * not from this class.
   */
  @NonNull
  public final AppCompatImageView badExampleImageview;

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
  public final AppCompatImageView goodExampleImageview;

  @NonNull
  public final AppCompatImageView headerIconImageview;

  @NonNull
  public final AppCompatTextView subtitleTextview;

  @NonNull
  public final AppCompatButton understoodButton;

  public DialogPhotoDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badExampleImageview, @NonNull AppCompatTextView body1Textview,
      @NonNull AppCompatTextView body2Textview, @NonNull AppCompatTextView body3Textview,
      @NonNull AppCompatTextView body4Textview, @NonNull AppCompatTextView body5Textview,
      @NonNull AppCompatImageView goodExampleImageview,
      @NonNull AppCompatImageView headerIconImageview, @NonNull AppCompatTextView subtitleTextview,
      @NonNull AppCompatButton understoodButton) {
    this.rootView = rootView;
    this.badExampleImageview = badExampleImageview;
    this.body1Textview = body1Textview;
    this.body2Textview = body2Textview;
    this.body3Textview = body3Textview;
    this.body4Textview = body4Textview;
    this.body5Textview = body5Textview;
    this.goodExampleImageview = goodExampleImageview;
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
  public static DialogPhotoDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and its XML layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; a non-null parent is used only for layout params at this
    // point.
    View root = inflater.inflate(R.layout.dialog_photo_disclaimer, parent, false);
    if (attachToParent) {
      // Manual attach after inflation. parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoDisclaimerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The block runs lookups in id order. The first null jumps straight past the return with id
    // holding that child's id; later children are never searched.
    missingId: {
      // bad_example_imageview is checked first, so a layout missing every child reports this id.
      id = R.id.bad_example_imageview;
      AppCompatImageView badExampleImageview = ViewBindings.findChildViewById(rootView, id);
      if (badExampleImageview == null) {
        break missingId;
      }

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

      // The good example image is checked only after all five body texts have been found.
      id = R.id.good_example_imageview;
      AppCompatImageView goodExampleImageview = ViewBindings.findChildViewById(rootView, id);
      if (goodExampleImageview == null) {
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

      id = R.id.understood_button;
      AppCompatButton understoodButton = ViewBindings.findChildViewById(rootView, id);
      if (understoodButton == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast to ConstraintLayout and the views are passed
      // in constructor order.
      return new DialogPhotoDisclaimerBinding((ConstraintLayout) rootView, badExampleImageview,
          body1Textview, body2Textview, body3Textview, body4Textview, body5Textview,
          goodExampleImageview, headerIconImageview, subtitleTextview, understoodButton);
    }
    // Turns the numeric id into its full resource name for the message; a missing subtitle gives a
    // name ending in id/subtitle_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
