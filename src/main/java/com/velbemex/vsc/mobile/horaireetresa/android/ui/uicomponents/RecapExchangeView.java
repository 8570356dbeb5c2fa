/*
 * Summarizes a ticket exchange from an after-sale report. The constructor inflates the layout and
 * binds its views through ButterKnife. display then writes the initial price, new price, withheld
 * amount, an optional voucher, and a total with a confirmation message, each amount formatted in
 * euros. Which total and message appear depends on whether the report holds an additional charge,
 * a refund or neither.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class RecapExchangeView extends FrameLayout {

    @BindView(R.id.recap_exchange_initial_price_view)
    TextView mInitialPriceView;
    @BindView(R.id.recap_exchange_new_price_view)
    TextView mNewPriceView;
    @BindView(R.id.recap_exchange_taken_amount_view)
    TextView mHeldAmountView;
    @BindView(R.id.recap_exchange_total_price_label)
    TextView mTotalPriceLabel;
    @BindView(R.id.recapitulatif_block_offer_price_voucher)
    View voucherBloc;
    @BindView(R.id.recapitulatif_block_offer_price_voucher_text)
    TextView voucherTextView;
    @BindView(R.id.recap_exchange_new_total_price_view)
    TextView mTotalPriceView;
    @BindView(R.id.recap_exchange_confirm_message)
    TextView mExchangeConfirmMessage;

    public RecapExchangeView(Context context) {
        this(context, null);
    }

    public RecapExchangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecapExchangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = inflate(context, R.layout.view_recap_exchange, this);
        ButterKnife.bind(this, v);
    }

    /**
     * Returns this so calls can be chained. If additionalCharge is above 0, the charge becomes the
     * total and the message is a charge message. Otherwise the refunded total is shown; only a
     * refund above 0 also switches the label to the new-price string and uses the refund message,
     * while 0 or less gives the no-refund message. Example: additionalCharge 0 and
     * refundedTotalAmount 12.5 give the refund message with 12.5 formatted in euros.
     */
    public RecapExchangeView display(MobileAfterSaleReport afterSaleReport, boolean isPaperless) {
        mInitialPriceView.setText(inEuros(afterSaleReport.initialPrice));
        mNewPriceView.setText(inEuros(afterSaleReport.newPrice));
        mHeldAmountView.setText(inEuros(afterSaleReport.withheldAmount));
        initVoucherBloc(afterSaleReport);

        if (afterSaleReport.additionalCharge > 0) {
            String price = inEuros(afterSaleReport.additionalCharge);
            mTotalPriceView.setText(price);
            mExchangeConfirmMessage.setText(getString(R.string.exchange_message_charge, price));
        } else {
            String refund = inEuros(afterSaleReport.refundedTotalAmount);
            mTotalPriceView.setText(refund);

            if (afterSaleReport.refundedTotalAmount > 0) {
                mTotalPriceLabel.setText(R.string.new_price);
                mExchangeConfirmMessage.setText(getString(R.string.exchange_message_fund_with_message, refund));
            } else {
                mExchangeConfirmMessage.setText(R.string.exchange_message_exchanged_no_fund);
            }

        }

        // The note is appended after the message is set, so it follows whichever of the three
        // messages was chosen.
        if (isPaperless) {
            mExchangeConfirmMessage.append(" ");
            mExchangeConfirmMessage.append(getContext().getText(R.string.your_ticket_paperless));
        }
        return this;
    }

    private void initVoucherBloc(MobileAfterSaleReport afterSaleReport) {
        // Any non-zero amount, negative included, shows the block; a zero amount leaves its
        // visibility as the layout set it.
        if (afterSaleReport.voucherAmount != 0) {
            voucherBloc.setVisibility(View.VISIBLE);
            String voucherStrPrice = inEuros(afterSaleReport.voucherAmount);
            voucherTextView.setText(voucherStrPrice);
        }
    }


    private String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    private String inEuros(double price) {
        return StringUtils.priceFormatInEuros(getContext(), price);
    }

}
