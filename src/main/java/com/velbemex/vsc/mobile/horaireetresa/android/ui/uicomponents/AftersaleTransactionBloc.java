/*
 * Shows one payment or refund transaction as a vertical block. The constructor sets full-width,
 * wrap-content, vertical layout params, then fills view_transaction from the PaymentTransaction.
 * With a null transaction nothing is inflated and the block stays empty. The card line depends on
 * cardPan and the refund flag, and the authorization line is hidden when its id is empty.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.CreditCardTypeExtensionsKt;
import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentTransaction;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;

/**
 * Displays transaction informations (amount, card, trID,...)
 *
 */
public class AftersaleTransactionBloc extends LinearLayout {
    public AftersaleTransactionBloc(Context context, PaymentTransaction transaction, @Nullable String cardPan, boolean isRefundTransaction) {
        super(context);
        // Layout params and orientation are set before inflating, so the inflated children are
        // stacked vertically.
        initParams();

        displayPaymentConfirmation(transaction, cardPan, isRefundTransaction);
    }

    private void initParams() {
        final LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void displayPaymentConfirmation(PaymentTransaction transaction, String cardPan, boolean isRefundTransaction) {
        if (transaction != null) {
            inflate(getContext(), R.layout.view_transaction, this);

            // With a null cardPan the card description view is left untouched.
            if (cardPan != null) {
                String text;
                // The refund message uses only the card number; the payment message also names the
                // card type, taken from transactionCardType or left empty when that type is null.
                if (isRefundTransaction) {
                    text = getContext().getString(R.string.tripDetails_afterSale_popup_messageRawRefund, cardPan);
                } else {
                    String cardType = transaction.transactionCardType == null ? "" : getContext().getString(CreditCardTypeExtensionsKt.getCardResId(transaction.transactionCardType));
                    text = getContext().getString(R.string.tripDetails_afterSale_transaction_cardDesc, cardType, cardPan);
                }
                TextView cardDescription = (TextView) findViewById(R.id.view_transaction_tv_paymentVisuType);
                cardDescription.setText(text);
            }
            // Transaction number, amount and date are always set from the transaction, the number
            // in bold with the third-level color.
            CharSequence spannable = SpannableUtils.makeBoldColoredSpannable(getContext(), R.string.CB2D_Page_transaction_number, R.color.third_level_color, transaction.transactionNumber);
            ((TextView) findViewById(R.id.view_transaction_tv_transaction_number)).setText(spannable);
            ((TextView) findViewById(R.id.view_transaction_tv_amount)).setText(ActivityUtils.getFormattedPrice(getContext(), transaction.amount, R.color.orange_vsc));
            ((TextView) findViewById(R.id.view_transaction_tv_date)).setText(ActivityUtils.getTransactionDate(getContext(), transaction.transactionDate));

            TextView authorizationId = (TextView) findViewById(R.id.view_transaction_tv_authorization_id);
            final String authorizationIdString = transaction.transactionAuthorizationId;
            // An empty authorization id hides its line; otherwise the line is shown with text
            // formatted by ActivityUtils.
            if (authorizationIdString.isEmpty()) {
                authorizationId.setVisibility(GONE);
            } else {
                authorizationId.setVisibility(VISIBLE);
                authorizationId.setText(ActivityUtils.getTransactionAuthorization(getContext(), authorizationIdString));
            }

            // The acceptor name comes from EnvConfig for R.string.acquirer, not from the
            // transaction.
            final CharSequence savingsTV = SpannableUtils.makeBoldColoredSpannable(getContext(), R.string.CB2D_Page_transaction_acceptedBy, R.color.third_level_color, EnvConfig.getString(R.string.acquirer));
            ((TextView) findViewById(R.id.view_transaction_tv_savings)).setText(savingsTV);
        }
    }
}
