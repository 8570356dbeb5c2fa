package app.aftersale.rules

import app.ui.dimens.Logger2
import com.velbemex.core.model.aftersale.Transaction
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.aftersale.xsell.XsellProduct
import com.velbemex.core.model.common.ProductProvider

object AftersaleOrderHelper {

    /**
     * A null list sums to 0.0, and a transaction with a null amount adds 0.0.
     */
    private fun sumAmounts(transactions: List<Transaction>?): Double {
        var sum = 0.0
        if (transactions != null) {
            for (transaction in transactions)
                sum += transaction.amount?.value ?: 0.0
        }
        return sum
    }

    /**
     * A transaction is concidered valid if it can be linked to a known trader and has a date and an associated reference
     *
     * @param paymentTransaction to  be verified
     * @return `true` if the transaction is valid
     */
    @JvmStatic
    fun isValidPaymentTransaction(paymentTransaction: Transaction): Boolean {
        val providerCode = paymentTransaction.trader?.code
        // valueOf needs an exact constant name; any other code becomes UNDEFINED, which
        // isKnownProvider rejects.
        val productProvider = if (!providerCode.isNullOrBlank()) {
            try {
                ProductProvider.valueOf(providerCode)
            } catch (_: IllegalArgumentException) {
                ProductProvider.UNDEFINED
            }
        } else ProductProvider.UNDEFINED
        val value = paymentTransaction.reference
        return (isKnownProvider(productProvider) && paymentTransaction.date != null && value != null && value.isNotBlank())
    }


    fun getOrderAmount(order: AftersaleOrder): Double {
        // step 0 : if no transaction has a zero amount, order price is the sum of transactions prices
        val orderAmount = if (hasNoZeroAmount(order.transactions)) {
            sumAmounts(order.transactions)
        } else {
            // step 0.1 : compute the price according to products and reductions
            OrderPriceCalculator.computeTotal(order)
        }
        return orderAmount
    }

    /**
     * Null gives false and an empty list gives true; a null amount is not treated as zero.
     */
    fun hasNoZeroAmount(transactions: List<Transaction>?): Boolean {
        when {
            transactions == null -> return false
            transactions.isNotEmpty() -> {
                for (pTransaction in transactions)
                    if (pTransaction.amount?.value == 0.0)
                        return false
            }
        }

        return true
    }

    /**
     * transactions contain at least one valid payment transaction
     *
     * @param transactions to  be verified
     * @return `true` if one of the transactions is valid
     */
    fun hasValidPaymentTransaction(transactions: List<Transaction>?): Boolean {
        // A null or empty list gives false; otherwise one valid transaction is enough.
        return (!(transactions.isNullOrEmpty()))
                .and(transactions?.any { isValidPaymentTransaction(it) } == true)
    }

    fun isKnownProvider(productProvider: ProductProvider?) =
        productProvider != null && productProvider != ProductProvider.UNDEFINED


    /**
     * Provides the xsell offer url of the first folder's xsell products.
     * 'index' identifies the requested xsell
     */
    fun provideXsellOfferUrl(order: AftersaleOrder?, index: Int?, listener: ((String) -> Unit)) {
        var url: String? = null
        // Only the first folder's xsell products are read; the listener runs only with a non-null
        // URL, otherwise the miss is logged.
        if (order?.folders.isNullOrEmpty().not() && index != null) {
            order?.folders?.get(0)?.xsellProducts?.let {
                it[index]?.cta?.url?.let { url = it }
            }
            url?.let {
                listener(it)
            } ?: Logger2.logDebug("ConfirmHelper#constructXSellOffer(): CTA / URL is null")
        } else
            Logger2.logDebug("ConfirmHelper#constructXSellOffer(): One / multiple mandatory(ies) field(s) is / are null")
    }

    /**
     * Provides the picture URL of the xsell product at 'offerIndex' of the first folder
     */
    fun provideXsellPictureUrl(
        order: AftersaleOrder?,
        offerIndex: Int?,
        pictureIndex: Int?,
        listener: (String) -> Unit
    ) {
        var url: String? = null
        if (order?.folders.isNullOrEmpty().not() && offerIndex != null && pictureIndex != null) {
            val xsellProduct = order?.folders?.get(0)?.xsellProducts?.get(offerIndex)
            val xsellProductPictureURL =
                XsellProduct.getNonNullXsellProductPictureURL(xsellProduct, pictureIndex)
            // An empty picture URL counts as absent, so the listener is not called and the miss is
            // logged.
            if (xsellProductPictureURL.isNotEmpty()) {
                url = xsellProductPictureURL
            }
            url?.also { url ->
                listener(url)
            } ?: Logger2.logDebug("ConfirmHelper#constructXSellPropositionPage(): Empty xsell product picture URL")
        } else
            Logger2.logDebug("ConfirmHelper#constructXSellPropositionPage(): One / multiple mandatory(ies) field(s) is / are null")
    }

}
