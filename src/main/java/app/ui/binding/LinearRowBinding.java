/*
 * Binds a row layout with a LinearLayout root and exposes its title text, price layout and detail
 * text. For bind to succeed, six ids must resolve and the root must be a LinearLayout. The first
 * id that resolves to null is reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class LinearRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView detailText;

  private LinearRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView titleText, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout priceLayout, @NonNull TextView footerText,
      @NonNull LinearLayout iconContainer, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.priceLayout = priceLayout;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // row_container is checked first, so its absence is reported ahead of every other id.
      id = R.id.row_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.row_header_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens between the header and footer lookups. If row_container and
      // row_header_text are present but the root is not a LinearLayout, a ClassCastException is
      // thrown before any footer or icon id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.row_footer_container;
      // priceLayout is the view with id row_footer_container. detailText further down is the view
      // with id row_icon_text.
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.row_footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.row_icon_container;
      LinearLayout iconContainer = rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.row_icon_text;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rootLayout, so both arguments refer to the
      // same LinearLayout.
      return new LinearRowBinding((LinearLayout) rootView, container, titleText, rootLayout,
          priceLayout, footerText, iconContainer, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
