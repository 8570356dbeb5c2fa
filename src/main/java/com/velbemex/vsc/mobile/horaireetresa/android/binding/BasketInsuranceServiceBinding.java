/*
 * Gives typed access to a block of insurance-related views: a header with logo, name, price and
 * title texts, a radio group with yes and no buttons, two MessageView instances, a text view, a
 * divider and a logo image. inflate adds R.layout.basket_insurance_service_view directly into the
 * given parent and then binds the parent itself, so the parent becomes the root returned by
 * getRoot. bind looks up fourteen ids in order and throws naming the first one missing. Eleven of
 * the found views are kept in fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class BasketInsuranceServiceBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind received; after inflate that is the
   * caller's parent, and no cast is ever applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView basketAdvantagesButton;

  @NonNull
  public final ImageView basketInsurancesCardLogo;

  @NonNull
  public final TextView basketInsurancesCardName;

  @NonNull
  public final TextView basketInsurancesCardPrice;

  @NonNull
  public final TextView basketInsurancesCardTitle;

  /**
   * The group and the two radio buttons below are separate lookups. bind does not check that the
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup basketInsurancesGroup;

  @NonNull
  public final MessageView basketInsurancesIpid;

  @NonNull
  public final AppCompatRadioButton basketInsurancesRadioNo;

  @NonNull
  public final AppCompatRadioButton basketInsurancesRadioYes;

  @NonNull
  public final MessageView basketInsurancesWarning;

  @NonNull
  public final View divider;

  /**
   * The header, the title and insuranceLogo are passed in but not stored. bind still throws if any
   * of the three is absent from the layout.
   */
  private BasketInsuranceServiceBinding(@NonNull View rootView,
      @NonNull TextView basketAdvantagesButton, @NonNull ImageView basketInsurancesCardLogo,
      @NonNull TextView basketInsurancesCardName, @NonNull TextView basketInsurancesCardPrice,
      @NonNull TextView basketInsurancesCardTitle, @NonNull RadioGroup basketInsurancesGroup,
      @NonNull ConstraintLayout basketInsurancesHeader, @NonNull MessageView basketInsurancesIpid,
      @NonNull AppCompatRadioButton basketInsurancesRadioNo,
      @NonNull AppCompatRadioButton basketInsurancesRadioYes,
      @NonNull TextView basketInsurancesTitle, @NonNull MessageView basketInsurancesWarning,
      @NonNull View divider, @NonNull ImageView insuranceLogo) {
    this.rootView = rootView;
    this.basketAdvantagesButton = basketAdvantagesButton;
    this.basketInsurancesCardLogo = basketInsurancesCardLogo;
    this.basketInsurancesCardName = basketInsurancesCardName;
    this.basketInsurancesCardPrice = basketInsurancesCardPrice;
    this.basketInsurancesCardTitle = basketInsurancesCardTitle;
    this.basketInsurancesGroup = basketInsurancesGroup;
    this.basketInsurancesIpid = basketInsurancesIpid;
    this.basketInsurancesRadioNo = basketInsurancesRadioNo;
    this.basketInsurancesRadioYes = basketInsurancesRadioYes;
    this.basketInsurancesWarning = basketInsurancesWarning;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketInsuranceServiceBinding bind(@NonNull View rootView) {
    // id tracks the id currently being looked up. A null result breaks out of the labelled block,
    // and the code after it turns that id into a resource name for the exception.
    int id;
    missingId: {
      id = R.id.basket_advantages_button;
      TextView basketAdvantagesButton = rootView.findViewById(id);
      if (basketAdvantagesButton == null) {
        break missingId;
      }

      id = R.id.basket_insurances_card_logo;
      ImageView basketInsurancesCardLogo = rootView.findViewById(id);
      if (basketInsurancesCardLogo == null) {
        break missingId;
      }

      id = R.id.basket_insurances_card_name;
      TextView basketInsurancesCardName = rootView.findViewById(id);
      if (basketInsurancesCardName == null) {
        break missingId;
      }

      id = R.id.basket_insurances_card_price;
      TextView basketInsurancesCardPrice = rootView.findViewById(id);
      if (basketInsurancesCardPrice == null) {
        break missingId;
      }

      id = R.id.basket_insurances_card_title;
      TextView basketInsurancesCardTitle = rootView.findViewById(id);
      if (basketInsurancesCardTitle == null) {
        break missingId;
      }

      id = R.id.basket_insurances_group;
      RadioGroup basketInsurancesGroup = rootView.findViewById(id);
      if (basketInsurancesGroup == null) {
        break missingId;
      }

      id = R.id.basket_insurances_header;
      // Looked up as a ConstraintLayout. A header of another layout class fails with
      // ClassCastException here rather than with the missing-view message.
      ConstraintLayout basketInsurancesHeader = rootView.findViewById(id);
      if (basketInsurancesHeader == null) {
        break missingId;
      }

      id = R.id.basket_insurances_ipid;
      // MessageView comes from the core UI package. The view declared with this id must be that
      // class or a subclass for the assignment to succeed.
      MessageView basketInsurancesIpid = rootView.findViewById(id);
      if (basketInsurancesIpid == null) {
        break missingId;
      }

      id = R.id.basket_insurances_radio_no;
      AppCompatRadioButton basketInsurancesRadioNo = rootView.findViewById(id);
      if (basketInsurancesRadioNo == null) {
        break missingId;
      }

      id = R.id.basket_insurances_radio_yes;
      AppCompatRadioButton basketInsurancesRadioYes = rootView.findViewById(id);
      if (basketInsurancesRadioYes == null) {
        break missingId;
      }

      id = R.id.basket_insurances_title;
      TextView basketInsurancesTitle = rootView.findViewById(id);
      if (basketInsurancesTitle == null) {
        break missingId;
      }

      id = R.id.basket_insurances_warning;
      MessageView basketInsurancesWarning = rootView.findViewById(id);
      if (basketInsurancesWarning == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The last required id, so a layout that has every other view but lacks insurance_logo still
      // fails here, after thirteen successful lookups.
      id = R.id.insurance_logo;
      ImageView insuranceLogo = rootView.findViewById(id);
      if (insuranceLogo == null) {
        break missingId;
      }

      // rootView is passed without a cast, which is why this binding accepts any View as its root.
      return new BasketInsuranceServiceBinding(rootView, basketAdvantagesButton,
          basketInsurancesCardLogo, basketInsurancesCardName, basketInsurancesCardPrice,
          basketInsurancesCardTitle, basketInsurancesGroup, basketInsurancesHeader,
          basketInsurancesIpid, basketInsurancesRadioNo, basketInsurancesRadioYes,
          basketInsurancesTitle, basketInsurancesWarning, divider, insuranceLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BasketInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the content is added to the parent and the parent is what gets
    // bound. Without a parent there would be nothing to search, so this fails with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the new views to the parent and its
    // return value is ignored. bind then searches the whole parent, so an earlier child of the
    // parent carrying one of these ids, such as divider, is found instead of the new view.
    // Inflating twice into the same parent binds the first copy.
    inflater.inflate(R.layout.basket_insurance_service_view, parent);
    return bind(parent);
  }
}
