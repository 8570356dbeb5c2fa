/*
 * Looks up the five text views of the delivery-mode layout once and keeps them, so callers read
 * fields instead of searching by id again. inflate adds the merged layout's views to parent and
 * hands parent to bind. bind searches for each id in turn and builds the binding only when all
 * five are found. Otherwise it throws, naming the first id that is missing.
 */
package app.modules.shared.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Typed references to the views of R.layout.basket_delivery_mode.
 */
public final class BasketDeliveryModeBinding implements ViewBinding {
  /**
   * This is the parent given to inflate or bind, not a view declared in the layout.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final TextView basketDeliveryModeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView basketDeliveryModeModify;

  @NonNull
  public final TextView basketDeliveryModeInformation;

  /**
   * Only bind calls this constructor, so every field holds a view that was actually found.
   */
  private BasketDeliveryModeBinding(@NonNull ViewGroup rootView, @NonNull TextView basketDeliveryModeTitle, @NonNull TextView title, @NonNull TextView price, @NonNull TextView basketDeliveryModeModify, @NonNull TextView basketDeliveryModeInformation) {
    this.rootView = rootView;
    this.basketDeliveryModeTitle = basketDeliveryModeTitle;
    this.title = title;
    this.price = price;
    this.basketDeliveryModeModify = basketDeliveryModeModify;
    this.basketDeliveryModeInformation = basketDeliveryModeInformation;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDeliveryModeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a <merge>, so its views go straight into parent, which is the root.
    inflater.inflate(R.layout.basket_delivery_mode, parent);
    return bind(parent);
  }

  @NonNull
  public static BasketDeliveryModeBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup, so after a break the error message names the view that was
    // not found.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below it.
    missingId: {
      id = R.id.basket_delivery_mode_title;
      TextView basketDeliveryModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketDeliveryModeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.basket_delivery_mode_modify;
      TextView basketDeliveryModeModify = ViewBindings.findChildViewById(rootView, id);
      if (basketDeliveryModeModify == null) {
        break missingId;
      }

      id = R.id.basket_delivery_mode_information;
      TextView basketDeliveryModeInformation = ViewBindings.findChildViewById(rootView, id);
      if (basketDeliveryModeInformation == null) {
        break missingId;
      }

      // The cast requires the root to be a ViewGroup.
      return new BasketDeliveryModeBinding((ViewGroup) rootView, basketDeliveryModeTitle, title, price, basketDeliveryModeModify, basketDeliveryModeInformation);
    }
    // getResourceName gives the package:type/entry form, so a missing price view ends the message
    // with ":id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
