/*
 * Binds the views of the view_common_message layout to typed, final fields. inflate attaches the
 * layout to a caller's parent and then calls bind on that parent, so the parent becomes the
 * binding's root. bind looks up twelve child views by resource id. It throws a
 * NullPointerException naming the first absent view, so a binding that is returned has no null
 * field.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinia.fusion.designsystemlib.view.LoadingButton;

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

@SuppressWarnings("unused")
public final class ViewCommonMessageBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever bind received; after inflate it is the caller's
   * parent, not a view the layout created.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline commonMessageGuideline;

  /**
   * Both this field and messageHeaderAnimateImageView are LottieAnimationView instances, looked up
   * under different ids.
   */
  @NonNull
  public final LottieAnimationView headerBackground;

  @NonNull
  public final LoadingButton messageActionOne;

  @NonNull
  public final AppCompatTextView messageActionTwo;

  @NonNull
  public final AppCompatTextView messageBodyOne;

  @NonNull
  public final AppCompatTextView messageBodyThree;

  @NonNull
  public final AppCompatTextView messageBodyTwo;

  @NonNull
  public final AppCompatImageButton messageClose;

  @NonNull
  public final LottieAnimationView messageHeaderAnimateImageView;

  @NonNull
  public final FrameLayout messageHeaderBackground;

  @NonNull
  public final AppCompatImageView messageHeaderImageView;

  @NonNull
  public final AppCompatTextView messageTitle;

  /**
   * Stores each reference as given, with no checks; bind, its shown caller, has already verified
   * every view.
   */
  public ViewCommonMessageBinding(@NonNull View rootView, @NonNull Guideline commonMessageGuideline,
      @NonNull LottieAnimationView headerBackground, @NonNull LoadingButton messageActionOne,
      @NonNull AppCompatTextView messageActionTwo, @NonNull AppCompatTextView messageBodyOne,
      @NonNull AppCompatTextView messageBodyThree, @NonNull AppCompatTextView messageBodyTwo,
      @NonNull AppCompatImageButton messageClose,
      @NonNull LottieAnimationView messageHeaderAnimateImageView,
      @NonNull FrameLayout messageHeaderBackground,
      @NonNull AppCompatImageView messageHeaderImageView, @NonNull AppCompatTextView messageTitle) {
    this.rootView = rootView;
    this.commonMessageGuideline = commonMessageGuideline;
    this.headerBackground = headerBackground;
    this.messageActionOne = messageActionOne;
    this.messageActionTwo = messageActionTwo;
    this.messageBodyOne = messageBodyOne;
    this.messageBodyThree = messageBodyThree;
    this.messageBodyTwo = messageBodyTwo;
    this.messageClose = messageClose;
    this.messageHeaderAnimateImageView = messageHeaderAnimateImageView;
    this.messageHeaderBackground = messageHeaderBackground;
    this.messageHeaderImageView = messageHeaderImageView;
    this.messageTitle = messageTitle;
  }

  /**
   * Returns the view bind received uncast, so unlike the other bindings shown the root may be of
   * any View type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag: the two-argument LayoutInflater.inflate attaches the layout to a
   * non-null parent, and the binding is then built from that parent.
   */
  @NonNull
  public static ViewCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced, so this explicit check throws with the message
    // parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_common_message, parent);
    // bind gets parent, not the inflater's return value, so the lookups search all of parent's
    // children, including any it held before.
    return bind(parent);
  }

  @NonNull
  public static ViewCommonMessageBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.commonMessageGuideline;
      Guideline commonMessageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (commonMessageGuideline == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if message_close and message_title are both
      // absent, the break happens at message_close, so only that name appears in the message.
      id = R.id.header_background;
      LottieAnimationView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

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

      id = R.id.message_body_one;
      AppCompatTextView messageBodyOne = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyOne == null) {
        break missingId;
      }

      id = R.id.message_body_three;
      AppCompatTextView messageBodyThree = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyThree == null) {
        break missingId;
      }

      id = R.id.message_body_two;
      AppCompatTextView messageBodyTwo = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyTwo == null) {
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

      return new ViewCommonMessageBinding(rootView, commonMessageGuideline, headerBackground,
          messageActionOne, messageActionTwo, messageBodyOne, messageBodyThree, messageBodyTwo,
          messageClose, messageHeaderAnimateImageView, messageHeaderBackground,
          messageHeaderImageView, messageTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding can be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
