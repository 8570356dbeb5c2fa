package app.metrics.payment

import app.tracking.Tracking
import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.dorrivan.tagging.DorrivanTagBuilder
import app.analytics.event.BookingPageEvents
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Event tracking for the payment step of the booking flow.
 *
 * This object centralises:
 *  - the page view pushed to Dorrivan, Evtetra and SolraRen for the payment page;
 *  - the user clicks recorded on the payment screen;
 *  - payment and MIF error tracking.
 */
internal object PaymentEvents {

	@kotlin.jvm.JvmField
	var lastEventTime: Long = -1

	@kotlin.jvm.JvmField
	var flowDigipass: Boolean = false

	@kotlin.jvm.JvmField
	var flowPaiementStandard: Boolean = false

	@JvmStatic
	fun trackClickBradeLiaHubRedirectionOnPayment() {
		Tracking.launchNonCancellable {
			DorrivanManager.trackClick("Paiement_carteexpireedigipass_hubcco")
		}
	}

	@JvmStatic
	fun trackClickHomeRedirectionOnPayment() {
		Tracking.launchNonCancellable {
			DorrivanManager.trackClick("Paiement_carteexpireedigipass_home")
		}
	}

	@JvmStatic
	fun trackClickStandardModeOnPayment() {
		Tracking.launchNonCancellable {
			DorrivanManager.trackClick("Paiement_AjoutAutreCarte")
		}
	}

	/**
	 * Payment error
	 *
	 * @param errorCode - error code
	 * @param message   - error message
	 */
	@JvmStatic
	fun trackPaymentError(errorCode: String, message: String?, messageParts: List<String?>?) {
		// When `messageParts` is null or has no known code, the error is still tracked, with an
		// empty tag list.
		val tagList = java.util.ArrayList<String>()
		if (messageParts != null) {
			for (part in messageParts) {
				// Only these three codes yield a tag; null or other parts are dropped, and
				// repeated codes add repeated tags in input order.
				val tag = when (part) {
					"BRP-0351" -> "Digipass_coordonnees_pasdecarte_echecfinalisation"
					"BRP-0352" -> "Digipass_coordonnees_carteinconnue_echecfinalisation"
					"BRP-0353" -> "Digipass_coordonnees_carteexpiree_echecfinalisation"
					else -> null
				}
				if (tag != null) tagList.add(tag)
			}
		}
		DorrivanManager.trackError(errorCode, message, tagList)
	}

	/**
	 * MIF payment error
	 *
	 * @param errorCode    - Code erreur
	 * @param errorMessage - error message
	 */
	@JvmStatic
	fun trackMifError(errorCode: String, errorMessage: String?) {
		// The match is case-sensitive and can fall anywhere in the code; any other code, including
		// an empty one, counts as a non-eligible basket.
		val tagList = if (errorCode.contains("BRP"))
			listOf("Paiement_MIF_numero_incorrect")
		else
			listOf("Paiement_MIF_panier_noneligible")
		DorrivanManager.trackError(errorCode, errorMessage, tagList)
	}

	/**
	 * Reporting page "Paiement" (or "M-paiement" when the payment is not standard)
	 *
	 * @param eventData basket, user wishes, payment mode, voucher state and stored-card count
	 */
	suspend fun trackAsync(eventData: PaymentEventData) = withContext(Dispatchers.Default) {
		// This name is shared by the Dorrivan display name and the Evtetra and SolraRen
		// views; only the Dorrivan page name gets the "CAF:" prefix.
		val paymentPage = if (eventData.standardPayment) "Paiement" else "M-paiement"

		val hasNoBus = DorrivanTagBuilder.hasNoBus(eventData.basket.folders)
		// `true` from `hasNoBus` means "Train"; otherwise "Bus".
		val offerType = if (hasNoBus) "Train" else "Bus"
		val sb = StringBuilder()
		// A single coroutine, so the Dorrivan, Evtetra and SolraRen calls run in that order,
		// and `trackAsync` waits for all three.
		launch {
			val dorrivanTagBuilder = DorrivanTagBuilder.createShopperSummary()
			val pageName: String
			if (eventData.basket.cards.isNotEmpty()) {
				for (card in eventData.basket.cards) {
					// There is one segment per card, each with quantity 1 and the whole basket
					// total; two cards on a 50.0 basket give two segments ending ";1;50.0;;".
					sb.append(CardTypeLabels.buildPaymentCardString(card.cardType, 1, eventData.basket.totalPrice))
				}
				dorrivanTagBuilder.log = sb
				pageName = "CAF:$paymentPage"
			} else {
				pageName = paymentPage
			}
			dorrivanTagBuilder.pageName = pageName
			// The value is deliberately the same string as the key.
			dorrivanTagBuilder.putParameter("my.descentePaiementAction", "my.descentePaiementAction")
			DorrivanTagBuilder.addTags(
					offerType, eventData.basket.folders, dorrivanTagBuilder,
					eventData.basket.chosenInsuranceTypes, true,
			)
			BookingPageEvents.fillDorrivanData(
					dorrivanTagBuilder, eventData.userWishes, eventData.basket.folders,
					hasNoBus,
			)
			dorrivanTagBuilder.setDeliveryModes(DorrivanTagBuilder.joinOptionKeys(eventData.basket.folders, false))
			dorrivanTagBuilder.putParameter(
					"my.codePromo",
					if (eventData.voucherClaimed) "Claimed" else "Visible",
			)
			dorrivanTagBuilder.putParameter(
					"my.revendicationBonAchat",
					DorrivanTagBuilder.getClaimOption(eventData.basket.bvdApplied)
			)

			// custom parameter - number of cards stored in the account
			if (eventData.nbCreditCardsStoredInAccount > 0) {
				// For example, 2 stored cards on a standard payment give "Paiement_2"; with zero
				// cards the display name is left unset.
				dorrivanTagBuilder.setDisplayName(paymentPage + "_" + eventData.nbCreditCardsStoredInAccount)
			}

			DorrivanManager.trackData(dorrivanTagBuilder)

			EvtetraManager.reportEvent(EvtetraData(viewName = paymentPage))

			SolraRenManager.trackPage(paymentPage)
		}
	}
}
