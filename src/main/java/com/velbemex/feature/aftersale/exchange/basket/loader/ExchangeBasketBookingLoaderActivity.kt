/*
 * Runs a book or unbook request for a set of exchange wishes, then moves on to the next screen.
 * onExtrasAvailable fills the lateinit fields from the intent extras. The ViewModel is built
 * lazily from wishes and bookingType and starts the request as soon as it exists. onCreate
 * subscribes to both result streams: Loading shows a progress dialog, Failure dismisses it and
 * shows the error, and Success starts the next activity and finishes this one.
 */
package com.velbemex.feature.aftersale.exchange.basket.loader

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.activity.startActivityAndFinish
import app.error.model.Destination
import app.hra.base.BaseHraActivity
import app.navigation.intents.AfterSaleIntents
import app.ui.binding.ProgressBinding as ActivityBookingHubBinding
import app.ui.errors.ErrorPresenter
import app.ui.pass.UiHelper
import aftersale.exchange.navigation.AfterSaleServiceHolder
import aftersale.exchange.navigation.ExchangeIntents
import com.velbemex.feature.aftersale.R
import booking.fares.PassengerFares
import booking.fares.type.BookingState as BookingType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.ui.toolbar.ToolbarType

/**
 * Book or unbook the wished exchanges.
 */
class ExchangeBasketBookingLoaderActivity : BaseHraActivity() {

    /**
     * Set only by onExtrasAvailable; reading any of these before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wishes: ExchangeWishes
    private lateinit var bookingType: BookingType
    private lateinit var journey: Journey
    private lateinit var pnr: String
    private lateinit var proposal: Proposal
    private lateinit var initialFolder: AftersaleFolder
    /**
     * Like initialFolder, journey and pnr, this is only forwarded unchanged to the next screen's
     * intent.
     */
    private lateinit var passengerFaresOutward: List<PassengerFares>

    private lateinit var binding: ActivityBookingHubBinding

    /**
     * Created on first access, which is observeViewModel in onCreate; the factory reads wishes and
     * bookingType at that moment, so both must already be set or the lateinit access throws.
     */
    private val viewModel: ExchangeBasketBookingLoaderViewModel by viewModels {
        ExchangeBasketBookingLoaderViewModelFactory(
            AfterSaleServiceHolder.afterSaleCatalog,
            wishes,
            bookingType
        )
    }

    override fun getToolbarStyle(): ToolbarType = ToolbarType.NONE

    private fun dismissLoadingDialog() {
        UiHelper.dismissProgressDialog(this)
    }

    /**
     * The layout's own progress bar and text stay hidden; progress is shown through the UiHelper
     * dialog instead.
     */
    private fun hideLoadingViews() {
        with(binding) {
            bookingHubProgressBar.visibility = View.GONE
            bookingHubText.visibility = View.GONE
        }
    }

    private fun navigateAfterBooking() {
        when (bookingType) {
            BookingType.UNBOOK -> {
                // When only the outward proposal is selected, that selection is cleared as well.
                if (wishes.selectedOutwardProposalId != null && wishes.selectedInwardProposalId == null) {
                    wishes = wishes.copy(selectedOutwardProposalId = null)
                }

                // The inward selection is always cleared: outward "A" with inward "B" keeps "A"
                // and drops "B", while outward "A" with no inward ends with neither selected.
                wishes = wishes.copy(selectedInwardProposalId = null)

                val intent = ExchangeIntents.createProposalDetailIntent(
                    this,
                    initialFolder,
                    journey,
                    wishes,
                    pnr,
                    passengerFaresOutward
                )
                startActivityAndFinish(intent)
            }
            BookingType.FULL_UNBOOK -> {
                // A full unbook leaves the exchange flow and opens the ticket screen for the pnr,
                // with back going to the ticket list.
                startActivityAndFinish(
                    AfterSaleIntents.createMyTicketIntent(
                        this,
                        pnr,
                        AfterSaleIntents.LaunchSource.DEEP_LINK,
                        AfterSaleIntents.BackDestination.MY_TICKETS
                    )
                )
            }
            else -> {
                // This is only reached from an unbook success, and the ViewModel starts an unbook
                // only for UNBOOK or FULL_UNBOOK.
                throw IllegalStateException(
                    "ExchangeBasketBookingLoaderActivity#manageUnbookSuccess(): " +
                            "bookingType can only be UNBOOK or FULL_UNBOOK, got $bookingType"
                )
            }
        }
    }

    private fun observeBookResult() {
        viewModel.bookingResult.observe(this, {
            when (it) {
                is Result.Loading -> {
                    showBookingMessage()
                }
                is Result.Success -> {
                    // The returned basket goes to the basket screen together with the unchanged
                    // wishes and the other extras, and this activity finishes.
                    val exchangeBasket: ExchangeBasket = it.data
                    startActivityAndFinish(
                        ExchangeIntents.createExchangeBasketIntent(
                            this,
                            exchangeBasket,
                            wishes,
                            initialFolder,
                            journey,
                            proposal,
                            pnr,
                            passengerFaresOutward
                        )
                    )
                }
                is Result.Failure -> {
                    // After a failed book the activity stays open; only the dialog is dismissed
                    // before the error is shown.
                    dismissLoadingDialog()
                    ErrorPresenter.showError(this, it.error)
                }
            }
        })
    }

    private fun observeUnbookResult() {
        viewModel.unbookResult.observe(this, {
            when (it) {
                is Result.Loading -> {
                    showBookingMessage()
                }
                is Result.Success -> {
                    navigateAfterBooking()
                }
                is Result.Failure -> {
                    dismissLoadingDialog()
                    // Unlike a failed book, a failed unbook passes Destination.MY_TICKETS to the
                    // error presenter.
                    ErrorPresenter.showError(this, it.error, Destination.MY_TICKETS)
                }
            }
        })
    }

    /**
     * Both streams are observed whatever the booking type, but the ViewModel emits on only one:
     * bookingResult for BOOK, unbookResult for UNBOOK and FULL_UNBOOK.
     */
    private fun observeViewModel() {
        observeBookResult()
        observeUnbookResult()
    }

    private fun showBookingMessage() {
        val stringId = when (bookingType) {
            BookingType.BOOK -> {
                R.string.book_in_progress
            }
            BookingType.UNBOOK, BookingType.FULL_UNBOOK -> {
                R.string.cancel_in_progress
            }
        }
        UiHelper.showProgressDialog(this, stringId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBookingHubBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hideLoadingViews()
        // LiveData keeps its latest value, so the Loading state set while the ViewModel is being
        // created is still delivered once the observer becomes active.
        observeViewModel()
    }

    override fun onExtrasAvailable(extras: Bundle) {
        // Each extra is cast directly, so a missing extra or one of another type makes the cast
        // throw; the list cast does not check its element type.
        wishes = extras.get("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES") as ExchangeWishes
        bookingType = extras.get("Aftersale.Exchange.EXTRA_EXCHANGE_BOOKING_TYPE") as BookingType
        journey = extras.get("Aftersale.Exchange.EXTRA_EXCHANGE_JOURNEY") as Journey
        pnr = extras.get("Aftersale.Exchange.EXTRA_EXCHANGE_PNR") as String
        proposal = extras.get("Aftersale.Exchange.EXTRA_PROPOSAL") as Proposal
        initialFolder = extras.get("Aftersale.Exchange.EXTRA_INITIAL_FOLDER") as AftersaleFolder
        passengerFaresOutward =
            extras.get("Aftersale.Exchange.EXTRA_EXCHANGE_FARES_OUTWARD") as List<PassengerFares>
    }
}
