/*
 * Builds the recap block of one travel folder from a FolderViewData: reference, name, total price,
 * delivery mode, bill link, marker and option messages, insurance and business view. The shorter
 * constructor inflates the layout, binds the annotated fields and runs each bind step against the
 * stored state and displayMode. Mode 0 allows the bill link; mode 1 enables the option and marker
 * messages and the details button. The longer constructor adds the details listener and, for
 * Eurostar folders, hides that button and reuses its listener on an Eurostar block. Tapping the
 * delivery mode opens a delivery date screen or a delivery mode screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.TicketViewHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AssociatedProduct;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.OrderNavigator;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmationView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.InsuranceViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.DateFormatter;
import app.ui.dimens.Logger2;
import app.ui.text.AccessibilityUtils;
import app.ui.text.ViewUtilsKt;
import app.ui.text.PriceFormatter;

import java.util.Date;
import java.util.List;

public class TravelDetailsView extends FrameLayout implements DeliveryModeView.OnDeliveryModeClickListener {
  @BindView(R.id.folder_recap_full_details) Button detailsButton;
  @BindView(R.id.folder_recap_delivery_mode_view) DeliveryModeView deliveryModeView;
  @BindView(R.id.folder_recap_section_title) View recapSectionTitle;
  @BindView(R.id.folder_recap_marker_info) MarkerMessageView markerMessageView;
  @BindView(R.id.folder_recap_separator_support) View separatorSupport;
  /**
   * Never reassigned after construction; every bind step and click handler reads from it.
   */
  private FolderViewData state;
  /**
   * Only 0 and 1 are tested: 0 allows the ticket bill link, and 1 shows the details button and the
   * marker and option messages.
   */
  private int displayMode;

  public TravelDetailsView(Context context, FolderViewData folder, ConfirmationView confirmationView, int displayMode,
                           boolean eurostarCheckInInProgress, boolean eurostarWebCheckInUrlNotAvailable) {
    this(context, folder, displayMode, eurostarCheckInInProgress, eurostarWebCheckInUrlNotAvailable);
    // Runs after the shared constructor, so the views are already bound; the listener returned for
    // the details button is reused by the Eurostar button.
    bindEurostarButton(bindDetailsButton(confirmationView));
  }

  public TravelDetailsView(Context context, FolderViewData folder, int displayMode, boolean eurostarCheckInInProgress,
                           boolean eurostarWebCheckInUrlNotAvailable) {
    super(context, null);
    state = folder;
    this.displayMode = displayMode;
    FrameLayout.inflate(context, R.layout.view_folder_recap_info, this);
    // Must follow inflation so the @BindView fields find their views, and the bind steps below
    // rely on those fields.
    ButterKnife.bind(this, this);

    bindDetails();
    bindOptionMessage();
    bindTkdBill();
    bindDeliveryMode(eurostarCheckInInProgress, eurostarWebCheckInUrlNotAvailable);
    bindMarkerMessage();
    bindInsurance();
    bindVproView();
  }

  private void bindDetails() {
    TextView pnr = (TextView) findViewById(R.id.folder_recap_details_reference_value);
    TextView associatedName = (TextView) findViewById(R.id.folder_recap_details_associatedname_value);
    TextView price = (TextView) findViewById(R.id.folder_recap_details_price_value);

    pnr.setText(state.getPnr());
    // The spoken text prefixes the value with its label, so a screen reader says what the
    // reference is.
    pnr.setContentDescription(getContext().getString(R.string.common_order_reference) + " " + state.getPnr());
    if (!AccessibilityUtils.isTouchExplorationActive(getContext())) {
      pnr.setOnLongClickListener(v -> onReferenceLongClick(v));
    }

    if (StringUtils.isEmpty(state.getName())) {
      // INVISIBLE rather than GONE keeps the row's space in the layout.
      findViewById(R.id.folder_recap_details_associatedname_layout).setVisibility(View.INVISIBLE);
    } else {
      associatedName.setText(state.getName());
      associatedName.setContentDescription(getResources().getString(R.string.common_order_associatedname) + " " + state.getName());
    }
    // The displayed price and the spoken price both use this one formatted total.
    String amount = PriceFormatter.formatPriceDouble(getContext(), getTotalPrice());
    price.setText(amount);
    price.setContentDescription(getResources().getString(R.string.common_order_price) + " " + amount);
  }

  private void bindDeliveryMode(boolean eurostarCheckInInProgress, boolean eurostarWebCheckInUrlNotAvailable) {
    // Option folders and folders without a delivery mode hide the view, and bindTkdBill applies
    // the same test.
    if (state.isOption() || state.getDeliveryMode() == null) {
      deliveryModeView.setVisibility(GONE);
    } else {
      // Converts the view-data enum to the core DeliveryMode model that the view and the click
      // callback use.
      DeliveryMode deliveryMode = DeliveryModeExtensionsKt.toModel(state.getDeliveryMode());
      Logger2.logDebug(String.format("%s => %s", deliveryMode, getContext().getString(DeliveryModeExtensionsKt.getStringResId(deliveryMode))));
      deliveryModeView.setDeliveryMode(deliveryMode);
      // Passes this as the listener, so taps reach onDeliveryModeSelected along with the two
      // Eurostar flags.
      deliveryModeView.setClickAction(this, deliveryMode, eurostarCheckInInProgress,
          eurostarWebCheckInUrlNotAvailable);
    }
  }

  private void bindEurostarButton(View.OnClickListener listener) {
    if (state.isContainsEurostarCarrier()) {
      // Must run before the lookups below, which read views from the Eurostar block.
      TicketViewHelper.INSTANCE.findOrInflate(this, R.id.view_folder_eurostar_message_block_stub, R.id.eurostar_message_stub);

      Button eurostarButton = (Button) findViewById(R.id.folder_recap_eurostar_button);
      TextView eurostarMessage = (TextView) findViewById(R.id.folder_recap_eurostar_message);
      detailsButton.setVisibility(GONE);
      DeliveryMode deliveryMode = DeliveryModeExtensionsKt.toModel(state.getDeliveryMode());
      boolean checkInDone = state.isEurostarRegistrationDone();
      // A non-TKD mode hides the message and shows the see-travel label; TKD before registration
      // shows the check-in information and keeps the default button text; TKD after registration
      // shows the confirmation text and the see-travel label.
      if (!DeliveryMode.TKD.equals(deliveryMode)) {
        eurostarMessage.setVisibility(GONE);
        eurostarButton.setText(R.string.booking_button_see_travel);
      } else if (!checkInDone) {
        eurostarMessage.setText(R.string.confirmation_eurostar_checkin_information);
      } else {
        eurostarMessage.setText(R.string.eurostar_checkin_confirmation_baby_text);
        eurostarButton.setText(R.string.booking_button_see_travel);
      }
      eurostarButton.setOnClickListener(listener);
    }
  }

  private void bindTkdBill() {
    View tkdBill = findViewById(R.id.myticket_tkd_bill);
    if (state.isOption() || state.getDeliveryMode() == null) {
      tkdBill.setVisibility(GONE);
    } else {
      DeliveryMode deliveryMode = DeliveryModeExtensionsKt.toModel(state.getDeliveryMode());
      boolean tkdOrTkOuibus = DeliveryMode.TKD.equals(deliveryMode) || DeliveryMode.TKOUIBUS.equals(deliveryMode);
      // Only TKD or TKOUIBUS in display mode 0 shows the bill link; for example, TKD in mode 1
      // hides it.
      if (tkdOrTkOuibus && displayMode == 0) {
        tkdBill.setVisibility(VISIBLE);
        // The click casts the hosting context to OrderNavigator, so that context must implement
        // it.
        tkdBill.setOnClickListener(v -> onTkdBillClick(v));
      } else {
        tkdBill.setVisibility(GONE);
      }
    }
  }

  private void bindInsurance() {
    InsuranceView insuranceView = (InsuranceView) findViewById(R.id.folder_recap_insurance_view);
    InsuranceViewData insurance = state.getInsurance();
    if (insurance == null) {
      insuranceView.setVisibility(GONE);
    } else {
      insuranceView.setDetails(insurance.getName(), insurance.getPoliceNumber());
    }
  }

  private void bindMarkerMessage() {
    if (displayMode == 1) {
      // Compares against the view-data enum, not the core model; any other mode leaves the marker
      // and separator as the layout defines them.
      if (state.getDeliveryMode() == com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.BLS) {
        separatorSupport.setVisibility(VISIBLE);
        markerMessageView.setVisibility(VISIBLE);
        markerMessageView.setMessage(R.string.common_bls_information_collect_ticket);
      } else if (state.getDeliveryMode() == com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode.TOD) {
        separatorSupport.setVisibility(VISIBLE);
        markerMessageView.setVisibility(VISIBLE);
        markerMessageView.setMessage(R.string.tod_detail_order);
      }
    }
  }

  private double getAssociatedProductsPrice() {
    double associatedProductsTotal = 0;
    List<AssociatedProduct> associatedProducts = state.getAssociatedProducts();
    // A null or empty list gives 0.
    if (CollectionUtils.isNotNullOrEmpty(state.getAssociatedProducts())) {
      for (AssociatedProduct associatedProduct : associatedProducts) {
        associatedProductsTotal += associatedProduct.getPrice();
      }
    }
    return associatedProductsTotal;
  }

  private double getOuiGoServicesPrice() {
    return state.getServicesPrice();
  }

  private double getTotalPrice() {
    double glow = 0;
    // Adds the associated products, the services and the folder price; for example, 5.0 + 2.5 +
    // 40.0 gives 47.5.
    return getAssociatedProductsPrice() + glow + getOuiGoServicesPrice() + state.getPrice();
  }

  private void bindOptionMessage() {
    // Shown only for option folders in display mode 1; the format string receives the detailed
    // expiry date and then its time.
    if (state.isOption() && displayMode == 1) {
      IconMessageView optionMessage = (IconMessageView) findViewById(R.id.folder_recap_option_message);
      String formatString = getResources().getString(R.string.deliverymode_leave_an_option_date);
      Date optionDate = state.getOptionExpirationDate();
      optionMessage.setText(String.format(formatString, DateFormatter.INSTANCE.formatDetailed(optionDate, getContext()),
          DateFormatter.formatTime(optionDate, getContext())));
      optionMessage.setVisibility(VISIBLE);
    }
  }

  private void bindVproView() {
    // A ViewStub can be inflated only once, and the constructor reaches this step only once.
    if (state.isBusiness()) {
      ((ViewStub) findViewById(R.id.folder_recap_vpro_view)).inflate().requestLayout();
    }
  }

  private View.OnClickListener bindDetailsButton(ConfirmationView confirmationView) {
    // Outside mode 1 the button keeps the visibility the layout gives it, but it still gets the
    // listener.
    if (displayMode == 1) {
      detailsButton.setVisibility(VISIBLE);
    }

    View.OnClickListener listener = v -> onDetailsClick(confirmationView, v);

    detailsButton.setOnClickListener(listener);
    return listener;
  }

  private boolean onReferenceLongClick(View v) {
    ViewUtilsKt.copyToClipboard(R.string.common_copy_to_clipboard, state.getPnr(), getContext());
    // Returning true consumes the long press.
    return true;
  }

  private void onTkdBillClick(View v) {
    ((OrderNavigator) getContext()).openTkdBill();
  }

  private void onDetailsClick(ConfirmationView confirmationView, View v) {
    confirmationView.showMessage(state.getFolderKey());
  }

  @Override
  public void onDeliveryModeSelected(DeliveryMode deliveryMode, boolean eurostarCheckInInProgress,
                                     boolean eurostarWebCheckInUrlNotAvailable) {
    Intent intent;
    // An option opens the delivery date screen with the folder's option expiry date; every other
    // mode opens the delivery mode screen with the Eurostar flags.
    if (DeliveryMode.OPTION.equals(deliveryMode)) {
      Date optionExpiration = state.getOptionExpirationDate();
      intent = NavigationIntents.openDeliveryDate(getContext(), deliveryMode, optionExpiration, false, false);
    } else {
      intent = NavigationIntents.openDeliveryModeScreen(getContext(), deliveryMode, eurostarCheckInInProgress,
          eurostarWebCheckInUrlNotAvailable);
    }
    getContext().startActivity(intent);
  }

  public DeliveryModeView getDeliveryModeView() {
    return deliveryModeView;
  }
}
