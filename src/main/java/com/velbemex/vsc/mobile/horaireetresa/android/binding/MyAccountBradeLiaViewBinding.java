/*
 * Finds the views of the account commercial card layout, which is inflated straight into a parent
 * instead of having a root of its own. inflate adds the layout's views to the given parent and
 * then calls bind on that parent. This makes the parent the binding's root and the place where
 * every id is searched. bind checks eleven ids in a fixed order and throws an exception naming the
 * first one it cannot find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.bradelia.BradeLiaInputText;
import com.velbemex.core.ui.components.datepickers.DateDisplayButton;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountBradeLiaPushView;

import java.util.Objects;

/**
 * Unlike the other bindings, this one has no inflate variant that takes an attachToParent flag.
 * Inflating always adds the views to the parent.
 */
public final class MyAccountBradeLiaViewBinding implements ViewBinding {
  /**
   * Held as a plain View and never cast. When the binding comes from inflate, this is the parent
   * ViewGroup, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BradeLiaInputText bradeLia;

  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final LinearLayout validityDatesContainer;

  @NonNull
  public final DateDisplayButton beginDate;

  @NonNull
  public final DateDisplayButton endDate;

  @NonNull
  public final TextView expirationText;

  @NonNull
  public final MyAccountBradeLiaPushView pushBlock;

  /**
   * comingSoonStub, typeLabel and validityDatesInfo are taken but not stored. Only the eight views
   * with public fields stay reachable.
   */
  private MyAccountBradeLiaViewBinding(@NonNull View rootView,
      @NonNull BradeLiaInputText bradeLia, @NonNull ViewStub comingSoonStub,
      @NonNull TextView typeLabel, @NonNull RelativeLayout typeLayout, @NonNull TextView typeValue,
      @NonNull LinearLayout validityDatesContainer, @NonNull TextView validityDatesInfo,
      @NonNull DateDisplayButton beginDate, @NonNull DateDisplayButton endDate,
      @NonNull TextView expirationText, @NonNull MyAccountBradeLiaPushView pushBlock) {
    this.rootView = rootView;
    this.bradeLia = bradeLia;
    this.typeLayout = typeLayout;
    this.typeValue = typeValue;
    this.validityDatesContainer = validityDatesContainer;
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.expirationText = expirationText;
    this.pushBlock = pushBlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * id is assigned before each findViewById, so when a lookup returns null and breaks out, id
   * identifies the view that was missing. If several views are absent, the first one in this order
   * is named.
   */
  @NonNull
  public static MyAccountBradeLiaViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the root and all of its descendants. When called from inflate, views
      // that were already in the parent before inflation are searched too.
      id = R.id.my_account_commercial_card;
      BradeLiaInputText bradeLia = (BradeLiaInputText) rootView.findViewById(id);
      if (bradeLia == null) {
        break missingId;
      }

      // The stub is required, and a stub removes itself from the tree once it is inflated. Calling
      // bind after the stub has been inflated fails here, unless the inflated view keeps this id.
      id = R.id.my_account_commercial_card_coming_soon_stub;
      ViewStub comingSoonStub = (ViewStub) rootView.findViewById(id);
      if (comingSoonStub == null) {
        break missingId;
      }

      id = R.id.my_account_commercial_card_type_label;
      TextView typeLabel = (TextView) rootView.findViewById(id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.my_account_commercial_card_type_layout;
      RelativeLayout typeLayout = (RelativeLayout) rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.my_account_commercial_card_type_value;
      TextView typeValue = (TextView) rootView.findViewById(id);
      if (typeValue == null) {
        break missingId;
      }

      id = R.id.my_account_commercial_card_validity_dates_container;
      LinearLayout validityDatesContainer = (LinearLayout) rootView.findViewById(id);
      if (validityDatesContainer == null) {
        break missingId;
      }

      id = R.id.my_account_commercial_card_validity_dates_info;
      TextView validityDatesInfo = (TextView) rootView.findViewById(id);
      if (validityDatesInfo == null) {
        break missingId;
      }

      id = R.id.my_account_my_comcard_begin_date;
      DateDisplayButton beginDate = (DateDisplayButton) rootView.findViewById(id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.my_account_my_comcard_end_date;
      DateDisplayButton endDate = (DateDisplayButton) rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.my_account_my_comcard_expiration_text;
      TextView expirationText = (TextView) rootView.findViewById(id);
      if (expirationText == null) {
        break missingId;
      }

      id = R.id.my_account_my_comcard_push_block;
      // The cast to the app's own push view type throws ClassCastException if a different view has
      // this id.
      MyAccountBradeLiaPushView pushBlock =
          (MyAccountBradeLiaPushView) rootView.findViewById(id);
      if (pushBlock == null) {
        break missingId;
      }

      // rootView is passed as it is, with no cast, so any View type is accepted as the root.
      return new MyAccountBradeLiaViewBinding(rootView, bradeLia, comingSoonStub,
          typeLabel, typeLayout, typeValue, validityDatesContainer, validityDatesInfo, beginDate,
          endDate, expirationText, pushBlock);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyAccountBradeLiaViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming parent, before any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to the parent. They are in the parent
    // before bind runs, even if bind later throws.
    inflater.inflate(R.layout.my_account_commercial_card_view, parent);
    // Binding the parent, not the inflated result, makes the parent the search root and the value
    // that getRoot returns.
    return bind(parent);
  }
}
