/*
 * Binds a LinearLayout-rooted travel detail view: a nested single-text binding for an inventory
 * message, a close image, a detailed ticket view and a card. bind casts the root to LinearLayout
 * before any lookup, then checks each id in turn and throws a NullPointerException naming the
 * first one absent. inflate builds the tree and binds it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketDetailedTicketView;

public final class TravelDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The root itself again under a second name; bind sets both from the same cast object.
   */
  public final LinearLayout layout;

  /**
   * A nested binding over the inventory message view, whose children are reached through its own
   * fields.
   */
  public final SingleTextViewBinding inventoryMessage;

  public final ImageView headerCloseImage;

  public final BasketDetailedTicketView travelDetailContainer;

  public final CardView multiInventoryCard;

  private TravelDetailBinding(LinearLayout rootView, LinearLayout layout,
      SingleTextViewBinding inventoryMessage, ImageView headerCloseImage,
      BasketDetailedTicketView travelDetailContainer, CardView multiInventoryCard) {
    this.rootView = rootView;
    this.layout = layout;
    this.inventoryMessage = inventoryMessage;
    this.headerCloseImage = headerCloseImage;
    this.travelDetailContainer = travelDetailContainer;
    this.multiInventoryCard = multiInventoryCard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TravelDetailBinding bind(View rootView) {
    // This cast runs before any lookup, so a root of another class fails with ClassCastException
    // before any id is checked, unlike bindings that cast at the end.
    LinearLayout layout = (LinearLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_travel_detail_inventory_message;
      View inventoryMessage = rootView.findViewById(id);
      if (inventoryMessage == null) {
        break missingId;
      }
      // The nested bind runs only after the raw view is found, and before the remaining ids are
      // checked.
      SingleTextViewBinding binding_inventoryMessage = SingleTextViewBinding.bind(inventoryMessage);

      id = R.id.header_close_image;
      ImageView headerCloseImage = rootView.findViewById(id);
      if (headerCloseImage == null) {
        break missingId;
      }

      id = R.id.traveldetail_container;
      BasketDetailedTicketView travelDetailContainer = rootView.findViewById(id);
      if (travelDetailContainer == null) {
        break missingId;
      }

      id = R.id.traveldetails_multi_inventory_card;
      CardView multiInventoryCard = rootView.findViewById(id);
      if (multiInventoryCard == null) {
        break missingId;
      }

      return new TravelDetailBinding((LinearLayout) rootView, layout, binding_inventoryMessage,
          headerCloseImage, travelDetailContainer, multiInventoryCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * attachToParent set to true needs a non-null parent; inflation uses attach false so that bind
   * gets the new root, not parent.
   */
  public static TravelDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_traveldetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
