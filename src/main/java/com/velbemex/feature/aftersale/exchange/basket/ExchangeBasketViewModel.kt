package com.velbemex.feature.aftersale.exchange.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal
import app.ui.dimens.FormValidator
import com.velbemex.feature.aftersale.exchange.basket.mynewticket.ExchangeBasketMyNewTicketViewData
import com.velbemex.feature.aftersale.exchange.basket.quote.ExchangeBalance
import com.velbemex.feature.aftersale.exchange.proposal.mapper.ExchangeWishesMapper
import booking.fares.PassengerFares
import booking.fares.type.TravelDirection
import app.aftersale.exchange.helpers.ExchangeQuoteCalculator
import app.aftersale.exchange.helpers.PassengerCalculator
import app.aftersale.viewdata.ExchangeBasketNewTicketMapper
import app.aftersale.rules.BasketCgvMapper
import com.velbemex.feature.common.screen.basket.cgv.CGVViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the exchange basket screen state: basket with its quote, view data for the new ticket, and
 * passenger fares.
 */
class ExchangeBasketViewModel(
    exchangeBasket: ExchangeBasket,
    proposal: Proposal,
    journey: Journey,
    exchangeWishes: ExchangeWishes
) : ViewModel() {

    private val _basketAndQuote = MutableLiveData<Pair<ExchangeBasket, ExchangeBalance>>()
    val basketAndQuote: LiveData<Pair<ExchangeBasket, ExchangeBalance>> = _basketAndQuote

    private val _cgvViewState = MutableLiveData<ExchangeBasketMyNewTicketViewData>()
    val cgvViewState: LiveData<ExchangeBasketMyNewTicketViewData> = _cgvViewState

    private val _fares = MutableLiveData<List<PassengerFares>>()
    val fares: LiveData<List<PassengerFares>> = _fares

    init {
        // Set synchronously with setValue, so these must be built on the main thread, and an
        // observer attaching right after construction gets them at once.
        _basketAndQuote.value =
            Pair(exchangeBasket, ExchangeQuoteCalculator.calculateBalance(exchangeBasket.balance.totalAmount.value))
        _cgvViewState.value = ExchangeBasketNewTicketMapper.toExchangeBasketNewTicketViewData(exchangeBasket)

        loadFares(proposal, journey, exchangeWishes)
    }

    private fun loadFares(proposal: Proposal, journey: Journey, exchangeWishes: ExchangeWishes) {
        // Bound to viewModelScope: cleared ViewModels cancel the job and never post fares. Until
        // it finishes, fares holds no value.
        viewModelScope.launch {
            // The assignment runs back on the main dispatcher after withContext returns, as
            // setValue requires.
            _fares.value = getFares(proposal, journey, exchangeWishes)
        }
    }

    /**
     * Fare calculation runs on Dispatchers.Default to keep it off the main thread.
     */
    suspend fun getFares(
        proposal: Proposal,
        journey: Journey,
        exchangeWishes: ExchangeWishes
    ) = withContext(Dispatchers.Default) {
        PassengerCalculator.passengerFares(proposal, journey, exchangeWishes)
    }

    fun mapWishes(exchangeWishes: ExchangeWishes): TravelDirection {
        return ExchangeWishesMapper.toTravelDirection(exchangeWishes)
    }

    /**
     * Conversion runs on Dispatchers.Default; callers must be in a coroutine.
     */
    suspend fun getCGVViewData(exchangeBasket: ExchangeBasket): CGVViewData = withContext(Dispatchers.Default) {
        BasketCgvMapper.toCgvState(ExchangeQuoteCalculator.toBasket(exchangeBasket))
    }

    fun isValidEmail(email: String): Boolean = FormValidator.isValidEmail(email)

}
