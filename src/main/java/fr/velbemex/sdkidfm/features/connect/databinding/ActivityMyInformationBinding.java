/*
 * Binds the my-information layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind then looks up each required child by id and hands all of them to the private
 * constructor. The fields are final and set once, so a binding stays tied to the tree it was built
 * from, and a new tree needs a new inflate or bind. When a lookup fails, bind throws an exception
 * that names the missing id, so no partial binding is ever returned.
 */
package fr.velbemex.sdkidfm.features.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.quavinia.fusion.designsystemlib.view.LoadingButton;
import fr.velbemex.sdkidfm.features.connect.R;

/**
 * Binding for activity_my_information. Every view is required, and the root view must be a
 * ConstraintLayout.
 */
public final class ActivityMyInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText birthdayTextinputedittext;

  @NonNull
  public final AppCompatTextView commonErrorTextview;

  @NonNull
  public final NestedScrollView informationsNestedscrollview;

  @NonNull
  public final Toolbar informationsToolbar;

  @NonNull
  public final AppCompatImageView pictureAvatarImageview;

  @NonNull
  public final AppCompatImageView pictureInformationImageview;

  @NonNull
  public final AppCompatTextView takePictureAgainMyInformationTextview;

  /**
   * The form's validation button, typed as the design system's LoadingButton rather than a plain
   * button.
   */
  @NonNull
  public final LoadingButton validateButton;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ActivityMyInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText birthdayTextinputedittext,
      @NonNull AppCompatTextView commonErrorTextview,
      @NonNull NestedScrollView informationsNestedscrollview, @NonNull Toolbar informationsToolbar,
      @NonNull AppCompatImageView pictureAvatarImageview,
      @NonNull AppCompatImageView pictureInformationImageview,
      @NonNull AppCompatTextView takePictureAgainMyInformationTextview,
      @NonNull LoadingButton validateButton) {
    this.rootView = rootView;
    this.birthdayTextinputedittext = birthdayTextinputedittext;
    this.commonErrorTextview = commonErrorTextview;
    this.informationsNestedscrollview = informationsNestedscrollview;
    this.informationsToolbar = informationsToolbar;
    this.pictureAvatarImageview = pictureAvatarImageview;
    this.pictureInformationImageview = pictureInformationImageview;
    this.takePictureAgainMyInformationTextview = takePictureAgainMyInformationTextview;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand when asked.
    View root = inflater.inflate(R.layout.activity_my_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below with one
    // break, instead of repeating the throw eight times.
    missingId: {
      id = R.id.birthday_textinputedittext;
      TextInputEditText birthdayTextinputedittext = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextinputedittext == null) {
        break missingId;
      }
      id = R.id.common_error_textview;
      AppCompatTextView commonErrorTextview = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorTextview == null) {
        break missingId;
      }
      id = R.id.informations_nestedscrollview;
      NestedScrollView informationsNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (informationsNestedscrollview == null) {
        break missingId;
      }
      id = R.id.informations_toolbar;
      Toolbar informationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (informationsToolbar == null) {
        break missingId;
      }
      id = R.id.picture_avatar_imageview;
      AppCompatImageView pictureAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (pictureAvatarImageview == null) {
        break missingId;
      }
      id = R.id.picture_information_imageview;
      AppCompatImageView pictureInformationImageview = ViewBindings.findChildViewById(rootView, id);
      if (pictureInformationImageview == null) {
        break missingId;
      }
      id = R.id.take_picture_again_my_information_textview;
      AppCompatTextView takePictureAgainMyInformationTextview = ViewBindings.findChildViewById(rootView, id);
      if (takePictureAgainMyInformationTextview == null) {
        break missingId;
      }
      id = R.id.validate_button;
      LoadingButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeed. The root is cast to ConstraintLayout here, so
      // any other root type fails with a ClassCastException.
      return new ActivityMyInformationBinding((ConstraintLayout) rootView, birthdayTextinputedittext,
          commonErrorTextview, informationsNestedscrollview, informationsToolbar,
          pictureAvatarImageview, pictureInformationImageview,
          takePictureAgainMyInformationTextview, validateButton);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing validate
    // button gives a message ending in id/validate_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
