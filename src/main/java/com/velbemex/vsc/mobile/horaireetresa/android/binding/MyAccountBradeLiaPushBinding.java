/*
 * Binds the views of a commercial card push layout that is inflated straight into a parent
 * supplied by the caller, with no root of its own. inflate adds the layout's views to that parent
 * and then binds from it. The parent is therefore both the scope bind searches and the view
 * getRoot returns. bind requires ten IDs, checked in order, and throws a NullPointerException
 * naming the first one missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Objects;

public final class MyAccountBradeLiaPushBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent, which may also hold views that do not
   * belong to this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout curveBackground;

  @NonNull
  public final TextView pushName;

  @NonNull
  public final AppCompatButton pushOrderButton;

  @NonNull
  public final TextView pushPrice;

  @NonNull
  public final TextView pushSubtitle;

  @NonNull
  public final FrameLayout topBackground;

  private MyAccountBradeLiaPushBinding(@NonNull View rootView,
      @NonNull FrameLayout curveBackground, @NonNull TextView pushCgvIndex,
      @NonNull TextView pushDiscount, @NonNull TextView pushName,
      @NonNull AppCompatButton pushOrderButton, @NonNull TextView pushPrice,
      @NonNull TextView pushSubtitle, @NonNull TextView pushValidity,
      @NonNull TextView pushValidityGarantee, @NonNull FrameLayout topBackground) {
    this.rootView = rootView;
    this.curveBackground = curveBackground;
    this.pushName = pushName;
    this.pushOrderButton = pushOrderButton;
    this.pushPrice = pushPrice;
    this.pushSubtitle = pushSubtitle;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBradeLiaPushBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the inflated views must be attached somewhere that bind can then
    // search. A null parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument form attaches the inflated views to parent. Its
    // return value is ignored because bind is called on parent directly.
    inflater.inflate(R.layout.view_my_account_commercial_card_push, parent);
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any View works as the root. findViewById searches the whole
   * subtree, so if the parent holds other children, a view elsewhere in it with the same ID can be
   * returned.
   */
  @NonNull
  public static MyAccountBradeLiaPushBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.my_account_card_curve_bg;
      FrameLayout curveBackground = rootView.findViewById(id);
      if (curveBackground == null) {
        break missingId;
      }

      id = R.id.my_account_card_push_cgv_index;
      TextView pushCgvIndex = rootView.findViewById(id);
      if (pushCgvIndex == null) {
        break missingId;
      }

      id = R.id.my_account_card_push_discount;
      TextView pushDiscount = rootView.findViewById(id);
      if (pushDiscount == null) {
        break missingId;
      }

      id = R.id.my_account_card_push_name;
      TextView pushName = rootView.findViewById(id);
      if (pushName == null) {
        break missingId;
      }

      id = R.id.my_account_card_push_order_button;
      AppCompatButton pushOrderButton = rootView.findViewById(id);
      if (pushOrderButton == null) {
        break missingId;
      }

      id = R.id.my_account_card_push_price;
      TextView pushPrice = rootView.findViewById(id);
      if (pushPrice == null) {
        break missingId;
      }

      id = R.id.my_account_card_push_subtitle;
      TextView pushSubtitle = rootView.findViewById(id);
      if (pushSubtitle == null) {
        break missingId;
      }

      id = R.id.my_account_card_push_validity;
      TextView pushValidity = rootView.findViewById(id);
      if (pushValidity == null) {
        break missingId;
      }

      id = R.id.my_account_card_push_validity_garantee;
      TextView pushValidityGarantee = rootView.findViewById(id);
      if (pushValidityGarantee == null) {
        break missingId;
      }

      // Last of the ten lookups. If only my_account_card_top_bg is missing, the nine earlier
      // lookups run and succeed, and then this one breaks with id set to it.
      id = R.id.my_account_card_top_bg;
      FrameLayout topBackground = rootView.findViewById(id);
      if (topBackground == null) {
        break missingId;
      }

      return new MyAccountBradeLiaPushBinding(rootView, curveBackground, pushCgvIndex,
          pushDiscount, pushName, pushOrderButton, pushPrice, pushSubtitle, pushValidity,
          pushValidityGarantee, topBackground);
    }
    // getResourceName gives the package:type/entry name for the message, or throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
