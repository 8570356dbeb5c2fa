/*
 * Fills a card that sums up a finished order or exchange: a status line, how the confirmation was
 * sent, an optional payment message, a formatted total and a link to the transaction details.
 * setupSummary picks labels from exchangeStatus. It then fills either the exchange payment views
 * or the order total, and last decides whether the link and price block stay visible.
 * showSuccessState is a separate path that hides the payment message, the price and the link. The
 * only state shared between calls is the listener, which setupSummary stores and the link's click
 * handler reads.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.PaymentHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;

public class ConfirmSummaryView extends CardView
{
    @BindView(R.id.confirm_summary_status)
    TextView           mSummaryStatusView;
    @BindView(R.id.confirm_summary_send)
    TextView           mConfirmationSentView;
    @BindView(R.id.confirm_exchange_payment_message)
    TextView mExchangePaymentMessageView;
    @BindView(R.id.confirm_summary_total_price_container)
    LinearLayout       mTotalPriceContainer;
    @BindView(R.id.confirm_summary_total_price)
    TextView           mTotalPriceView;
    @BindView(R.id.confirm_summary_price_paid)
    TextView           mPricePaidView;
    @BindView(R.id.confirm_summary_price_sign)
    TextView mPriceSignView;
    @BindView(R.id.confirm_summary_credit_card_check)
    View               mCreditCardCheck;
    @BindView(R.id.confirm_summary_transaction_link)
    View               mTransactionLinkView;

    /**
     * Read at click time, so a later setupSummary call with another listener redirects clicks
     * without registering the handler again.
     */
    private TransactionLinkListener listener;

    public ConfirmSummaryView(Context context) {
        this(context, null);
    }

    public ConfirmSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfirmSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this card and binds the annotated fields; every field is null
        // until this bind completes.
        View rootView = inflate(context, R.layout.view_confirm_summary, this);
        ButterKnife.bind(this, rootView);
    }

    public void showSuccessState() {
        mSummaryStatusView.setText(R.string.confirm_option_success);
        mExchangePaymentMessageView.setVisibility(GONE);
        mTotalPriceContainer.setVisibility(GONE);
        mTransactionLinkView.setVisibility(GONE);
    }

    /**
     * Status 101 and 102 use the exchange labels and differ only in the send-type message. Any
     * other value is treated as a plain order payment and shows the order's total price.
     */
    public void setupSummary(TransactionLinkListener listener, MobileOrder mobileOrder, MobileAfterSaleReport afterSaleReport, int exchangeStatus, boolean showTransactionLink) {

        this.listener = listener;
        String summaryStatusLabel;
        String summarySendTypeLabel;

        switch (exchangeStatus)
        {
            case 101:
                summaryStatusLabel = getResources().getString(R.string.confirm_exchange_success);
                summarySendTypeLabel = getResources().getString(R.string.finalizeexchange_email_confirm_message);
                setupExchangePaymentViews(afterSaleReport);
                break;
            case 102:
                summaryStatusLabel = getResources().getString(R.string.confirm_exchange_success);
                summarySendTypeLabel = getResources().getString(R.string.finalizeexchange_sms_confirm_message);
                setupExchangePaymentViews(afterSaleReport);
                break;
            default:
                summaryStatusLabel = getResources().getString(R.string.conf_payment_ok);
                summarySendTypeLabel = getResources().getString(R.string.confirm_summary_email_sent);
                setupPrice(PaymentHelper.Rules.getTotalPrice(mobileOrder));
                break;
        }

        mSummaryStatusView.setText(summaryStatusLabel);
        mConfirmationSentView.setText(summarySendTypeLabel);

        // Runs after the price setup, so a false flag hides the price container even when a price
        // was just written.
        setupTransactionLink(showTransactionLink);
    }

    private void setupTransactionLink(boolean showTransactionLink) {

        if (showTransactionLink) {

            mTransactionLinkView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while no listener is set.
                    if (listener != null) {
                        listener.onTransactionLinkClick();
                    }
                }
            });

        } else {
            mTransactionLinkView.setVisibility(GONE);
            mTotalPriceContainer.setVisibility(GONE);
        }
    }

    /**
     * An additional charge wins over a refund. With additionalCharge 0 and refundedTotalAmount
     * 12.5, the refund message shows, the price takes the positive colour, the paid label hides
     * and the sign shows. When neither amount is above zero, price stays 0 and the price block and
     * link are hidden.
     */
    private void setupExchangePaymentViews(MobileAfterSaleReport afterSaleReport) {
        String text;
        double price = 0;
        if (afterSaleReport.additionalCharge > 0) {
            text = getResources().getString(R.string.finalizeexchange_pay_more);
            price = afterSaleReport.additionalCharge;
        }
        else if (afterSaleReport.refundedTotalAmount > 0) {
            text = getResources().getString(R.string.finalizeexchange_refund_case_message);
            price = afterSaleReport.refundedTotalAmount;
            mTotalPriceView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mea_positif, null));
            mPricePaidView.setVisibility(GONE);
            mPriceSignView.setVisibility(VISIBLE);
        } else {
            text = getResources().getString(R.string.finalizeexchange_pay_nothing_case_message);
        }
        mExchangePaymentMessageView.setText(text);
        mExchangePaymentMessageView.setVisibility(VISIBLE);

        // A zero price hides both the price block and the transaction link; a later
        // showTransactionLink of true does not make them visible again.
        if (price != 0) {
            setupPrice(price);
        } else {
            mTotalPriceContainer.setVisibility(GONE);
            mTransactionLinkView.setVisibility(GONE);
        }
    }

    private void setupPrice(double price) {
        // LinkTextHelper builds the styled price text from the raw amount.
        SpannableString totalPriceText = LinkTextHelper.formatPrice(getContext(), price);
        mTotalPriceView.setText(totalPriceText);
    }

    public interface TransactionLinkListener {
        void onTransactionLinkClick();
    }
}
