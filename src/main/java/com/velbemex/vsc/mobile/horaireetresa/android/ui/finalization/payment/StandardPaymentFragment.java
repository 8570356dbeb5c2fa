/*
 * Card payment screen built on AbstractPaymentFragment. The factory packs basket, travelers, card
 * types and flags into the arguments. On activity creation the base setup runs first, then the
 * card form is initialised with the basket's delivery modes, the accepted card types and whether
 * saved cards exist, and warnings are shown. A pay click validates the form and checks the agent
 * token for the first order item's travelers. It then builds FinalizationInputs from the form and
 * fragment state and runs a FinalizationTask that reports to the host activity. Dialog buttons,
 * card-type picking and card-type errors come back through the listener methods.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import butterknife.BindView;

import com.velbemex.core.model.Result;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.common.CreditCardType;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.finalization.FinalizationInputs;
import com.velbemex.core.model.finalization.PaymentCardTypes;
import com.velbemex.core.model.finalization.Voucher;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.AgentTokenGuard;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationService;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.FinalizationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.history.FinalizationTask;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardFormView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.metrics.payment.PaymentEvents;
import app.dialog.GenericDialogFragment;
import app.ui.pass.UiHelper;
import app.masking.DateUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class StandardPaymentFragment extends AbstractPaymentFragment
    implements CreditCardFormView.CreditCardFormListener, PaymentCardTypesBottomSheet.CardTypeSelectionListener {

  @BindView(R.id.payment_form_view)
  CreditCardFormView mCreditCardFormView;
  /**
   * Card types accepted for this payment, from the credit-cards argument; onActivityCreated
   * converts them to the enum type the form uses.
   */
  List<CreditCardType> creditCards;
  private boolean amexWarning;
  /**
   * When true, the form shows the save-card switch, and a card the user chose to save is handed to
   * the host before payment starts.
   */
  private boolean pushMPayment;
  /**
   * Set from PRICE_ZERO; makes showMessages reveal the zero-price info view.
   */
  private boolean priceZero;

  private void buildAndSubmitPayment() {
    // Every form value is read at submit time, so this must run while the view is bound; the
    // voucher id is null when no voucher is set.
    FinalizationInputs inputs = FinalizationHelper.INSTANCE.buildFinalizationInputs(
      mCreditCardFormView.getSecurityCode(),
      mCreditCardFormView.getCardNumber(),
      mCreditCardFormView.getExpirationMonth(),
      mCreditCardFormView.getExpirationYear(),
      mCreditCardFormView.getSelectedCreditCardType(),
      basket,
      mCreditCardFormView.isSaveCreditCardChecked(),
      mCreditCardFormView.isMainCardSelected(),
      mCreditCardFormView.getSaveCreditCardLabel(),
      orderItemTravelers,
      ConverterExt.toLegacyModel(orderOwner),
      getVoucherId(),
      null,
      getFinalizationState(),
      getTitle());

    startPayment(inputs);
  }

  private void startPayment(FinalizationInputs inputs) {
    PaymentEvents.lastEventTime = DateUtils.now();
    PaymentEvents.flowPaiementStandard = false;
    // The progress dialog opened here is closed only in some branches of the dialog callbacks
    // below.
    UiHelper.showProgressDialog(getActivity(), R.string.secure_payment_in_progress);
    // The card goes to the host only when pushMPayment is set and the save-card switch is checked;
    // the task runs in either case.
    if (pushMPayment && mCreditCardFormView.isSaveCreditCardChecked()) {
      activityListener.onCardReceived(inputs.getPaymentInputs().getCreditCard());
    }
    new FinalizationTask(activityListener).execute(inputs);
  }

  // region Submit payment after the agent token check
  private Unit submitPaymentCallback() {
    // Adapts buildAndSubmitPayment to the Kotlin function type that AgentTokenGuard takes as the
    // action to run after its check.
    buildAndSubmitPayment();
    return null;
  }

  private void onPayClick(View view) {
    // The validation result is taken before the keyboard is hidden, and nothing is submitted when
    // the form is invalid.
    boolean isValid = mCreditCardFormView.validateInputs();

    UiHelper.hideKeyboard(view);

    if (isValid) {
      // Travelers come from the first order item only; with no order items an empty list goes to
      // the guard.
      List<com.velbemex.core.model.common.Traveler> travelerList = CollectionUtils.isNullOrEmpty(orderItemTravelers) ?
        Collections.emptyList() : orderItemTravelers.get(0).travelers;
      AgentTokenGuard.checkAgentTokenThen(requireActivity(), travelerList, null, this::submitPaymentCallback);
    }
  }

  // endregion

  public static StandardPaymentFragment newInstance(Basket basket,
                                                    List<OrderItemTravelers> orderItemTravelers,
                                                    IHumanTraveler orderOwner,
                                                    boolean pushMPayment,
                                                    List<CreditCardType> creditCards,
                                                    boolean amexWarning,
                                                    boolean bvdInfoAlert,
                                                    Voucher voucher,
                                                    List<Alert> alerts,
                                                    boolean priceZero) {

    // The keys written below must match readArguments in both classes, for example BASKET_KEY
    // feeds basket and PRICE_ZERO feeds priceZero; the lists are cast to Serializable, so the list
    // objects passed in must be serializable.
    StandardPaymentFragment fragment = new StandardPaymentFragment();

    Bundle args = new Bundle();
    args.putSerializable("orderItemTravelers", (Serializable) orderItemTravelers);
    args.putSerializable("INTENT_ORDER_OWNER", orderOwner);
    args.putSerializable("push-mpayment", pushMPayment);
    args.putSerializable("credit-cards", (Serializable) creditCards);
    args.putSerializable("BASKET_KEY", basket);
    args.putBoolean("BUNDLE_AMEX_WARNING", amexWarning);
    args.putBoolean("bvd_info_alert_key", bvdInfoAlert);
    args.putSerializable("VOUCHER_KEY", voucher);
    args.putSerializable("ALERTS_KEY", (Serializable) alerts);
    args.putBoolean("PRICE_ZERO", priceZero);

    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Annoncer les messages liés à EasyPayment et aux cartes non supportées.
   */
  private void showMessages() {
    // Builds one warning from up to two texts. If easy payment is disabled and amexWarning is set,
    // the result is both texts separated by a newline; with only one, that text alone; with
    // neither, nothing is displayed.
    StringBuilder builder = new StringBuilder();
    if (basket.isEasyPaymentDisabled()) {
      builder.append(getText(R.string.WRN_MOD_EASYPAYMENT_OFF));
    }
    if (amexWarning) {
      if (builder.length() != 0) {
        builder.append('\n');
      }
      builder.append(getText(R.string.amex_not_available_switch_to_standard));
    }
    if (builder.length() != 0) {
      UserMessages.displayUserMessage(getActivity(), null, builder.toString(), UserMessage.MessageType.WARNING, R.id.user_message);
    }

    // The zero-price note does not depend on the warning above and uses its own message view.
    if (priceZero) {
      priceZeroMessageView.setVisibility(View.VISIBLE);
      priceZeroMessageView.applyStyle(MessageView.MessageType.INFO, true, true);
      priceZeroMessageView.setupBody(getString(R.string.payement_0_euro_title));
    }
  }

  @Override
  public void onInfoRequested() {
    requireActivity().startActivity(NavigationIntents.openCheckoutScreen(getContext()));
  }

  @Override
  public void onNegativeClick(GenericDialogFragment dialog, int requestCode, boolean hasFeedback) {
    // Negative button: with a voucher the card form is reset; without one only the progress dialog
    // is dismissed.
    if (voucher != null) {
      mCreditCardFormView.reset();
    } else {
      UiHelper.dismissProgressDialog(getActivity());
    }
  }

  @Override
  public void onCardTypeSelected(com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType type, String title) {
    // Receives the choice made in the bottom sheet opened by onCardTypeSelectionRequested.
    mCreditCardFormView.selectCreditCardType(type);
  }

  @Override
  protected void readArguments(Bundle bundle) {
    // Base keys are read first, then this class's flags and its card list.
    super.readArguments(bundle);
    pushMPayment = bundle.getBoolean("push-mpayment");
    amexWarning = bundle.getBoolean("BUNDLE_AMEX_WARNING");
    priceZero = bundle.getBoolean("PRICE_ZERO");
    creditCards = (List<CreditCardType>) bundle.get("credit-cards");

    // A voucher already set through setVoucher takes precedence; the argument only fills the field
    // when it is still empty.
    if (voucher == null) {
      voucher = (Voucher) bundle.getSerializable("VOUCHER_KEY");
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_standard_payment;
  }

  @Override
  public void onPositiveClick(GenericDialogFragment dialog, int requestCode, boolean hasFeedback) {
    // Positive button: with a voucher, the voucher is dropped, the pay label goes back to the full
    // basket total and the progress dialog closes; without one, the card form is reset.
    if (voucher != null) {
      clearVoucher();
      setPayButtonPrice(BasketQueries.INSTANCE.getTotalPrice(basket));

      UiHelper.dismissProgressDialog(getActivity());
    } else {
      mCreditCardFormView.reset();
    }
  }

  @Override
  public void onCardTypeSelectionRequested(List<? extends com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType> list, com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType cardType) {
    // The listener is attached right after show, so selections come back to onCardTypeSelected.
    PaymentCardTypesBottomSheet bottomSheet = PaymentCardTypesBottomSheet.newInstance(list, cardType);
    bottomSheet.show(getActivity().getSupportFragmentManager(), "PaymentCardTypeTAG");
    bottomSheet.setListener(this);
  }

  @Override
  public void showErrorDialog(String title, String message) {
    // Shown inline in the message view rather than as a dialog; onCardTypeFallback hides it again.
    paymentCardTypeErrorMessageView.setVisibility(View.VISIBLE);
    paymentCardTypeErrorMessageView.applyStyle(MessageView.MessageType.INFO, true, true);
    paymentCardTypeErrorMessageView.setupTitle(title);
    paymentCardTypeErrorMessageView.setupBody(message);
  }

  @Override
  public void onCardTypeFallback() {
    paymentCardTypeErrorMessageView.setVisibility(View.GONE);
  }

  @Override
  public void requestCardTypes(String barNumber, Callback<Result.Success<PaymentCardTypes>> onResultListener) {
    // The lookup is delegated to FinalizationService, and the form receives the result through
    // onResultListener.
    FinalizationService.INSTANCE.retrievePaymentCardTypes(barNumber, onResultListener);
  }

  @Override
  public void submitPayment() {
    buildAndSubmitPayment();
  }

  /**
   * Appelé lorsque la validité du formulaire change.
   */
  @Override
  public void onValidityChanged(boolean isValid) {
    // Keeps the pay button disabled while the form reports invalid input.
    mConfirmButton.setEnabled(isValid);
  }

  @Override
  public void setupPayButton() {
    // The label starts at the full basket total; onPositiveClick restores the same value after a
    // voucher is removed.
    setPayButtonPrice(BasketQueries.INSTANCE.getTotalPrice(basket));
    mConfirmButton.setOnClickListener(this::onPayClick);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Base setup runs first so that the arguments, pay button and voucher view are ready before
    // the form is initialised.
    super.onActivityCreated(savedInstanceState);
    // The options menu, and with it the debug menu, exists only when the build is not production.
    setHasOptionsMenu(!AppConfig.isProduction());

    List<DeliveryMode> distinctDeliveryModes = BasketQueries.INSTANCE.getDistinctDeliveryModes(basket);
    boolean hasSavedCreditCards = !CollectionUtils.isEmpty(AppPreferences2.getCreditCards());
    List<com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType> creditCardTypes =
      FinalizationHelper.INSTANCE.convertCreditCardTypes(creditCards);

    mCreditCardFormView.initialize(this, distinctDeliveryModes, creditCardTypes, hasSavedCreditCards);
    showMessages();
    // Registration is hidden and the save-card switch follows pushMPayment; both are applied after
    // initialize.
    mCreditCardFormView.updateRegistrationVisibility(false, false);
    mCreditCardFormView.setSaveCreditCardSwitchVisibility(pushMPayment);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 8484 rebuilds and resubmits the payment, whatever the resultCode.
    if (requestCode == 8484) {
      buildAndSubmitPayment();
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    if (!AppConfig.isProduction()) {
      inflater.inflate(R.menu.payment_debug_menu, menu);
    }
  }
}
