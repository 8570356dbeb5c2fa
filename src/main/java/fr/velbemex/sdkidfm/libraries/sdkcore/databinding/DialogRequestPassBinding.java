/*
 * Binds the dialog_request_pass layout to its ConstraintLayout root, a header icon, a title and a
 * button. inflate delegates to bind, which resolves the three children by ID and either constructs
 * the binding or throws naming the missing view's resource.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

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

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

public final class DialogRequestPassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerIconImageview;

  @NonNull
  public final AppCompatTextView nfcTagTitle;

  @NonNull
  public final AppCompatButton understoodButton;

  /**
   * The constructor takes the button first and the root last, while bind looks views up as icon,
   * title, button; the two orders differ, so match the signature when calling it directly.
   */
  public DialogRequestPassBinding(@NonNull AppCompatButton understoodButton,
      @NonNull AppCompatImageView headerIconImageview, @NonNull AppCompatTextView nfcTagTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.headerIconImageview = headerIconImageview;
    this.nfcTagTitle = nfcTagTitle;
    this.understoodButton = understoodButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching happens below when requested.
    View root = inflater.inflate(R.layout.dialog_request_pass, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPassBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // The first lookup to return null decides the reported ID: with the icon present and the title
    // absent, the exception names the title and the button is never looked up.
    missingId: {
      id = R.id.header_icon_imageview;
      AppCompatImageView headerIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (headerIconImageview == null) {
        break missingId;
      }

      id = R.id.nfc_tag_title;
      AppCompatTextView nfcTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (nfcTagTitle == null) {
        break missingId;
      }

      id = R.id.understood_button;
      AppCompatButton understoodButton = ViewBindings.findChildViewById(rootView, id);
      if (understoodButton == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogRequestPassBinding(understoodButton, headerIconImageview,
          nfcTagTitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
