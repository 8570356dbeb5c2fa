/*
 * Finds the single LinearLayout of the delivery-mode list layout and keeps it next to the parent
 * it was merged into. inflate adds the merged views to parent and then calls bind. bind throws
 * with the id's resource name when the layout view is absent.
 */
package app.modules.shared.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Typed references to the views of R.layout.basket_delivery_mode_list.
 */
public final class BasketDeliveryModeListBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate or bind, not the LinearLayout.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final LinearLayout layout;

  private BasketDeliveryModeListBinding(@NonNull ViewGroup rootView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * parent is required because a merged layout has no root of its own.
   */
  @NonNull
  public static BasketDeliveryModeListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a <merge>, so its views go straight into parent, which is the root.
    inflater.inflate(R.layout.basket_delivery_mode_list, parent);
    return bind(parent);
  }

  @NonNull
  public static BasketDeliveryModeListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set, so the thrown message names the missing view.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new BasketDeliveryModeListBinding((ViewGroup) rootView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
