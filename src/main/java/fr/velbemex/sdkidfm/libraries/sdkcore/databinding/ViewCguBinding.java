/*
 * Binds the view_cgu layout, exposing its ConstraintLayout root and a single text view found by
 * ID. inflate hands the inflated root to bind, which throws a NullPointerException with the
 * resource name if that text view is not under the root.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

public final class ViewCguBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nfcIdfmCguLink;

  public ViewCguBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nfcIdfmCguLink) {
    this.rootView = rootView;
    this.nfcIdfmCguLink = nfcIdfmCguLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCguBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that adding to parent happens once, below, only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.view_cgu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCguBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Only one lookup runs, so a failure always reports the nfc_idfm_cgu_link resource name.
    missingId: {
      id = R.id.nfc_idfm_cgu_link;
      AppCompatTextView nfcIdfmCguLink = ViewBindings.findChildViewById(rootView, id);
      if (nfcIdfmCguLink == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new ViewCguBinding((ConstraintLayout) rootView, nfcIdfmCguLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
