/*
 * Builds explicit Intents, one per exchange-flow screen, that name the target activity class and
 * store that screen's data as extras under string keys starting with "Aftersale.Exchange.EXTRA_".
 * The methods share no state: each returns a new Intent and none of them starts an activity. The
 * same key string is reused wherever the same kind of value is stored, such as wishes, PNR,
 * journey, outward fares and initial folder, so any code that reads an extra must use the
 * identical string. Kotlin's non-null parameter types make a Java caller that passes null fail on
 * entry rather than store a null extra.
 */
package aftersale.exchange.navigation

import android.content.Context
import android.content.Intent
import booking.fares.PassengerFares
import booking.fares.type.BookingState
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.exchange.ConfirmResult
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangePayment
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.feature.aftersale.consultation.addticket.scanner.BarcodeScannerActivity
import com.velbemex.feature.aftersale.exchange.basket.ExchangeBasketActivity
import com.velbemex.feature.aftersale.exchange.basket.deliverymode.DeliveryModeInformationsActivity
import com.velbemex.feature.aftersale.exchange.basket.loader.ExchangeBasketBookingLoaderActivity
import com.velbemex.feature.aftersale.exchange.booking.ExchangeBookingActivity
import com.velbemex.feature.aftersale.exchange.confirmation.ConfirmActivity
import com.velbemex.feature.aftersale.exchange.confirmation.transaction.TransactionActivity
import com.velbemex.feature.aftersale.exchange.passengerselection.ExchangePassengerSelectionActivity
import com.velbemex.feature.aftersale.exchange.payment.ExchangePaymentActivity
import com.velbemex.feature.aftersale.exchange.payment.redirect3ds.ExchangePayment3DSActivity
import com.velbemex.feature.aftersale.exchange.proposal.ExchangeProposalActivity
import com.velbemex.feature.aftersale.exchange.proposal.detail.ExchangeProposalDetailActivity
import com.velbemex.feature.aftersale.exchange.proposal.fares.ExchangeProposalFaresActivity
import com.velbemex.feature.aftersale.exchange.proposal.npp.ExchangeNPPInfoActivity
import com.velbemex.feature.aftersale.exchange.travelselection.ExchangeTravelSelectionActivity
import java.io.Serializable

object ExchangeIntents {

  @JvmStatic
  fun createBarcodeScannerIntent(context: Context): Intent {
    // Carries no extras; the scanner screen gets only the launching context.
    return Intent(context, BarcodeScannerActivity::class.java)
  }

  @JvmStatic
  fun createExchangeFaresIntent(context: Context, fares: List<PassengerFares>): Intent {
    return Intent(context, ExchangeProposalFaresActivity::class.java).apply {
      // The cast selects the Serializable putExtra overload; it throws ClassCastException if the
      // runtime List implementation is not Serializable, which holds for every "as Serializable"
      // list below.
      putExtra("Aftersale.Exchange.EXTRA_FARES", fares as Serializable)
    }
  }

  fun createConfirmIntent(context: Context, confirmResult: ConfirmResult, isEventRegistered: Boolean): Intent {
    return Intent(context, ConfirmActivity::class.java).apply {
      // FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above an existing ConfirmActivity
      // in the task instead of piling up another copy, and FLAG_ACTIVITY_NEW_TASK allows the start
      // from a non-Activity context.
      flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
      // The confirmation result key differs from the order result key used by
      // createTransactionIntent, so the two values cannot be confused.
      putExtra("Aftersale.Exchange.EXTRA_CONFIRMATION_RESULT", confirmResult)
      putExtra("Aftersale.Exchange.EXTRA_CONFIRMATION_IS_EVENT_REGISTERED", isEventRegistered)
    }
  }

  /**
   * Stores the basket together with the same wishes, journey, PNR, proposal, outward fares and
   * initial folder that createBookingLoaderIntent stores; the order of the putExtra calls has no
   * effect because each extra is read by key.
   */
  fun createExchangeBasketIntent(
    context: Context,
    exchangeBasket: ExchangeBasket,
    exchangeWishes: ExchangeWishes,
    initialFolder: AftersaleFolder,
    journey: Journey,
    proposal: Proposal,
    pnr: String,
    passengersFaresOutward: List<PassengerFares>
  ): Intent =
    Intent(context, ExchangeBasketActivity::class.java).apply {
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_BASKET", exchangeBasket)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES", exchangeWishes)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_JOURNEY", journey)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_PNR", pnr)
      putExtra("Aftersale.Exchange.EXTRA_PROPOSAL", proposal)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_FARES_OUTWARD", passengersFaresOutward as Serializable)
      putExtra("Aftersale.Exchange.EXTRA_INITIAL_FOLDER", initialFolder)
    }

  /**
   * Matches the basket factory's extras except that it stores a BookingState under the booking
   * type key instead of an ExchangeBasket.
   */
  fun createBookingLoaderIntent(
    context: Context,
    wishes: ExchangeWishes,
    journey: Journey,
    bookingType: BookingState,
    proposal: Proposal,
    pnr: String,
    initialFolder: AftersaleFolder,
    passengersFaresOutward: List<PassengerFares>
  ): Intent {
    return Intent(context, ExchangeBasketBookingLoaderActivity::class.java).apply {
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES", wishes)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_BOOKING_TYPE", bookingType)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_JOURNEY", journey)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_PNR", pnr)
      putExtra("Aftersale.Exchange.EXTRA_PROPOSAL", proposal)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_FARES_OUTWARD", passengersFaresOutward as Serializable)
      putExtra("Aftersale.Exchange.EXTRA_INITIAL_FOLDER", initialFolder)
    }
  }

  /**
   * Only wishes, the InitializeExchange data and the PNR are stored; no journey, proposal or fares
   * are included at this step.
   */
  fun createExchangeBookingIntent(
    context: Context,
    wishes: ExchangeWishes,
    initializeExchange: InitializeExchange,
    pnr: String
  ): Intent =
    Intent(context, ExchangeBookingActivity::class.java).apply {
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES", wishes)
      putExtra("Aftersale.Exchange.EXTRA_INITIALIZE_EXCHANGE", initializeExchange)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_PNR", pnr)
    }

  /**
   * Like the scanner intent, it carries no extras.
   */
  fun createDeliveryModeInfoIntent(context: Context): Intent =
    Intent(context, DeliveryModeInformationsActivity::class.java)

  /**
   * Stores the widest set of extras of any factory here: the proposal, its flag, the included
   * services and an outward/return boolean on top of the shared journey data.
   */
  fun createNppInfoIntent(
    context: Context,
    wishes: ExchangeWishes,
    proposal: Proposal,
    nppIncludedServices: List<IncludedService>,
    proposalFlag: ProposalFlag,
    journey: Journey,
    pnr: String,
    isOutward: Boolean,
    passengersFaresOutward: List<PassengerFares>,
    initialFolder: AftersaleFolder
  ): Intent =
    Intent(context, ExchangeNPPInfoActivity::class.java).apply {
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES", wishes)
      putExtra("Aftersale.Exchange.EXTRA_PROPOSAL", proposal)
      putExtra("Aftersale.Exchange.EXTRA_PROPOSAL_FLAG", proposalFlag)
      // An empty services list is still stored as an extra, so the key is present even when there
      // is nothing to show.
      putExtra("Aftersale.Exchange.EXTRA_NPP_INCLUDED_SERVICES", nppIncludedServices as Serializable)
      // Boolean extras read back with a default when absent, so a reader cannot tell a missing
      // flag from a false one unless it checks hasExtra.
      putExtra("Aftersale.Exchange.EXTRA_IS_OUTWARD", isOutward)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_PNR", pnr)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_JOURNEY", journey)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_FARES_OUTWARD", passengersFaresOutward as Serializable)
      putExtra("Aftersale.Exchange.EXTRA_INITIAL_FOLDER", initialFolder)
    }

  /**
   * Builds the same three extras as createTravelSelectionIntent; only the target activity differs.
   */
  fun createPassengerSelectionIntent(
    context: Context,
    exchangeWishes: ExchangeWishes,
    initializeExchange: InitializeExchange,
    pnr: String
  ): Intent =
    Intent(context, ExchangePassengerSelectionActivity::class.java).apply {
      putExtra("Aftersale.Exchange.EXTRA_INITIALIZE_EXCHANGE", initializeExchange)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES", exchangeWishes)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_PNR", pnr)
    }

  /**
   * The ExchangePayment object is the payment screen's only input.
   */
  fun createExchangePaymentIntent(context: Context, exchangePayment: ExchangePayment): Intent {
    return Intent(context, ExchangePaymentActivity::class.java).apply {
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_PAYMENT", exchangePayment)
    }
  }

  /**
   * Unlike the basket and NPP intents, it stores no proposal extra, only journey, wishes, PNR,
   * outward fares and initial folder.
   */
  fun createProposalDetailIntent(
    context: Context,
    initialFolder: AftersaleFolder,
    journey: Journey,
    wishes: ExchangeWishes,
    pnr: String,
    passengersFaresOutward: List<PassengerFares>
  ): Intent =
    Intent(context, ExchangeProposalDetailActivity::class.java).apply {
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_JOURNEY", journey)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES", wishes)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_PNR", pnr)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_FARES_OUTWARD", passengersFaresOutward as Serializable)
      putExtra("Aftersale.Exchange.EXTRA_INITIAL_FOLDER", initialFolder)
    }

  /**
   * Stores one extra fewer than the detail intent: it carries no journey, only wishes, PNR,
   * outward fares and initial folder.
   */
  fun createProposalIntent(
    context: Context,
    initialFolder: AftersaleFolder,
    wishes: ExchangeWishes,
    pnr: String,
    passengerFaresOutward: List<PassengerFares>
  ): Intent =
    Intent(context, ExchangeProposalActivity::class.java).apply {
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES", wishes)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_PNR", pnr)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_FARES_OUTWARD", passengerFaresOutward as Serializable)
      putExtra("Aftersale.Exchange.EXTRA_INITIAL_FOLDER", initialFolder)
    }

  /**
   * The PNR string is stored unchanged; an empty string is stored as is.
   */
  fun createTravelSelectionIntent(
    context: Context,
    exchangeWishes: ExchangeWishes,
    initializeExchange: InitializeExchange,
    pnr: String
  ): Intent =
    Intent(context, ExchangeTravelSelectionActivity::class.java).apply {
      putExtra("Aftersale.Exchange.EXTRA_INITIALIZE_EXCHANGE", initializeExchange)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES", exchangeWishes)
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_PNR", pnr)
    }

  /**
   * The redirect URI is stored as a plain String with no parsing or validation, so any malformed
   * value reaches the 3DS screen unchanged.
   */
  fun createPayment3DSIntent(context: Context, redirectUri: String): Intent {
    return Intent(context, ExchangePayment3DSActivity::class.java).apply {
      putExtra("Aftersale.Exchange.EXTRA_EXCHANGE_REDIRECT_URI", redirectUri)
    }
  }

  /**
   * The order result goes under its own CONFIRMATION_ORDER_RESULT key, separate from the
   * ConfirmResult key used by createConfirmIntent.
   */
  fun createTransactionIntent(context: Context, confirmOrderResult: AftersaleOrder) : Intent {
    return Intent(context, TransactionActivity::class.java).apply {
      putExtra("Aftersale.Exchange.EXTRA_CONFIRMATION_ORDER_RESULT", confirmOrderResult)
    }
  }
}
