/*
 * Binds the delivery-mode layout, whose root is a LinearLayout, exposing two
 * BradeLiaDeliveryModeView rows, two text views and a divider. bind resolves five ids in order and
 * stops at the first one that is absent. The constructor then stores each view under its public
 * field, so confirmDeliveryModesContent holds the view found by delivery_mode_first_text, and
 * separatorGrey holds the one found by delivery_mode_divider.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.bradelia.confirm.BradeLiaDeliveryModeView;

import app.ui.R;

public final class DeliveryModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BradeLiaDeliveryModeView firstModeView;

  @NonNull
  public final TextView confirmDeliveryModesContent;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final BradeLiaDeliveryModeView secondModeView;

  @NonNull
  public final View separatorGrey;

  /**
   * firstText is stored as confirmDeliveryModesContent and dividerView as separatorGrey; every
   * other parameter keeps its own name.
   */
  private DeliveryModeBinding(@NonNull LinearLayout rootView,
      @NonNull BradeLiaDeliveryModeView firstModeView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull BradeLiaDeliveryModeView secondModeView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstModeView = firstModeView;
    this.confirmDeliveryModesContent = firstText;
    this.secondText = secondText;
    this.secondModeView = secondModeView;
    this.separatorGrey = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delivery_mode_first;
      BradeLiaDeliveryModeView firstModeView = rootView.findViewById(id);
      if (firstModeView == null) {
        break missingId;
      }

      id = R.id.delivery_mode_first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // The second text is looked up before the second mode view, so if both are missing the error
      // names delivery_mode_second_text.
      id = R.id.delivery_mode_second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.delivery_mode_second;
      BradeLiaDeliveryModeView secondModeView = rootView.findViewById(id);
      if (secondModeView == null) {
        break missingId;
      }

      id = R.id.delivery_mode_divider;
      // The divider is typed as a plain View, so any view type under this id satisfies the lookup
      // without a cast.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // Only the root is cast. A root that is not a LinearLayout throws ClassCastException instead
      // of the missing-id error.
      return new DeliveryModeBinding((LinearLayout) rootView, firstModeView, firstText, secondText,
          secondModeView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
