/*
 * Binds the dialog_nfc_activation_alert layout, exposing its ConstraintLayout root plus a button,
 * an icon and a title found by ID. The no-parent inflate delegates to the three-argument one,
 * which inflates, optionally attaches, then hands the root to bind. bind either returns a full
 * binding or throws, naming the first missing view.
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

public final class DialogNfcActivationAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton nfcActivationButton;

  @NonNull
  public final AppCompatImageView nfcActivationIcon;

  @NonNull
  public final AppCompatTextView nfcActivationTitle;

  /**
   * Parameters arrive with the root last, unlike the field order, so callers must pass button,
   * icon, title, then root.
   */
  public DialogNfcActivationAlertBinding(@NonNull AppCompatButton nfcActivationButton,
      @NonNull AppCompatImageView nfcActivationIcon, @NonNull AppCompatTextView nfcActivationTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.nfcActivationButton = nfcActivationButton;
    this.nfcActivationIcon = nfcActivationIcon;
    this.nfcActivationTitle = nfcActivationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNfcActivationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNfcActivationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nfc_activation_alert, parent, false);
    // With the single-argument overload this is false and parent is null, so nothing is attached;
    // a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNfcActivationAlertBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run button, icon, title and stop at the first null; if button and icon exist but
    // title does not, id still holds the title ID and the exception names it.
    missingId: {
      id = R.id.nfc_activation_button;
      AppCompatButton nfcActivationButton = ViewBindings.findChildViewById(rootView, id);
      if (nfcActivationButton == null) {
        break missingId;
      }

      id = R.id.nfc_activation_icon;
      AppCompatImageView nfcActivationIcon = ViewBindings.findChildViewById(rootView, id);
      if (nfcActivationIcon == null) {
        break missingId;
      }

      id = R.id.nfc_activation_title;
      AppCompatTextView nfcActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (nfcActivationTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout, else
      // ClassCastException.
      return new DialogNfcActivationAlertBinding(nfcActivationButton, nfcActivationIcon,
          nfcActivationTitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
