/*
 * Renders an order's transactions into an inflated summary layout. update first fills the
 * advantages container, then adds one row to the transaction table for each payment whose amount
 * is positive. Each row is inflated unattached and filled by the append helpers, which read one
 * PaymentTransaction and write into that row's text views. The card description line above the
 * table is shared, and each kept payment rewrites it. The table title appears only for more than
 * one payment row, the total only when a positive sum includes at least one debit, and each call
 * adds new rows to the containers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.CreditCardTypeExtensionsKt;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AdvantageTransaction;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentTransaction;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.TransactionOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;
import java.util.List;

/**
 * Class which handle transaction information. Instantiate it and call update method to add
 * transactions (payment transactions must have amount > 0)
 */
public class TransactionBloc extends FrameLayout {

    public TransactionBloc(Context context) {
        this(context, null);
    }

    public TransactionBloc(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_transaction_summary, this);
    }

    /**
     * Adds all transactions in the given mobile order
     *
     * @param mobileOrder             Mobile order containing all transactions (payment and advantage) to add
     * @param maskedCreditCardNumber Masked credit card number
     */
    public void update(MobileOrder mobileOrder, String maskedCreditCardNumber) {
        advantageTransactions(mobileOrder);
        paymentTransactions(mobileOrder, maskedCreditCardNumber);

    }

    /**
     * Skips any transaction whose amount is null or not above zero, so the row count and the total
     * cover only kept ones. Example: amounts 30.0 (operation null), 0.0 and 12.5 (a non-D
     * operation) give two rows and a visible title, and the total 42.5 is shown because the first
     * counts as a debit. The total adds every kept amount, whatever its operation.
     */
    private void paymentTransactions(MobileOrder mobileOrder, String maskedCreditCardNumber) {
        final List<PaymentTransaction> paymentTransactions = mobileOrder.paymentTransactions;
        boolean withPaymentTransactions = paymentTransactions != null && !paymentTransactions.isEmpty();

        if (withPaymentTransactions) {

            int transactionNB = 0;
            double totalAmount = 0d;
            final ViewGroup transactionTab = (ViewGroup) findViewById(R.id.transaction_tab);
            final TextView cardDescription = (TextView) findViewById(R.id.transaction_card_info);

            boolean debitTransaction = false;
            View transactionRow;

            for (PaymentTransaction paymentTransaction : paymentTransactions) {

                if (paymentTransaction.amount != null && paymentTransaction.amount > 0d) {

                    transactionRow = inflate(getContext(), R.layout.row_transaction, null);
                    transactionRow.setTag(paymentTransaction.productProvider);

                    // Rewrites the single shared card line on each pass, so the last kept
                    // transaction decides its text.
                    appendCardDescription(maskedCreditCardNumber, cardDescription, paymentTransaction);
                    appendPrice(transactionRow, paymentTransaction);
                    appendTransactionDate(transactionRow, paymentTransaction);
                    appendAuthorizationId(transactionRow, paymentTransaction);
                    appendTransactionProvider(transactionRow, paymentTransaction);

                    transactionTab.addView(transactionRow);

                    totalAmount += paymentTransaction.amount;
                    // A null operation counts as a debit, the same as D. Once the flag is true it
                    // stays true for the rest of the loop.
                    debitTransaction |= (paymentTransaction.operation == null || TransactionOperation.D.equals(paymentTransaction.operation));
                    transactionNB++;
                }

            }

            // With zero or one kept row the title is hidden.
            if (transactionNB > 1) {
                findViewById(R.id.transaction_tab_title).setVisibility(VISIBLE);
            } else {
                findViewById(R.id.transaction_tab_title).setVisibility(GONE);
            }

            // When the condition fails, the summary keeps the visibility it was inflated with.
            if (totalAmount > 0d && debitTransaction) {
                final TextView totalBoughtTV = (TextView) findViewById(R.id.transaction_tab_total_bought);
                totalBoughtTV.setText(ActivityUtils.getFormattedPrice(getContext(), Double.valueOf(totalAmount), R.color.transaction_total_bought));
                findViewById(R.id.transaction_tab_summary).setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Adds one row per advantage with a label and a euro price, then a single date line. The
     * container is made visible only when the list is non-empty.
     */
    private void advantageTransactions(MobileOrder mobileOrder) {
        final List<AdvantageTransaction> advantageTransactions = mobileOrder.advantageTransactions;
        boolean withAdvantagesTransactions = advantageTransactions != null && !advantageTransactions.isEmpty();

        if (withAdvantagesTransactions) {

            final ViewGroup advantagesContainer = (ViewGroup) findViewById(R.id.transaction_advantages);
            Date chosenAdvantageDate = null;

            View advantageRow;
            for (AdvantageTransaction advantageTransaction : mobileOrder.advantageTransactions) {
                advantageRow = inflate(getContext(), R.layout.row_transaction_advantage, null);
                advantageRow.setTag(advantageTransaction.code);

                //Is voucher or other advantage
                StringBuilder advantageLabel = new StringBuilder();

                // Only VOUCHER gets the voucher label, and every other type falls through to the
                // share label. A null type throws NullPointerException.
                switch (advantageTransaction.type) {
                    case VOUCHER:
                        advantageLabel.append(getResources().getString(R.string.global_voucher));
                        break;
                    default:
                        advantageLabel.append(getResources().getString(R.string.global_share));

                }

                // Example: a voucher with code ABC gives the voucher label, a space, the code
                // label, a space, then ABC.
                if (advantageTransaction.code != null) {
                    advantageLabel.append(' ').append(getResources().getString(R.string.global_code_avantage)).append(' ').append(advantageTransaction.code);
                }

                ((TextView) advantageRow.findViewById(R.id.transaction_advantage_description)).setText(advantageLabel.toString());
                ((TextView) advantageRow.findViewById(R.id.transaction_advantage_price)).setText(StringUtils.priceFormatInEuros(getContext(), advantageTransaction.amount));

                advantagesContainer.addView(advantageRow);

                // Keeps the first non-null date and ignores any later ones.
                if (chosenAdvantageDate == null && advantageTransaction.date != null) {
                    chosenAdvantageDate = advantageTransaction.date;
                }
            }

            if (chosenAdvantageDate != null) {
                // The date line is added after all advantage rows, so it sits at the end of the
                // container.
                TextView advantageTransactionDate = (TextView) inflate(getContext(), R.layout.row_transaction_advantage_date, null);
                advantageTransactionDate.setText(getSpannableDate(chosenAdvantageDate));
                advantagesContainer.addView(advantageTransactionDate);
            }

            advantagesContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Fills two fields: the transaction number as a bold red span and the amount formatted in
     * euros.
     */
    private void appendPrice(View transactionRow, PaymentTransaction paymentTransaction) {
        SpannableString trNumberSpan = SpannableUtils.makeBoldColoredSpannable(getContext(), R.string.transaction_tr_num, R.color.main_red, paymentTransaction.transactionNumber);
        ((TextView) transactionRow.findViewById(R.id.transaction_tr_number_and_account)).setText(trNumberSpan);
        ((TextView) transactionRow.findViewById(R.id.transaction_tr_price)).setText(StringUtils.priceFormatInEuros(getContext(), paymentTransaction.amount));
    }

    /**
     * Any operation other than null or D is shown as a refund to the masked card. Otherwise the
     * payment text joins the card type's name, empty when the type is null, with the masked
     * number. The line is made visible on every call.
     */
    private void appendCardDescription(String maskedCreditCardNumber, TextView cardDescription, PaymentTransaction paymentTransaction) {
        final String cardDescriptionText;
        if (paymentTransaction.operation != null && !TransactionOperation.D.equals(paymentTransaction.operation)) {
            cardDescriptionText = getContext().getString(R.string.transaction_status_refund, maskedCreditCardNumber);
        } else {
            String trCardName = paymentTransaction.transactionCardType == null ? "" : getContext().getString(CreditCardTypeExtensionsKt.getCardResId(paymentTransaction.transactionCardType));
            cardDescriptionText = getContext().getString(R.string.transaction_payment_of, trCardName, maskedCreditCardNumber);
        }
        cardDescription.setText(cardDescriptionText);
        cardDescription.setVisibility(VISIBLE);
    }

    private void appendTransactionDate(View transactionRow, PaymentTransaction paymentTransaction) {
        ((TextView) transactionRow.findViewById(R.id.transaction_tr_date)).setText(getSpannableDate(paymentTransaction.transactionDate));
    }

    /**
     * The authorization line shows only for a non-empty id and is hidden otherwise, so each row
     * sets its own visibility.
     */
    private void appendAuthorizationId(View transactionRow, PaymentTransaction paymentTransaction) {
        final TextView authorizationId = ((TextView) transactionRow.findViewById(R.id.transaction_tr_autorisation_id));
        if (StringUtils.isNotEmpty(paymentTransaction.transactionAuthorizationId)) {
            final SpannableString authSpan = SpannableUtils.makeBoldColoredSpannable(getContext(), R.string.transaction_authorization_id, R.color.main_red, paymentTransaction.transactionAuthorizationId);
            authorizationId.setText(authSpan);
            authorizationId.setVisibility(VISIBLE);
        } else {
            authorizationId.setVisibility(GONE);
        }
    }

    /**
     * RESARAIL and ITGV take their bold value from environment config strings and ASP uses a fixed
     * label. The two assistance providers set plain strings.
     */
    private void appendTransactionProvider(View transactionRow, PaymentTransaction paymentTransaction) {
        final TextView vendorTextView = (TextView) transactionRow.findViewById(R.id.transaction_sale_by);
        // A null provider throws NullPointerException. Providers not listed leave the text as
        // inflated. Chosen by name: ProductProvider no longer holds ITGV, ASP and EUROP_ASSIST.
        switch (paymentTransaction.productProvider.name()) {
            case "RESARAIL":
                vendorTextView.setText(SpannableUtils.makeBoldColoredSpannable(getContext(), R.string.transaction_sale_by, R.color.main_red, EnvConfig.getString(R.string.mobile_order_id)));
                break;
            case "ITGV":
                vendorTextView.setText(SpannableUtils.makeBoldColoredSpannable(getContext(), R.string.transaction_sale_by_itgv, R.color.main_red, EnvConfig.getString(R.string.mobile_voucher_order_id)));
                break;
            case "ASP":
                vendorTextView.setText(SpannableUtils.makeBoldColoredSpannable(getContext(), R.string.transaction_sale_by_asp, R.color.main_red, "OUIGO"));
                break;
            case "EUROP_ASSIST":
                vendorTextView.setText(R.string.transaction_sale_by_europ);
                break;
            case "MONDIAL_ASSIST":
                vendorTextView.setText(R.string.transaction_sale_by_mondial);
                break;
            default:
                break;

        }
    }

    /**
     * Formats the date through DateFormatUtils and puts it into the transaction_date template as a
     * bold red value. Payment rows and the advantage date line both use it.
     */
    private Spannable getSpannableDate(Date date) {
        final String transactionDate = DateFormatUtils.formatTransaction(date, getContext());
        return SpannableUtils.makeBoldColoredSpannable(getContext(), R.string.transaction_date, R.color.main_red, transactionDate);
    }

}
