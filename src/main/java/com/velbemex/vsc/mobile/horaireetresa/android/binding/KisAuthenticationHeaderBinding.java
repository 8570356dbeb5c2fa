/*
 * Wraps a header view whose root is a ConstraintLayout, exposing that root again as layout
 * together with the header text. Only bind is offered, with no inflate, so callers pass a view
 * that already exists. bind requires the header text and the header background image and throws
 * with the name of the first one missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class KisAuthenticationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView headerText;

  /**
   * Keeps the root, layout and header text; the background image is checked by bind but not
   * stored.
   */
  private KisAuthenticationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView headerText,
      @NonNull ImageView headerBackground) {
    this.rootView = rootView;
    this.layout = layout;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KisAuthenticationHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // No lookup here, so this step can never break out; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.my_account_kis_authentication_header_text;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.my_account_kis_authentification_header_background;
      ImageView headerBackground = (ImageView) rootView.findViewById(id);
      if (headerBackground == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as layout.
      return new KisAuthenticationHeaderBinding((ConstraintLayout) rootView, layout, headerText,
          headerBackground);
    }
    // id holds the text or background id, whichever lookup failed first; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
