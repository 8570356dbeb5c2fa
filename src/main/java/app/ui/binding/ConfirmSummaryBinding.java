/*
 * Binds the confirmation summary layout, whose root is a LinearLayout, to typed references for its
 * container frame, summary view, icon and thank-you message view. The class offers only bind, so
 * callers pass an already inflated tree. bind looks each child up by id in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.finalization.ConfirmSummaryView;
import com.velbemex.core.ui.components.finalization.ConfirmThankMessageView;

import app.ui.R;

public final class ConfirmSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConfirmSummaryView summaryView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConfirmThankMessageView thankMessageView;

  private ConfirmSummaryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ConfirmSummaryView summaryView, @NonNull ImageView iconImage,
      @NonNull ConfirmThankMessageView thankMessageView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.container = container;
    this.summaryView = summaryView;
    this.iconImage = iconImage;
    this.thankMessageView = thankMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. id is reassigned before each lookup,
      // so after a break it holds exactly the id that came back null.
      id = R.id.confirm_container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.confirm_summary;
      ConfirmSummaryView summaryView = rootView.findViewById(id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.confirm_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.confirm_thank_message;
      ConfirmThankMessageView thankMessageView = rootView.findViewById(id);
      if (thankMessageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-id error.
      return new ConfirmSummaryBinding((LinearLayout) rootView, container, summaryView, iconImage,
          thankMessageView, (LinearLayout) rootView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
