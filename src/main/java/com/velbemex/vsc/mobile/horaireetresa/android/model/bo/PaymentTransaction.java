/*
 * Serializable app-side record of one payment transaction, built by three converters from two
 * source shapes: the core Transaction (CreateFromModel and CreateFromVmaResponse) and the client's
 * PaymentTransaction (CreateFromPaymentTransaction). Each converter starts from a fresh instance,
 * whose product provider already defaults to RESARAIL, and overwrites fields one by one.
 * CreateFromModel maps enums by name lookup, while CreateFromVmaResponse checks optional parts,
 * maps enums through the Ext helpers and falls back to defaults.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.core.model.aftersale.Transaction;
import com.velbemex.core.model.common.ProductProvider;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.CreditCardTypeExt;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.TransactionOperationExt;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.TransactionTypeExt;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TransactionOperation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TransactionType;

import java.io.Serializable;
import java.util.Date;

public class PaymentTransaction implements Serializable {
    private static final long serialVersionUID = 1L;

    public Double amount;
    /**
     * This default is kept whenever a converter does not overwrite it; CreateFromVmaResponse
     * relies on it when the trader or its code is missing.
     */
    public ProductProvider productProvider = ProductProvider.RESARAIL;
    public String transactionAuthorizationId;
    public CreditCardType transactionCardType;
    /**
     * Filled only by CreateFromPaymentTransaction; both Transaction converters leave it null.
     */
    public String transactionCertificateId;
    public Date transactionDate;
    public String transactionNumber;
    public TransactionType transactionType;
    public TransactionOperation operation;

    public static class CreateFromModel implements Adapters.Convert<Transaction, PaymentTransaction> {
        @Override
        public PaymentTransaction from(Transaction transaction) {
            final PaymentTransaction ret = new PaymentTransaction();
            ret.amount = transaction.getAmount().getValue();
            // The enums are looked up from source names, so those names must match the app
            // constants exactly; valueOf throws IllegalArgumentException on an unknown name, and
            // only the transaction type is skipped when absent.
            ret.productProvider = ProductProvider.valueOf(transaction.getTrader().getCode());
            ret.transactionAuthorizationId = transaction.getBankAuthorisationId();
            ret.transactionCardType = CreditCardType.valueOf(transaction.getCardType().name());
            ret.transactionDate = transaction.getDate();
            ret.transactionNumber = transaction.getReference();
            if (transaction.getType() != null) {
                ret.transactionType = TransactionType.valueOf(transaction.getType().name());
            }
            ret.operation = TransactionOperation.valueOf(transaction.getOperation().getId());
            return ret;
        }
    }

    public static class CreateFromPaymentTransaction implements Adapters.Convert<com.velbemex.resaclient.common.PaymentTransaction, PaymentTransaction> {
        @Override
        public PaymentTransaction from(com.velbemex.resaclient.common.PaymentTransaction model) {
            final PaymentTransaction ret = new PaymentTransaction();

            ret.amount = model.getAmount();
            // Here the source already gives text, so valueOf reads the provider, card type, type
            // and operation straight from it.
            ret.productProvider = ProductProvider.valueOf(model.getProductProvider());
            ret.transactionAuthorizationId = model.getTransactionAuthorizationId();
            ret.transactionCardType = CreditCardType.valueOf(model.getTransactionCardType());
            ret.transactionCertificateId = model.getTransactionCertificateId();
            ret.transactionDate = model.getTransactionDate();
            ret.transactionNumber = model.getTransactionNumber();
            if (model.getTransactionType() != null) {
                ret.transactionType = TransactionType.valueOf(model.getTransactionType());
            }
            ret.operation = TransactionOperation.valueOf(model.getOperation());

            return ret;
        }
    }

    public static class CreateFromVmaResponse implements Adapters.Convert<Transaction, PaymentTransaction> {
        @Override
        public PaymentTransaction from(Transaction model) {
            final PaymentTransaction ret = new PaymentTransaction();

            ret.amount = model.getAmount().getValue();
            ret.transactionAuthorizationId = model.getBankAuthorisationId();
            ret.transactionDate = model.getDate();
            // A missing date is replaced by the time of conversion, so transactionDate is never
            // null after this converter.
            if (ret.transactionDate == null) {
                ret.transactionDate = new Date();
            }
            ret.transactionNumber = model.getReference();
            // Operation, card type and type go through the Ext toLegacy mappers instead of name
            // lookup; card type and type stay null when the source lacks them.
            ret.operation = TransactionOperationExt.toLegacy(model.getOperation());

            if (model.getCardType() != null) {
                ret.transactionCardType = CreditCardTypeExt.toLegacy(model.getCardType());
            }

            if (model.getType() != null) {
                ret.transactionType = TransactionTypeExt.toLegacy(model.getType());
            }

            // Example: a trader code that names no ProductProvider constant makes valueOf throw,
            // and the catch sets RESARAIL; a null trader or null code skips the block and leaves
            // that same default.
            if (model.getTrader() != null && model.getTrader().getCode() != null) {
                try {
                    ret.productProvider = ProductProvider.valueOf(model.getTrader().getCode());
                } catch (IllegalArgumentException e) {
                    ret.productProvider = ProductProvider.RESARAIL;
                }
            }

            return ret;
        }
    }

}
