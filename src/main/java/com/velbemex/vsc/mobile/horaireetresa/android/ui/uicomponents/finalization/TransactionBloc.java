/*
 * Renders the payment part of a confirmation: rows for vouchers and other advantages, rows for
 * each payable card transaction, a card description, the total price and a details link. bindOrder
 * fills the advantages first, then the card transactions, then wires the link. Rows are appended
 * to their containers, so each call on the same view adds the rows again. The card description
 * view is shared across transactions, and the total shows only when at least one payable
 * transaction counts as a debit.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization;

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
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TransactionOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.PaymentHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.DateFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;

import java.util.Date;
import java.util.List;

public class TransactionBloc extends FrameLayout
{
    /**
     * Stored by bindOrder and read when the details link is clicked.
     */
    private DetailsListener listener;

    public TransactionBloc(Context context)
    {
        this(context, null);
    }

    /**
     * Inflates the layout into this frame. Views are then looked up with findViewById; there are
     * no bound fields.
     */
    public TransactionBloc(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate(getContext(), R.layout.view_confirm_payment_transaction_bloc, this);
    }

    public void bindOrder(MobileOrder order, String cardFinal, DetailsListener listener) {
        this.listener = listener;

        setupAdvantages(order);
        setupCardTransactions(order, cardFinal);
        setupDetailsClick();
    }

    private void setupDetailsClick() {
        // A null listener makes the link ignore clicks.
        findViewById(R.id.confirm_transaction_details_link).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetailsClick();
                }
            }
        });
    }

    private void setupCardTransactions(MobileOrder order, String cardFinal) {
        List<PaymentTransaction> paymentTransactions = order.paymentTransactions;
        // A null or empty list leaves the transaction section, the multi-payment note and the
        // total price exactly as the layout defines them.
        boolean hasTransactions = paymentTransactions != null && !paymentTransactions.isEmpty();
        if (hasTransactions)
        {
            int nbIssue = 0;
            boolean isDebit = false;

            ViewGroup transactions = (ViewGroup) findViewById(R.id.confirm_transaction_tab);
            TextView transactionDescription = (TextView) findViewById(R.id.confirm_transaction_description_card);

            for (PaymentTransaction transaction : paymentTransactions)
            {
                // Only transactions with a positive amount that PaymentHelper judges payable
                // produce a row. Zero, negative or null amounts are skipped and not counted.
                if (transaction.amount != null && transaction.amount > 0 && PaymentHelper.Rules.isPayable(transaction))
                {
                    // Inflated without a parent and attached only by addView below.
                    View transactionRow = inflate(getContext(), R.layout.confirm_transaction_row, null);
                    transactionRow.setTag(transaction.productProvider);

                    // The description view is shared, so the last payable transaction decides its
                    // text.
                    setupCardType(cardFinal, transactionDescription, transaction);
                    // Per-row prices appear only when the order has several transactions.
                    setupTransactionNumber(transactionRow, transaction, order.isMultiTransactions());
                    setupTransactionDate(transactionRow, transaction);
                    setupAuthorizationId(transactionRow, transaction);
                    setupMerchantId(transactionRow, transaction);

                    transactions.addView(transactionRow);

                    // A null operation counts as a debit, and once the flag is true it stays true.
                    // For example, a non-D operation followed by a D operation gives true.
                    isDebit |= transaction.operation != null ? TransactionOperation.D.equals(transaction.operation) : true;
                    nbIssue++;
                }
            }

            // Two or more payable rows show the multi-payment explanation; zero or one hides it.
            if (nbIssue > 1) {
                findViewById(R.id.confirm_transaction_multiexplain).setVisibility(VISIBLE);
            } else {
                findViewById(R.id.confirm_transaction_multiexplain).setVisibility(GONE);
            }

            double totalPrice = PaymentHelper.Rules.getTotalPrice(order);
            // The total shows only if the order total is positive and at least one payable row was
            // a debit. A single transaction with a non-null, non-D operation hides the price block
            // even when the total is positive.
            if (totalPrice > 0 && isDebit)
            {
                TextView totalPriceView = (TextView) findViewById(R.id.confirm_summary_total_price);
                totalPriceView.setText(LinkTextHelper.formatPrice(getContext(), totalPrice));
            }
            else
            {
                findViewById(R.id.confirm_summary_total_price_container).setVisibility(GONE);
            }
        }
    }

    /**
     * Appends one row per advantage, then at most one date row, and reveals the container; with no
     * advantages the container keeps its layout visibility.
     */
    private void setupAdvantages(MobileOrder order) {
        List<AdvantageTransaction> advantages = order.advantageTransactions;
        boolean hasAdvantages = advantages != null && !advantages.isEmpty();
        if (hasAdvantages)
        {
            ViewGroup advantagesContainer = (ViewGroup) findViewById(R.id.confirm_transaction_advantages_container);
            Date dateToDisplay = null;
            for (AdvantageTransaction adv : order.advantageTransactions 
            ) {
                View advantageView = inflate(getContext(), R.layout.confirm_transaction_advantage_row, null);
                advantageView.setTag(adv.code);
                StringBuilder labelBuilder = new StringBuilder();
                // Vouchers get their own label; every other type falls back to the other number
                // label.
                if(adv.type == AdvantageTransaction.AdvantageType.VOUCHER){
                    labelBuilder.append(getResources().getString(R.string.confirmation_transaction_voucher_number));
                }else{
                    labelBuilder.append(getResources().getString(R.string.confirmation_transaction_bvd_number));
                }
                // The number part is appended only when a code exists, giving label, space, number
                // word, space, code.
                if(adv.code != null){
                    labelBuilder.append(' ').append(getResources().getString(R.string.common_number)).append(' ').append(adv.code);
                }
                TextView labelView = (TextView) advantageView.findViewById(R.id.confirm_transaction_advantage_label);
                labelView.setText(labelBuilder.toString());
                TextView priceView = (TextView) advantageView.findViewById(R.id.confirm_transaction_advantage_price);
                priceView.setText(StringUtils.priceFormatInEuros(getContext(), adv.amount));
                advantagesContainer.addView(advantageView);
                // Only the first non-null date among the advantages is kept, and it is shown once,
                // after all the rows.
                if(dateToDisplay == null && adv.date != null){
                    dateToDisplay = adv.date;
                }
            }
            if (dateToDisplay != null) {
                TextView dateView = (TextView) inflate(getContext(), R.layout.confirm_transaction_date_row, null);
                dateView.setText(formatDate(dateToDisplay));
                advantagesContainer.addView(dateView);
            }
            advantagesContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * The number line is always set. The amount is written only for multi-transaction orders;
     * otherwise the price view keeps its layout text.
     */
    private void setupTransactionNumber(View transactionRow, PaymentTransaction transaction, boolean isMulti){
        SpannableString transactionNumberView = LinkTextHelper.buildLinkText(getContext(), R.string.confirm_transaction_number, R.color.grey_2H, transaction.transactionNumber);
        ((TextView) transactionRow.findViewById(R.id.confirm_transaction_number)).setText(transactionNumberView);
        if (isMulti) {
            TextView priceView = (TextView) transactionRow.findViewById(R.id.confirm_transaction_price);
            priceView.setText(StringUtils.priceFormatInEuros(getContext(), transaction.amount));
        }
    }
    
    private void setupCardType(String cardNumber, TextView transactionDescription, PaymentTransaction transaction){
        final String txt;
        // A null operation is handled like a debit, matching the isDebit rule in
        // setupCardTransactions.
        if (transaction.operation == null || TransactionOperation.D.equals(transaction.operation)) {
            // A missing card type becomes an empty string, so the format still gets both
            // arguments.
            final String transactionCardType = transaction.transactionCardType == null ? "" : getContext().getString(CreditCardTypeExtensionsKt.getCardResId(transaction.transactionCardType));
            txt = getContext().getString(R.string.confirm_transaction_type_number_card, transactionCardType, cardNumber);
        }else{
            // Non-debit operations use the credit wording, which takes only the card number.
            txt= getContext().getString(R.string.confirm_credit_type_number_card,cardNumber);
        }
        transactionDescription.setText(txt);
        transactionDescription.setVisibility(VISIBLE);
    }
    
    private void setupTransactionDate(View transactionRow, PaymentTransaction transaction){
        TextView transactionDateView = (TextView) transactionRow.findViewById(R.id.confirm_transaction_date);
        // The date goes through formatDate, so it gets the same label and colour as the advantage
        // date row.
        transactionDateView.setText(formatDate(transaction.transactionDate));
    }
    
    private void setupAuthorizationId(View transactionRow, PaymentTransaction transaction){
        TextView authorizationIDView = ((TextView) transactionRow.findViewById(R.id.confirm_transaction_authorization_id));

        // An empty authorization id hides its line instead of showing an empty label.
        if (StringUtils.isNotEmpty(transaction.transactionAuthorizationId)) {
            authorizationIDView.setText(LinkTextHelper.buildLinkText(getContext(), R.string.confirm_transaction_authorization_id, R.color.grey_2H, transaction.transactionAuthorizationId));
            authorizationIDView.setVisibility(VISIBLE);
        }else{
            authorizationIDView.setVisibility(GONE);
        }
    }
    
    private void setupMerchantId(View transactionRow, PaymentTransaction transaction){
        final TextView merchantIdView = ((TextView) transactionRow.findViewById(R.id.confirm_transaction_merchant_id));
            
        // A switch on an enum needs a non-null productProvider. Providers not listed leave the
        // merchant line as the layout defines it.
        switch (transaction.productProvider) {
            case RESARAIL:
                // The merchant id comes from the build configuration, not from the transaction.
                merchantIdView.setText(LinkTextHelper.buildLinkText(getContext(), R.string.confirm_transaction_merchant_id_sncf, R.color.grey_2H, BuildUtils.getConfigString(R.string.config__sncf_merchant_id)));
                break;
            case SQILLS:
                merchantIdView.setText(LinkTextHelper.buildLinkText(getContext(),R.string.confirm_transaction_merchant_id_ouigo, R.color.grey_2H, "OUIGO"));
                break;
            case MONDIAL_ASSIST:
                // This case sets plain text, with no label styling.
                merchantIdView.setText(R.string.confirm_transaction_merchant_id_mondial_insurance);
                break;
            default:
                break;
        }
    }
    
    /**
     * Formats the date in the long style and wraps it in the date label with the grey_2H colour.
     * Both the transaction rows and the advantage date row use it.
     */
    private Spannable formatDate(Date date) {
        String dateFormatted = DateFormatter.INSTANCE.formatLongDate(date, getContext());
        return LinkTextHelper.buildLinkText(getContext(),R.string.confirm_transaction_date,  R.color.grey_2H, dateFormatted);
    }

    /**
     * Implemented by the host to react to a tap on the details link.
     */
    public interface DetailsListener {
        void onDetailsClick();
    }
}
