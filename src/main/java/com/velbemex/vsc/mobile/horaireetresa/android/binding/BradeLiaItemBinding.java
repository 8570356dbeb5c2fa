/*
 * Collects typed references to every view of the view_commercial_card_item layout so callers can
 * fill a card without doing their own lookups. inflate adds the layout's views directly into the
 * given parent and then runs bind on that parent, so the parent is the root that getRoot later
 * returns. bind looks up each required id in a fixed order under that root. It either builds the
 * binding from all eighteen views or stops at the first absent one and throws a
 * NullPointerException naming it. Every field is final and set once by the private constructor, so
 * a binding never changes after it is built.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Objects;

public final class BradeLiaItemBinding implements ViewBinding {
  /**
   * Like every view field here, this is never null once built, because bind throws instead of
   * constructing with a missing view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout curveBackground;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView firstInfo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView initialAmount;

  @NonNull
  public final AppCompatButton moreInfosButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton orderButton;

  @NonNull
  public final TextView price;

  /**
   * Looked up last in bind and passed last to the constructor, unlike its place among the fields,
   * so its position in both argument lists must stay in step.
   */
  @NonNull
  public final TextView pushedCard;

  @NonNull
  public final TextView secondInfo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView thirdInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final FrameLayout topBackground;

  @NonNull
  public final TextView validity;

  @NonNull
  public final TextView validityGuarantee;

  /**
   * Returned by getRoot; for a binding made through inflate this is the caller's parent, because
   * the layout's views are added into that parent rather than under a new root of their own.
   */
  @SuppressWarnings("unused")
  @NonNull
  private final View rootView;

  /**
   * Arguments are matched by position and twelve of them are TextView, so two swapped arguments
   * still compile and silently swap views; this parameter order must match the call at the end of
   * bind exactly.
   */
  private BradeLiaItemBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull FrameLayout curveBackground, @NonNull TextView discount,
      @NonNull TextView firstInfo, @NonNull ImageView icon, @NonNull TextView initialAmount,
      @NonNull AppCompatButton moreInfosButton, @NonNull TextView name,
      @NonNull AppCompatButton orderButton, @NonNull TextView price, @NonNull TextView secondInfo,
      @NonNull TextView subtitle, @NonNull TextView thirdInfo, @NonNull TextView time,
      @NonNull FrameLayout topBackground, @NonNull TextView validity,
      @NonNull TextView validityGuarantee, @NonNull TextView pushedCard) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.curveBackground = curveBackground;
    this.discount = discount;
    this.firstInfo = firstInfo;
    this.icon = icon;
    this.initialAmount = initialAmount;
    this.moreInfosButton = moreInfosButton;
    this.name = name;
    this.orderButton = orderButton;
    this.price = price;
    this.secondInfo = secondInfo;
    this.subtitle = subtitle;
    this.thirdInfo = thirdInfo;
    this.time = time;
    this.topBackground = topBackground;
    this.validity = validity;
    this.validityGuarantee = validityGuarantee;
    this.pushedCard = pushedCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BradeLiaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, past the return, to the throw below with
    // id still holding the id that failed; the ids after it are never tried, so only the first
    // absent view in this order is reported.
    missingId: {
      id = R.id.view_commercial_card_item_cardview;
      // findViewById searches rootView itself and all its descendants, so each view may sit at any
      // depth under the root.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_curve_bg;
      FrameLayout curveBackground = rootView.findViewById(id);
      if (curveBackground == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_first_info;
      TextView firstInfo = rootView.findViewById(id);
      if (firstInfo == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_initial_amount;
      TextView initialAmount = rootView.findViewById(id);
      if (initialAmount == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_more_infos_button;
      AppCompatButton moreInfosButton = rootView.findViewById(id);
      if (moreInfosButton == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_order_button;
      AppCompatButton orderButton = rootView.findViewById(id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_second_info;
      TextView secondInfo = rootView.findViewById(id);
      if (secondInfo == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_third_info;
      TextView thirdInfo = rootView.findViewById(id);
      if (thirdInfo == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_top_bg;
      FrameLayout topBackground = rootView.findViewById(id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_validity;
      TextView validity = rootView.findViewById(id);
      if (validity == null) {
        break missingId;
      }

      id = R.id.view_commercial_card_item_validity_garantee;
      TextView validityGuarantee = rootView.findViewById(id);
      if (validityGuarantee == null) {
        break missingId;
      }

      id = R.id.view_pushed_commercial_card_item;
      TextView pushedCard = rootView.findViewById(id);
      if (pushedCard == null) {
        break missingId;
      }

      return new BradeLiaItemBinding(rootView, cardView, curveBackground, discount, firstInfo,
          icon, initialAmount, moreInfosButton, name, orderButton, price, secondInfo, subtitle,
          thirdInfo, time, topBackground, validity, validityGuarantee, pushedCard);
    }
    // Turns the failing id into its full resource name, of the form package:type/entry; for
    // example, if the card view is found but the curve background is not, id still holds
    // R.id.view_commercial_card_item_curve_bg and that entry ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BradeLiaItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this inflate call attaches the layout's views to parent, so the binding
    // has no separate root; ids must be unique within all of parent for the lookups in bind to
    // land on the newly added views.
    inflater.inflate(R.layout.view_commercial_card_item, parent);
    return BradeLiaItemBinding.bind(parent);
  }
}
