/*
 * Binds the views of the user account screen's layout to typed fields so callers can reach each
 * view without looking it up. The views can come from three entry points: inflate with no parent,
 * inflate with a parent and an attach flag, or bind on an existing view tree, and the first two
 * both end in bind. bind looks up every required view by id and builds the holder only if all are
 * present, otherwise it throws naming the first id that was not found. The object holds only
 * references to views that it creates or receives, and getRoot hands back the top view for use as
 * a screen's content.
 */
package fr.velbemex.sdkidfm.features.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.velbemex.sdkidfm.features.connect.R;

/**
 * Immutable holder: every field is final and set once in the constructor, so a new layout or a
 * changed view tree needs a new instance from inflate or bind.
 */
public final class ActivityUserAccountBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; when built through bind it is the same
   * object as userAccountContainer.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView accountNestedscrollview;

  @NonNull
  public final Toolbar accountToolbar;

  @NonNull
  public final AppCompatImageView avatarImageview;

  /**
   * Each of the birthdate, email, firstname and lastname groups has a layout, a text view, a
   * current text view and an edit image view, and bind looks up all four views of every group.
   */
  @NonNull
  public final AppCompatTextView birthdateCurrentTextview;

  @NonNull
  public final AppCompatImageView birthdateEditImageview;

  @NonNull
  public final ConstraintLayout birthdateLayout;

  @NonNull
  public final AppCompatTextView birthdateTextview;

  /**
   * Holds the button view only; nothing in this class attaches a click listener to it.
   */
  @NonNull
  public final AppCompatButton deleteAccountButton;

  @NonNull
  public final AppCompatTextView emailCurrentTextview;

  @NonNull
  public final AppCompatImageView emailEditImageview;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final AppCompatTextView emailTextview;

  @NonNull
  public final AppCompatTextView firstnameCurrentTextview;

  @NonNull
  public final AppCompatImageView firstnameEditImageview;

  @NonNull
  public final ConstraintLayout firstnameLayout;

  @NonNull
  public final AppCompatTextView firstnameTextview;

  @NonNull
  public final AppCompatImageView headerBackgroundImageView;

  @NonNull
  public final ConstraintLayout informationsLayout;

  @NonNull
  public final AppCompatTextView lastnameCurrentTextview;

  @NonNull
  public final AppCompatImageView lastnameEditImageview;

  @NonNull
  public final ConstraintLayout lastnameLayout;

  @NonNull
  public final AppCompatTextView lastnameTextview;

  /**
   * Held here like the other views; this class never changes its visibility.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatImageView smallLogoIdfmImageView;

  @NonNull
  public final AppCompatImageView smallLogoNavigoImageView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootLayout
   * always refer to the same object when built through bind.
   */
  @NonNull
  public final ConstraintLayout userAccountContainer;

  /**
   * Declared as a plain TextView, unlike the other text fields, so bind's generic lookup infers
   * TextView for this id.
   */
  @NonNull
  public final TextView usernameCurrentTextview;

  public ActivityUserAccountBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView accountNestedscrollview, @NonNull Toolbar accountToolbar,
      @NonNull AppCompatImageView avatarImageview,
      @NonNull AppCompatTextView birthdateCurrentTextview,
      @NonNull AppCompatImageView birthdateEditImageview, @NonNull ConstraintLayout birthdateLayout,
      @NonNull AppCompatTextView birthdateTextview, @NonNull AppCompatButton deleteAccountButton,
      @NonNull AppCompatTextView emailCurrentTextview,
      @NonNull AppCompatImageView emailEditImageview, @NonNull ConstraintLayout emailLayout,
      @NonNull AppCompatTextView emailTextview, @NonNull AppCompatTextView firstnameCurrentTextview,
      @NonNull AppCompatImageView firstnameEditImageview,
      @NonNull ConstraintLayout firstnameLayout, @NonNull AppCompatTextView firstnameTextview,
      @NonNull AppCompatImageView headerBackgroundImageView,
      @NonNull ConstraintLayout informationsLayout,
      @NonNull AppCompatTextView lastnameCurrentTextview,
      @NonNull AppCompatImageView lastnameEditImageview, @NonNull ConstraintLayout lastnameLayout,
      @NonNull AppCompatTextView lastnameTextview, @NonNull ProgressBar loadingProgressBar,
      @NonNull AppCompatImageView smallLogoIdfmImageView,
      @NonNull AppCompatImageView smallLogoNavigoImageView,
      @NonNull ConstraintLayout userAccountContainer,
      @NonNull TextView usernameCurrentTextview) {
    this.rootLayout = rootLayout;
    this.accountNestedscrollview = accountNestedscrollview;
    this.accountToolbar = accountToolbar;
    this.avatarImageview = avatarImageview;
    this.birthdateCurrentTextview = birthdateCurrentTextview;
    this.birthdateEditImageview = birthdateEditImageview;
    this.birthdateLayout = birthdateLayout;
    this.birthdateTextview = birthdateTextview;
    this.deleteAccountButton = deleteAccountButton;
    this.emailCurrentTextview = emailCurrentTextview;
    this.emailEditImageview = emailEditImageview;
    this.emailLayout = emailLayout;
    this.emailTextview = emailTextview;
    this.firstnameCurrentTextview = firstnameCurrentTextview;
    this.firstnameEditImageview = firstnameEditImageview;
    this.firstnameLayout = firstnameLayout;
    this.firstnameTextview = firstnameTextview;
    this.headerBackgroundImageView = headerBackgroundImageView;
    this.informationsLayout = informationsLayout;
    this.lastnameCurrentTextview = lastnameCurrentTextview;
    this.lastnameEditImageview = lastnameEditImageview;
    this.lastnameLayout = lastnameLayout;
    this.lastnameTextview = lastnameTextview;
    this.loadingProgressBar = loadingProgressBar;
    this.smallLogoIdfmImageView = smallLogoIdfmImageView;
    this.smallLogoNavigoImageView = smallLogoNavigoImageView;
    this.userAccountContainer = userAccountContainer;
    this.usernameCurrentTextview = usernameCurrentTextview;
  }

  /**
   * Satisfies ViewBinding so code that only knows the interface can get the top view, typed here
   * as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the returned root is detached and the
   * caller must add it somewhere, for example as an activity's content view.
   */
  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attach is always false here, so the inflater can use the parent
    // for the root's layout params without adding the view; adding happens as a separate step
    // below.
    View root = inflater.inflate(R.layout.activity_user_account, parent, false);
    // Adding the root before binding means that if bind then throws, the view has already been
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and returns at the first gap, so with two ids
   * missing the exception names the one that comes first in this sequence.
   */
  @NonNull
  public static ActivityUserAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block used as a single failure exit: any break skips the construction at the end and
    // falls through to the exception below.
    missingId: {
      id = R.id.account_nestedscrollview;
      // Searches the views under rootView for this id; a null result means the layout has no view
      // with it.
      NestedScrollView accountNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      // The same check-and-break pattern repeats for each id below; only the id and the variable
      // change.
      if (accountNestedscrollview == null) {
        break missingId;
      }

      id = R.id.account_toolbar;
      Toolbar accountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbar == null) {
        break missingId;
      }

      id = R.id.avatar_imageview;
      AppCompatImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.birthdate_current_textview;
      AppCompatTextView birthdateCurrentTextview = ViewBindings.findChildViewById(rootView, id);
      if (birthdateCurrentTextview == null) {
        break missingId;
      }

      id = R.id.birthdate_edit_imageview;
      AppCompatImageView birthdateEditImageview = ViewBindings.findChildViewById(rootView, id);
      if (birthdateEditImageview == null) {
        break missingId;
      }

      id = R.id.birthdate_layout;
      ConstraintLayout birthdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdateLayout == null) {
        break missingId;
      }

      id = R.id.birthdate_textview;
      AppCompatTextView birthdateTextview = ViewBindings.findChildViewById(rootView, id);
      if (birthdateTextview == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      AppCompatButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.email_current_textview;
      AppCompatTextView emailCurrentTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailCurrentTextview == null) {
        break missingId;
      }

      id = R.id.email_edit_imageview;
      AppCompatImageView emailEditImageview = ViewBindings.findChildViewById(rootView, id);
      if (emailEditImageview == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_textview;
      AppCompatTextView emailTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailTextview == null) {
        break missingId;
      }

      id = R.id.firstname_current_textview;
      AppCompatTextView firstnameCurrentTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstnameCurrentTextview == null) {
        break missingId;
      }

      id = R.id.firstname_edit_imageview;
      AppCompatImageView firstnameEditImageview = ViewBindings.findChildViewById(rootView, id);
      if (firstnameEditImageview == null) {
        break missingId;
      }

      id = R.id.firstname_layout;
      ConstraintLayout firstnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstnameLayout == null) {
        break missingId;
      }

      id = R.id.firstname_textview;
      AppCompatTextView firstnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstnameTextview == null) {
        break missingId;
      }

      id = R.id.header_background_image_view;
      AppCompatImageView headerBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.informations_layout;
      ConstraintLayout informationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationsLayout == null) {
        break missingId;
      }

      id = R.id.lastname_current_textview;
      AppCompatTextView lastnameCurrentTextview = ViewBindings.findChildViewById(rootView, id);
      if (lastnameCurrentTextview == null) {
        break missingId;
      }

      id = R.id.lastname_edit_imageview;
      AppCompatImageView lastnameEditImageview = ViewBindings.findChildViewById(rootView, id);
      if (lastnameEditImageview == null) {
        break missingId;
      }

      id = R.id.lastname_layout;
      ConstraintLayout lastnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastnameLayout == null) {
        break missingId;
      }

      id = R.id.lastname_textview;
      AppCompatTextView lastnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (lastnameTextview == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.small_logo_idfm_image_view;
      AppCompatImageView smallLogoIdfmImageView = ViewBindings.findChildViewById(rootView, id);
      if (smallLogoIdfmImageView == null) {
        break missingId;
      }

      id = R.id.small_logo_navigo_image_view;
      AppCompatImageView smallLogoNavigoImageView = ViewBindings.findChildViewById(rootView, id);
      if (smallLogoNavigoImageView == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than with the missing-id error.
      ConstraintLayout userAccountContainer = (ConstraintLayout) rootView;

      id = R.id.username_current_textview;
      TextView usernameCurrentTextview = ViewBindings.findChildViewById(rootView, id);
      if (usernameCurrentTextview == null) {
        break missingId;
      }

      // The root cast appears twice, once for rootLayout and once as userAccountContainer, so both
      // fields receive the same object.
      return new ActivityUserAccountBinding((ConstraintLayout) rootView, accountNestedscrollview,
          accountToolbar, avatarImageview, birthdateCurrentTextview, birthdateEditImageview,
          birthdateLayout, birthdateTextview, deleteAccountButton, emailCurrentTextview,
          emailEditImageview, emailLayout, emailTextview, firstnameCurrentTextview,
          firstnameEditImageview, firstnameLayout, firstnameTextview, headerBackgroundImageView,
          informationsLayout, lastnameCurrentTextview, lastnameEditImageview, lastnameLayout,
          lastnameTextview, loadingProgressBar, smallLogoIdfmImageView, smallLogoNavigoImageView,
          userAccountContainer, usernameCurrentTextview);
    }
    // Converts the numeric id left from the failed lookup into its resource name so the message
    // shows a readable identifier instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always concerns a lookup that returned null,
    // never the root cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
