/*
 * Shared base for payment screens: it inflates the subclass layout, binds its views, and on
 * activity creation reads the basket, travelers and flags from the arguments. It then sets up the
 * business card, the pay button, the voucher view, an optional info message and the privacy-policy
 * links. The host activity is taken as a CreditCardCallback on attach and kept for subclasses.
 * Voucher, title and finalization state live in fields that callers set and subclasses read when
 * building the payment. Bound views are usable only between onCreateView and onDestroyView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.finalization.FinalizationState;
import com.velbemex.core.model.finalization.Voucher;
import com.velbemex.core.ui.components.policy.GDPRPolicyView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.CreditCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.PaymentVoucherView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.dialog.GenericDialogFragment;
import app.ui.text.PriceFormatter;
import app.ui.pass.UiHelper;

import java.util.List;

public abstract class AbstractPaymentFragment extends BaseErrorFragment
        implements GenericDialogFragment.Listener, GDPRPolicyView.GDPRPolicyListener {

    @BindView(R.id.payment_vpro_container)
    CardView mBusinessContainer;

    @BindView(R.id.payment_vpro_switch)
    protected SwitchCompat mBusinessSwitch;

    @BindView(R.id.payment_voucher)
    PaymentVoucherView mVoucherView;

    @BindView(R.id.payment_button_confirm)
    protected Button mConfirmButton;

    @BindView(R.id.payment_privacy_policy)
    GDPRPolicyView mGDPRPolicyView;

    /**
     * Host activity, cast in onAttach; subclasses hand it to the finalization work as the result
     * listener.
     */
    protected CreditCardCallback activityListener;

    @BindView(R.id.price_zero_message_view)
    protected MessageView priceZeroMessageView;

    @BindView(R.id.payment_card_type_error_message_view)
    protected MessageView paymentCardTypeErrorMessageView;

    /**
     * Filled only through setTitle and read back through getTitle; nothing in this class sets it
     * otherwise.
     */
    private String title;
    private FinalizationState finalizationState;

    /**
     * Keeps the bindings made in onCreateView so that onDestroyView can release them.
     */
    private Unbinder unbinder;
    protected List<OrderItemTravelers> orderItemTravelers;
    protected IHumanTraveler orderOwner;
    /**
     * Read from bvd_info_alert_key; when true, showBvdInfoAlert shows the INF_0200 info message on
     * each onActivityCreated.
     */
    protected boolean bvdInfoAlert;

    protected Basket basket;
    protected Voucher voucher; // The voucher used if any

    private void showBvdInfoAlert() {
        if (bvdInfoAlert) {
            UserMessages.showTypedMessage(getActivity(), getString(R.string.INF_0200), Error.ErrorType.INFO);
        }
    }


    @Override
    // GDPR Policy clicks methods |start|
    public void onMandatoryLinkClicked() {
        // Builds the screen intent from the privacy-policy URL and the charter button label,
        // passing the trailing true through to NavigationIntents.
        startActivity(NavigationIntents.openTwoStringScreen(getContext(), getString(R.string.url_privacy_policy), getString(R.string.common_charte_see_button), true));

    }

    @Override
    public void onSecondLinkClicked() {
        startActivity(NavigationIntents.openStringUrl(getString(R.string.url_privacy_agency)));
    }

    @Override
    public void onAdditionalLinkClicked() {
        // Wraps the data-protection email intent in a chooser so the user picks the app that sends
        // it; the third argument is null.
        startActivity(Intent.createChooser(NavigationIntents.openThreeStringScreen(getContext(), getString(R.string.email_data_protection_contact), getString(R.string.email_object_reclamation), null),
                getString(R.string.contact_us_email_select)));
    }
    // GDPR Policy clicks methods |end|

    private void setupGdprPolicy() {
        mGDPRPolicyView.setGdprPolicyListener(this);
    }

    private void setupBusinessContainer() {
        // The card is visible only for business users according to BradeLiaRules; otherwise it is
        // GONE and takes no layout space.
        mBusinessContainer.setVisibility(
                (BradeLiaRules.INSTANCE.isBusinessUser()) ? View.VISIBLE : View.GONE
        );
    }

    private void setupVoucherView() {
        // When the basket carries commercial cards the voucher view is hidden entirely; otherwise
        // its buttons are initialised. This needs basket, so it must run after readArguments.
        if (CollectionUtils.isNotNullOrEmpty(basket.getCommercialCards())) {
            mVoucherView.setVisibility(View.GONE);
        } else {
            mVoucherView.initButtons();
        }
    }

    protected abstract int getLayoutId();

    public abstract void submitPayment();

    /**
     * Called from onActivityCreated after readArguments, so implementations can use basket;
     * subclasses set the price label and click handler here.
     */
    public abstract void setupPayButton();

    /**
     * Stores the voucher and displays it; the voucher view must already be bound, so this works
     * only between onCreateView and onDestroyView.
     */
    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
        mVoucherView.showVoucher(voucher);
    }

    /**
     * Keys must match those written by the subclass factory; a missing key gives null for the
     * objects and false for bvdInfoAlert.
     */
    protected void readArguments(Bundle arguments) {
        orderItemTravelers = (List<OrderItemTravelers>) arguments.getSerializable("orderItemTravelers");
        orderOwner = (IHumanTraveler) arguments.getSerializable("INTENT_ORDER_OWNER");
        basket = (Basket) arguments.getSerializable("BASKET_KEY");
        bvdInfoAlert = arguments.getBoolean("bvd_info_alert_key");
    }


    public String getTitle() {
        return title;
    }

    public FinalizationState getFinalizationState() {
        return finalizationState;
    }

    /**
     * Null when no voucher is set, so the payment is then built without one.
     */
    public String getVoucherId() {
        return voucher == null ? null : voucher.getVoucherId();
    }

    /**
     * Drops the voucher and brings back the add button in the voucher view.
     */
    public void clearVoucher() {
        voucher = null;
        mVoucherView.showAddButton();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the arguments are read first because the business, pay-button and voucher
        // setups below depend on basket and the alert flag.
        readArguments(getArguments());
        setupBusinessContainer();
        setupPayButton();
        setupVoucherView();
        showBvdInfoAlert();
        setupGdprPolicy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CreditCardCallback, otherwise this cast throws
        // ClassCastException at attach time.
        activityListener = (CreditCardCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        // Fills the annotated fields from the inflated view; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second call throws IllegalStateException from the
        // binding.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        UiHelper.hideKeyboard(getView());
    }

    public void setPayButtonPrice(double totalPrice) {
        // The amount is formatted by PriceFormatter and inserted into the common_pay_with_price
        // label.
        mConfirmButton.setText(
                getString(R.string.common_pay_with_price, PriceFormatter.formatPriceDouble(getActivity(), totalPrice))
        );
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFinalizationState(FinalizationState finalizationState) {
        this.finalizationState = finalizationState;
    }
}
