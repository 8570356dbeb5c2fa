/*
 * Binds the dialog_permission_readphone layout, holding its ConstraintLayout root, two body texts,
 * a LoadingButton, an icon and a title. inflate feeds the inflated root into bind, which looks up
 * the five views by ID in field order. It either builds the binding or throws a
 * NullPointerException carrying the first missing view's resource name.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavinia.fusion.designsystemlib.view.LoadingButton;

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

public final class DialogPermissionReadphoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView permissionActivationBody1;

  @NonNull
  public final AppCompatTextView permissionActivationBody2;

  /**
   * LoadingButton is the imported class rather than an AppCompat widget, so the layout must
   * declare that class, or a subclass, under this ID.
   */
  @NonNull
  public final LoadingButton permissionActivationButton;

  @NonNull
  public final AppCompatImageView permissionActivationIcon;

  @NonNull
  public final AppCompatTextView permissionActivationTitle;

  public DialogPermissionReadphoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView permissionActivationBody1,
      @NonNull AppCompatTextView permissionActivationBody2,
      @NonNull LoadingButton permissionActivationButton,
      @NonNull AppCompatImageView permissionActivationIcon,
      @NonNull AppCompatTextView permissionActivationTitle) {
    this.rootView = rootView;
    this.permissionActivationBody1 = permissionActivationBody1;
    this.permissionActivationBody2 = permissionActivationBody2;
    this.permissionActivationButton = permissionActivationButton;
    this.permissionActivationIcon = permissionActivationIcon;
    this.permissionActivationTitle = permissionActivationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionReadphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionReadphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout parameters from it
    // while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.dialog_permission_readphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionReadphoneBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Five checks run in sequence; a null at any step breaks out with id naming that step, so a
    // missing body2 reports body2's resource name even if later views are also absent.
    missingId: {
      id = R.id.permission_activation_body1;
      AppCompatTextView permissionActivationBody1 = ViewBindings.findChildViewById(rootView, id);
      if (permissionActivationBody1 == null) {
        break missingId;
      }

      id = R.id.permission_activation_body2;
      AppCompatTextView permissionActivationBody2 = ViewBindings.findChildViewById(rootView, id);
      if (permissionActivationBody2 == null) {
        break missingId;
      }

      id = R.id.permission_activation_button;
      // The result type is inferred from the local, so a view under this ID that is not a
      // LoadingButton fails with ClassCastException at this assignment rather than reaching the
      // null check.
      LoadingButton permissionActivationButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionActivationButton == null) {
        break missingId;
      }

      id = R.id.permission_activation_icon;
      AppCompatImageView permissionActivationIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionActivationIcon == null) {
        break missingId;
      }

      id = R.id.permission_activation_title;
      AppCompatTextView permissionActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionActivationTitle == null) {
        break missingId;
      }

      // Constructor order here matches field order, with the root first and cast to
      // ConstraintLayout.
      return new DialogPermissionReadphoneBinding((ConstraintLayout) rootView,
          permissionActivationBody1, permissionActivationBody2, permissionActivationButton,
          permissionActivationIcon, permissionActivationTitle);
    }
    // getResourceName turns the numeric ID back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
