/*
 * Gives typed access to the views of the fragment_basket layout through final fields. inflate
 * builds that layout and passes the result to bind. bind finds the five required children by id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. It calls
 * the private constructor only after every lookup succeeds, so each field of a returned instance
 * is non-null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LeftDrawableButton;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketFooterView;

public final class FragmentBasketBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout because bind casts the received view to that type; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftDrawableButton addItemButton;

  @NonNull
  public final MessageView errorFidCard;

  @NonNull
  public final BasketFooterView footer;

  @NonNull
  public final IconMessageView topMessage;

  @NonNull
  public final LinearLayout travelsContainer;

  /**
   * Called only from bind, after each lookup has returned a view.
   */
  private FragmentBasketBinding(@NonNull LinearLayout rootView,
      @NonNull LeftDrawableButton addItemButton, @NonNull MessageView errorFidCard,
      @NonNull BasketFooterView footer, @NonNull LinearLayout layout,
      @NonNull IconMessageView topMessage, @NonNull LinearLayout travelsContainer) {
    this.rootView = rootView;
    this.addItemButton = addItemButton;
    this.errorFidCard = errorFidCard;
    this.footer = footer;
    this.topMessage = topMessage;
    this.travelsContainer = travelsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build suitable layout parameters; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // After a break, id keeps the value of the lookup that failed, which is why it is assigned
    // before each findViewById.
    missingId: {
      id = R.id.basket_add_item_button;
      LeftDrawableButton addItemButton = rootView.findViewById(id);
      if (addItemButton == null) {
        break missingId;
      }

      id = R.id.basket_error_fid_card;
      MessageView errorFidCard = rootView.findViewById(id);
      if (errorFidCard == null) {
        break missingId;
      }

      id = R.id.basket_footer;
      BasketFooterView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast here, before the last two lookups, so a root that is not a LinearLayout
      // throws ClassCastException even if those later views exist.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.basket_top_message;
      IconMessageView topMessage = rootView.findViewById(id);
      if (topMessage == null) {
        break missingId;
      }

      id = R.id.basket_travels_container;
      LinearLayout travelsContainer = rootView.findViewById(id);
      if (travelsContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new FragmentBasketBinding((LinearLayout) rootView, addItemButton, errorFidCard, footer,
          layout, topMessage, travelsContainer);
    }
    // For example, if only basket_travels_container is absent, every earlier lookup succeeds and
    // this line reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
