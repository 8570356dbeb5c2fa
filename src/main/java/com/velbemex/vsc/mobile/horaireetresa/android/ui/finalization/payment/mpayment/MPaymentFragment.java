/*
 * Shows the saved credit cards as a selectable list and drives a payment through a presenter that
 * is injected with setStartable, acting as that presenter's view. Adapter events such as the info
 * click, security code edits and card selection are forwarded to the presenter. The presenter
 * calls back into the PaymentView methods to render cards, price, selection and progress. The host
 * activity must implement PaymentStepListener, which receives the step outcome. The confirm
 * button, business switch and zero-price message are inherited from the superclass.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.mpayment;

import app.navigation.intents.AfterSaleIntents;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.AbstractPaymentFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.PaymentMetricsObserver;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.PaymentStepListener;

import app.metrics.payment.PaymentEvents;
import app.dialog.GenericDialogFragment;
import app.ui.pass.UiHelper;
import app.ui.text.AccessibilityUtils;
import app.ui.text.PriceFormatter;

import java.io.Serializable;
import java.util.List;

public class MPaymentFragment extends AbstractPaymentFragment implements PaymentView {

    // >>> Fields and Constants

    private CreditCardAdapter adapter;
    /**
     * The target of every adapter, click and dialog callback in this class; it is assigned only
     * through setStartable.
     */
    private PaymentPresenter presenter;
    /**
     * Assigned in onAttach from the host context and told of the step outcome.
     */
    PaymentStepListener stepListener;

    @BindView(R.id.m_payment_credit_card_list)
    RecyclerView mCreditCardList;
    @BindView(R.id.m_payment_use_standard_mode)
    Button mStandardModeButton;

    // >>> Listener Impl

    private final CreditCardAdapter.CreditCardListener creditCardListener = new CreditCardAdapter.CreditCardListener() {
        @Override
        public void onInfoClick() {
            // Opens the security-code explanation screen; requireContext throws if the fragment is
            // not attached at click time.
            startActivity(AfterSaleIntents.INSTANCE.createSecurityCodeIntent(requireContext()));
        }

        @Override
        public void onSecurityCodeChanged(String securityCode) {
            presenter.setSecurityCode(securityCode);
        }

        @Override
        public void onCardSelected(CreditCard card) {
            presenter.selectCard(card);
        }
    };

    // >>> Events handlers (View)
    private void onConfirmClick(View view) {
        // Passes the business switch state, the superclass voucher id and title, and the hosting
        // activity to the presenter.
        presenter.pay(mBusinessSwitch.isChecked(), getVoucherId(), getTitle(), requireActivity());
    }

    private void onStandardModeClick(View view) {
        // Choosing standard mode is reported to both the presenter and the metrics as a payment
        // failure.
        presenter.onPaymentFailure();
        PaymentMetricsObserver.reportPaymentFailed();
    }

    // >>> Fragment life cycle

    public static MPaymentFragment newInstance(final Basket basket,
                                               final List<OrderItemTravelers> orderItemTravelers,
                                               final IHumanTraveler orderOwner,
                                               final List<CreditCard> creditCards,
                                               final boolean hasBvdAlert) {
        final MPaymentFragment fragment = new MPaymentFragment();
        final Bundle arguments = new Bundle();
        // These casts require List implementations that are Serializable; any other list throws
        // ClassCastException here, before the fragment exists.
        arguments.putSerializable("orderItemTravelers", (Serializable) orderItemTravelers);
        arguments.putSerializable("INTENT_ORDER_OWNER", orderOwner);
        arguments.putSerializable("credit-cards", (Serializable) creditCards);
        arguments.putSerializable("BASKET_KEY", basket);
        arguments.putBoolean("bvd_info_alert_key", hasBvdAlert);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupListeners() {
        // Only the standard-mode button is wired here; this class wires the confirm button in
        // showTotalPrice.
        mStandardModeButton.setOnClickListener(this::onStandardModeClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_payment;
    }

    // >>> PaymentView impl

    @Override
    public void showLoading() {
        UiHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public void showAlerts(List<? extends Alert> alerts) {

    }

    @Override
    public void showTotalPrice(double totalPrice) {
        // The click handler is attached only once the presenter supplies a total, so the confirm
        // button gets no pay action from this class before a price is known.
        mConfirmButton.setText(getString(R.string.common_pay_with_price,
            PriceFormatter.formatPriceDouble(getContext(), totalPrice)));
        mConfirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void setupPayButton() {
        // Do nothing
    }

    @Override
    public void setSecurityCodeEnabled(boolean enabled) {
        // Only for business users, the switch is enabled exactly when the security code is
        // disabled; for example, enabled=true leaves the switch disabled.
        if (BradeLiaRules.INSTANCE.isBusinessUser()) {
            mBusinessSwitch.setEnabled(!enabled);
        }
    }

    @Override
    public void showCreditCards(List<? extends CreditCard> creditCards) {
        // Each call replaces the adapter; showSecurityCodeError and showSelectedCard dereference
        // it, so they must come after the first call.
        adapter = new CreditCardAdapter(creditCards, creditCardListener);
        mCreditCardList.setLayoutManager(new LinearLayoutManager(getContext()));
        mCreditCardList.setItemAnimator(new DefaultItemAnimator());
        mCreditCardList.setAdapter(adapter);
        AccessibilityUtils.sendAccessibilityAnnouncement(getContext(), getString(R.string.payment_m_payment_description_accessibility));
    }

    @Override
    public void onPaymentStarted() {
        // Static flag shared with the metrics code, set before the progress dialog appears.
        PaymentEvents.flowPaiementStandard = true;
        UiHelper.showProgressDialog(getActivity(), R.string.common_loading);
    }

    @Override
    public void showSecurityCodeError(CreditCard selectedCard) {
        adapter.selectCard(selectedCard);
    }

    @Override
    public void onPositiveClick(GenericDialogFragment dialog, int requestCode, boolean isDetailViewExpanded) {
        // A positive dialog answer sends the presenter to its card check; the negative answer does
        // nothing.
        presenter.checkAmexCards();
    }

    @Override
    public void setStartable(PaymentPresenter startable) {
        this.presenter = startable;
    }

    @Override
    public void submitPayment() {
        presenter.retryPayment();
    }

    @Override
    public void hideLoading() {
        UiHelper.hideKeyboard(getView());
    }

    @Override
    public void setSecurityCodeVisible(boolean visible) {
        if (BradeLiaRules.INSTANCE.isBusinessUser()) {
            // For business users, the switch's checked state mirrors whether the security code is
            // visible.
            mBusinessSwitch.setChecked(visible);
        }
    }

    @Override
    public void showSelectedCard(CreditCard card) {
        adapter.setSelectedCard(card);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an injected presenter the fragment stays inert, with no start and no
        // standard-mode listener, so setStartable must run before this callback.
        if (presenter == null) {
            return;
        }
        presenter.start();
        setupListeners();
    }

    @Override
    public void onNegativeClick(GenericDialogFragment dialog, int requestCode, boolean isDetailViewExpanded) {
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for request code 8484 retries the payment, whatever resultCode says.
        if (requestCode == 8484) {
            presenter.retryPayment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement PaymentStepListener.
        this.stepListener = (PaymentStepListener) context;
    }

    @Override
    public void showPaymentSuccess() {
        stepListener.onPaymentStepCancel();

    }

    @Override
    public void showAmexRequired() {
        stepListener.onPaymentStepConfirm();

    }

    @Override
    public void showOptionPayment() {
        // Reveals the informational message styled as INFO, with the zero-price title as its body.
        priceZeroMessageView.setVisibility(View.VISIBLE);
        priceZeroMessageView.applyStyle(MessageView.MessageType.INFO, true, true);
        priceZeroMessageView.setupBody(getString(R.string.payement_0_euro_title));
    }
}
