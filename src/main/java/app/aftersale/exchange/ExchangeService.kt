/*
 * Calls the after-sale exchange REST endpoints and turns each reply into a core model wrapped in
 * Result. Every suspend method switches to Dispatchers.IO and builds a repository query from its
 * arguments or from an ExchangeWishes. It then gives readRestResponse a tag, the shared Gson, a
 * lambda that calls the single ExchangeApi instance, and a mapper object from this package. The
 * proposal and booking methods read dates and ids already chosen into ExchangeWishes. The
 * finalization and unbook calls identify the booking by exchangeId alone.
 */
package app.aftersale.exchange

import aftersale.mapping2.toPaymentMean
import aftersale.mapping2.toRepoPassenger
import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangeProposals
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.FinalizationResult
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.finalization.PaymentCardTypes
import com.velbemex.repository.aftersale.model.exchange.basket.Query
import com.velbemex.repository.aftersale.model.exchange.finalization.resume.FinalizationResumeQuery
import com.velbemex.repository.aftersale.model.exchange.finalization.start.FinalizationStartQuery
import com.velbemex.repository.aftersale.model.exchange.finalization.start.PaymentMean
import com.velbemex.repository.aftersale.model.exchange.proposals.inward.Query as InwardQuery
import com.velbemex.repository.aftersale.model.exchange.proposals.outward.Query as OutwardQuery
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExchangeService(
    retrofitRestClient: RetrofitProvider,
    private val gson: Gson
) {
    /**
     * Built once per service from the Retrofit provider and shared by every call below. The
     * lambdas capture this instance, so no client is built per request.
     */
    private val service: ExchangeApi = retrofitRestClient.createService(ExchangeApi::class.java)

    suspend fun initializeExchange(reference: String, lastName: String): Result<InitializeExchange> = withContext(Dispatchers.IO) {
        // The booking reference is sent as pnr and the last name as name. Query is written fully
        // qualified because the imported basket Query already takes the short name.
        val query = com.velbemex.repository.aftersale.model.exchange.initialize.Query(pnr = reference, name = lastName)
        readRestResponse("VMA_EXC", gson, { service.initialize(query) }, InitializeExchangeMapper)
    }

    suspend fun outwardProposalExchange(wishes: ExchangeWishes): Result<ExchangeProposals> = withContext(Dispatchers.IO) {
        // For the outward search, the inward date falls back to the initial one when none was
        // selected. selectedOutwardDate must already be set, or the !! throws a
        // NullPointerException before any request is made.
        val query = OutwardQuery(
            inwardDate = wishes.selectedInwardDate ?: wishes.initialInwardDate,
            outwardDate = wishes.selectedOutwardDate!!,
            passengers = wishes.selectedPassengers.map { it.toRepoPassenger() })
        readRestResponse("VMA_EXC", gson, { service.proposalsOutward(wishes.exchangeId, query) }, OutwardProposalsMapper)
    }

    suspend fun inwardProposalExchange(wishes: ExchangeWishes): Result<ExchangeProposals> = withContext(Dispatchers.IO) {
        // This mirrors the outward search: here the inward date is required and the outward date
        // falls back. The chosen outward proposal id travels with the query.
        val query = InwardQuery(
            inwardDate = wishes.selectedInwardDate!!,
            outwardDate = wishes.selectedOutwardDate ?: wishes.initialOutwardDate,
            outwardProposalIdSelected = wishes.selectedOutwardProposalId,
            passengers = wishes.selectedPassengers.map { it.toRepoPassenger() })
        readRestResponse("VMA_EXC", gson, { service.proposalsInward(wishes.exchangeId, query) }, InwardProposalsMapper)
    }

    suspend fun bookExchange(wishes: ExchangeWishes): Result<ExchangeBasket> = withContext(Dispatchers.IO) {
        // The last choice wins. If an inward proposal is selected, its id is booked; otherwise the
        // outward id is booked, and it must then be non-null. For example, inward null and outward
        // P1 books P1.
        val query = Query(lastSelectedProposalId = wishes.selectedInwardProposalId ?: wishes.selectedOutwardProposalId!!)
        val exchangeBookResponse = readRestResponse("VMA_EXC", gson, { service.book(wishes.exchangeId, query) }, ExchangeBasketMapper)
        exchangeBookResponse
    }

    suspend fun startFinalization(exchangeId: String, reference: String?, email: String, phone: String, lastName: String?, creditCard: CreditCard?): Result<FinalizationResult> =
        withContext(Dispatchers.IO) {
            // With no credit card, no payment mean is sent and that query field stays null.
            val paymentMean: PaymentMean? = creditCard?.let { it.toPaymentMean() }

            val query = FinalizationStartQuery(
                callbackUrl = reference,
                emailAddress = email,
                deliveryMode = phone,
                paymentMean = paymentMean,
                notificationToken = lastName
            )
            readRestResponse("VMA_EXC", gson, { service.startFinalization(exchangeId, query) }, StartFinalizationMapper)
        }

    suspend fun resumeFinalization(exchangeId: String, finalizationId: String?): Result<FinalizationResult> =
        withContext(Dispatchers.IO) {
            // Only the notification token goes in the query body; exchangeId travels as a separate
            // argument.
            val query = FinalizationResumeQuery(notificationToken = finalizationId)
            // Resume and start both receive FinalizeResponse, so both mappers yield the same
            // FinalizationResult shape.
            readRestResponse("VMA_EXC", gson, { service.resumeFinalization(exchangeId, query) }, ResumeFinalizationMapper)
        }


    suspend fun unbookExchange(exchangeId: String): Result<Unit> = withContext(Dispatchers.IO) {
        // UnbookExchangeHandler reads nothing from the response, so the Result carries only Unit.
        readRestResponse("VMA_EXC", gson, { service.cancelBooking(exchangeId) }, UnbookExchangeHandler)
    }

    suspend fun retrievePaymentCardType(reference: String): Result<PaymentCardTypes> =
        withContext(Dispatchers.IO) {
            // This uses the same ExchangeApi instance, but passes readRestResponse a different tag
            // string from the one the exchange calls use.
            readRestResponse("MFO", gson, { service.getPaymentCardType(reference) }, PaymentCardTypeMapper)
        }

}
