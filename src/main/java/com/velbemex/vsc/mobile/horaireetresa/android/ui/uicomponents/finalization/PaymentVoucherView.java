/*
 * Shows the promo voucher section of payment: either an add button or, once a voucher is applied,
 * a recap with its code and the original, discount and new total prices. After inflation,
 * initButtons must be called to pick up the listener from the hosting context and wire both
 * buttons. Clicks are forwarded to that listener and ignored when none was found. showVoucher and
 * showAddButton switch between the two states.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.finalization.Voucher;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.FinalizationHelper;

import app.ui.text.PriceFormatter;
import app.ui.text.SpannableTextUtils;

public class PaymentVoucherView extends FrameLayout {

    @BindView(R.id.voucher_payment_add) View addButton;
    @BindView(R.id.voucher_payment_recap_layout) View recapLayout;
    @BindView(R.id.voucher_payment_current_voucher) TextView currentVoucher;
    @BindView(R.id.voucher_payment_reset) View resetButton;
    @BindView(R.id.voucher_payment_recap_order_amount) TextView orderAmount;
    @BindView(R.id.voucher_payment_recap_voucher_amount) TextView voucherAmount;
    @BindView(R.id.voucher_payment_recap_total_amount) TextView totalAmount;

    private PaymentVoucherListener listener;

    public PaymentVoucherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Binds the fields against the inflated layout, so the views exist before initButtons or
     * showVoucher touch them.
     */
    public PaymentVoucherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View layout = inflate(context, R.layout.view_voucher_payment, this);
        ButterKnife.bind(this, layout);
    }

    private void onAddClicked(View view) {
        if (listener != null) {
            listener.onAddVoucher();
        }
    }

    private void onResetClicked(View view) {
        if (listener != null) {
            listener.onResetVoucher();
        }
    }

    private void setupCurrentVoucherName(String code) {
        // The code is inserted into the localized template, and that code is then colored with the
        // primary color inside the resulting text.
        String text = String.format(getContext().getString(R.string.promo_codes_payment_added),code);
        currentVoucher.setText(SpannableTextUtils.createColoredString(getContext(), text, R.color.primary_color, true, code));
    }

    private void setupRecapPrices(Voucher voucher) {
        double basketAmount = FinalizationHelper.INSTANCE.getOriginalBasketPrice(voucher);
        orderAmount.setText(PriceFormatter.formatPriceSmallDecimals(getContext(), basketAmount));

        // The voucher amount is negated so it reads as a deduction, so 5.0 is formatted as -5.0.
        // The original price comes from the helper, and the total comes from the voucher's new
        // basket price rather than from a subtraction here.
        double voucherPrice = -1 * voucher.getAmount();
        voucherAmount.setText(PriceFormatter.formatPriceSmallDecimals(getContext(), voucherPrice));

        double totalPrice = voucher.getNewBasketPrice();
        totalAmount.setText(PriceFormatter.formatPriceSmallDecimals(getContext(), totalPrice));
    }

    public void showVoucher(Voucher addedVoucher) {
        // A null voucher leaves the current state unchanged.
        if (addedVoucher == null) {
            return;
        }
        addButton.setVisibility(View.GONE);
        recapLayout.setVisibility(View.VISIBLE);
        setupCurrentVoucherName(addedVoucher.getVoucherId());
        setupRecapPrices(addedVoucher);
    }

    public void initButtons() {
        // The listener comes only from the context; with any other context it stays null and both
        // clicks do nothing.
        if (getContext() instanceof PaymentVoucherListener) {
            listener = (PaymentVoucherListener) getContext();
        }

        addButton.setVisibility(View.VISIBLE);
        recapLayout.setVisibility(View.GONE);
        addButton.setOnClickListener(view -> onAddClicked(view));
        resetButton.setOnClickListener(view -> onResetClicked(view));
    }

    public void showAddButton() {
        addButton.setVisibility(View.VISIBLE);
        recapLayout.setVisibility(View.GONE);
    }

    public interface PaymentVoucherListener {
        void onAddVoucher();
        void onResetVoucher();
    }


}
