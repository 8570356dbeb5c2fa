/*
 * Gives a screen typed access to the views of the purchase-offer layout. These are a scrolling
 * root and eighteen child views, among them quantity pickers, an email field, offer text and
 * icons, day and zone dropdowns, two ComposeView hosts and a loading purchase button. The inflate
 * overloads turn the layout into a view tree and hand it to bind. bind looks up every child by id
 * in a fixed order and calls the constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first absent id, so callers never receive a partly filled
 * binding.
 */
package fr.velbemex.sdkidfm.features.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavinia.fusion.designsystemlib.view.LoadingButton;

import fr.velbemex.sdkidfm.features.catalog.R;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.ChooseQuantityView;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.ChooseVarQuantityView;

/**
 * The fields are final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class FragmentPurchaseOfferBinding implements ViewBinding {
  /**
   * bind casts the view it receives to NestedScrollView, so a layout with another root type fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * A ComposeView, like privacyCheckboxview, so what it shows is supplied at runtime through
   * Compose rather than declared in the layout.
   */
  @NonNull
  public final ComposeView buttonLinkTermsOfSale;

  @NonNull
  public final ChooseQuantityView chooseQuantity;

  @NonNull
  public final ChooseVarQuantityView chooseVarQuantity;

  @NonNull
  public final TextInputEditText emailTextinputedittext;

  @NonNull
  public final TextInputLayout emailTextinputlayout;

  @NonNull
  public final AppCompatImageView infoIconImageview;

  @NonNull
  public final AppCompatTextView offerDateTextview;

  @NonNull
  public final AppCompatImageView offerIconImageview;

  @NonNull
  public final AppCompatTextView offerQuantityTextview;

  @NonNull
  public final AppCompatTextView offerTitleTextview;

  @NonNull
  public final AppCompatTextView offerZoneTextview;

  @NonNull
  public final ComposeView privacyCheckboxview;

  @NonNull
  public final LoadingButton purchaseButton;

  @NonNull
  public final AppCompatTextView receiptContentTextview;

  /**
   * The day and zone dropdowns are each bound as two views: the TextInputLayout container and the
   * AutoCompleteTextView entry. Each of the four is looked up separately and must exist, or bind
   * throws.
   */
  @NonNull
  public final TextInputLayout selectDayDropdownview;

  @NonNull
  public final AutoCompleteTextView selectDayDropdownviewTextview;

  @NonNull
  public final TextInputLayout selectZonesDropdownview;

  @NonNull
  public final AutoCompleteTextView selectZonesDropdownviewTextview;

  public FragmentPurchaseOfferBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView buttonLinkTermsOfSale, @NonNull ChooseQuantityView chooseQuantity,
      @NonNull ChooseVarQuantityView chooseVarQuantity,
      @NonNull TextInputEditText emailTextinputedittext,
      @NonNull TextInputLayout emailTextinputlayout,
      @NonNull AppCompatImageView infoIconImageview, @NonNull AppCompatTextView offerDateTextview,
      @NonNull AppCompatImageView offerIconImageview,
      @NonNull AppCompatTextView offerQuantityTextview,
      @NonNull AppCompatTextView offerTitleTextview, @NonNull AppCompatTextView offerZoneTextview,
      @NonNull ComposeView privacyCheckboxview, @NonNull LoadingButton purchaseButton,
      @NonNull AppCompatTextView receiptContentTextview,
      @NonNull TextInputLayout selectDayDropdownview,
      @NonNull AutoCompleteTextView selectDayDropdownviewTextview,
      @NonNull TextInputLayout selectZonesDropdownview,
      @NonNull AutoCompleteTextView selectZonesDropdownviewTextview) {
    this.rootView = rootView;
    this.buttonLinkTermsOfSale = buttonLinkTermsOfSale;
    this.chooseQuantity = chooseQuantity;
    this.chooseVarQuantity = chooseVarQuantity;
    this.emailTextinputedittext = emailTextinputedittext;
    this.emailTextinputlayout = emailTextinputlayout;
    this.infoIconImageview = infoIconImageview;
    this.offerDateTextview = offerDateTextview;
    this.offerIconImageview = offerIconImageview;
    this.offerQuantityTextview = offerQuantityTextview;
    this.offerTitleTextview = offerTitleTextview;
    this.offerZoneTextview = offerZoneTextview;
    this.privacyCheckboxview = privacyCheckboxview;
    this.purchaseButton = purchaseButton;
    this.receiptContentTextview = receiptContentTextview;
    this.selectDayDropdownview = selectDayDropdownview;
    this.selectDayDropdownviewTextview = selectDayDropdownviewTextview;
    this.selectZonesDropdownview = selectZonesDropdownview;
    this.selectZonesDropdownviewTextview = selectZonesDropdownviewTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentPurchaseOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true, so the call returns the
    // layout's own root and not the parent; the root is added by hand below. Passing parent still
    // lets the root's layout parameters be built for that parent.
    View root = inflater.inflate(R.layout.fragment_purchase_offer, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives a single exit. A failed lookup breaks out with id still set, skips
    // the return, and falls through to the error path after the block.
    missingId: {
      // Lookups run in constructor-parameter order, so the error names only the earliest absent
      // view. If both choose_quantity and purchase_button are missing, only choose_quantity is
      // reported.
      id = R.id.button_link_terms_of_sale;
      ComposeView buttonLinkTermsOfSale = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinkTermsOfSale == null) {
        break missingId;
      }

      id = R.id.choose_quantity;
      ChooseQuantityView chooseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (chooseQuantity == null) {
        break missingId;
      }

      id = R.id.choose_var_quantity;
      ChooseVarQuantityView chooseVarQuantity = ViewBindings.findChildViewById(rootView, id);
      if (chooseVarQuantity == null) {
        break missingId;
      }

      id = R.id.email_textinputedittext;
      TextInputEditText emailTextinputedittext = ViewBindings.findChildViewById(rootView, id);
      if (emailTextinputedittext == null) {
        break missingId;
      }

      id = R.id.email_textinputlayout;
      TextInputLayout emailTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextinputlayout == null) {
        break missingId;
      }

      id = R.id.info_icon_imageview;
      AppCompatImageView infoIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageview == null) {
        break missingId;
      }

      id = R.id.offer_date_textview;
      AppCompatTextView offerDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (offerDateTextview == null) {
        break missingId;
      }

      id = R.id.offer_icon_imageview;
      AppCompatImageView offerIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (offerIconImageview == null) {
        break missingId;
      }

      id = R.id.offer_quantity_textview;
      AppCompatTextView offerQuantityTextview = ViewBindings.findChildViewById(rootView, id);
      if (offerQuantityTextview == null) {
        break missingId;
      }

      id = R.id.offer_title_textview;
      AppCompatTextView offerTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (offerTitleTextview == null) {
        break missingId;
      }

      id = R.id.offer_zone_textview;
      AppCompatTextView offerZoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (offerZoneTextview == null) {
        break missingId;
      }

      id = R.id.privacy_checkboxview;
      ComposeView privacyCheckboxview = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckboxview == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      LoadingButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.receipt_content_textview;
      AppCompatTextView receiptContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (receiptContentTextview == null) {
        break missingId;
      }

      id = R.id.select_day_dropdownview;
      TextInputLayout selectDayDropdownview = ViewBindings.findChildViewById(rootView, id);
      if (selectDayDropdownview == null) {
        break missingId;
      }

      id = R.id.select_day_dropdownview_textview;
      AutoCompleteTextView selectDayDropdownviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (selectDayDropdownviewTextview == null) {
        break missingId;
      }

      id = R.id.select_zones_dropdownview;
      TextInputLayout selectZonesDropdownview = ViewBindings.findChildViewById(rootView, id);
      if (selectZonesDropdownview == null) {
        break missingId;
      }

      id = R.id.select_zones_dropdownview_textview;
      AutoCompleteTextView selectZonesDropdownviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (selectZonesDropdownviewTextview == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views.
      return new FragmentPurchaseOfferBinding((NestedScrollView) rootView, buttonLinkTermsOfSale,
          chooseQuantity, chooseVarQuantity, emailTextinputedittext, emailTextinputlayout,
          infoIconImageview, offerDateTextview, offerIconImageview, offerQuantityTextview,
          offerTitleTextview, offerZoneTextview, privacyCheckboxview, purchaseButton,
          receiptContentTextview, selectDayDropdownview, selectDayDropdownviewTextview,
          selectZonesDropdownview, selectZonesDropdownviewTextview);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. An id unknown to these resources would make getResourceName itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
