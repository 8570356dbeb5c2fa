/*
 * Sends basket page analytics to several trackers: Dorrivan, Eulerian, SolraRen, Batch and
 * Evtetra. pushPageAsync moves to the IO dispatcher and starts one child coroutine per tracker, so
 * those calls run concurrently in no fixed order. The Dorrivan page itself is built by
 * BookingPageEvents.buildBookingPage. buildParams turns the basket and the user's wishes into the
 * flat key map that Eulerian receives. The interstitial and click methods are plain synchronous
 * calls.
 */
package app.analytics.event

import app.analytics.dorrivan.DorrivanManager
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.booking.model.PageTagBuilder
import app.solraren.SolraRenManager
import app.deeplink.DateFormatter
import app.hr.labels.HrLabels
import app.dorrivan.tagging.CriteoTracker
import app.dorrivan.tagging.DorrivanTagBuilder
import app.masking.StringUtils
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager
import eulerian.metrics.EulerianManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BasketEvents {
  @JvmField
  var lastPushTime = -1L

  /**
   * Flattens the operators of every travel in basket order and joins them with "-"; travels with
   * operators [A, B] and [C] give "A-B-C", and an empty basket gives "".
   */
  private fun joinTariffCodes(basket: Basket): String {
    val lstTariffCodes = basket.travels.map { it.operators }
    return lstTariffCodes.flatten().joinToString("-")
  }

  /**
   * Returns an empty map when userWishes is null. Otherwise a LinkedHashMap keeps insertion order:
   * the summary keys come first, then the keys for each travel.
   */
  private fun buildParams(data: BasketEventData): Map<String, String> {
    val userWishes = data.userWishes
    val basket = data.basket
    val tariffCodes = joinTariffCodes(basket)
    // A one-way search has no inward date, so the return date is sent as an empty string rather
    // than being left out.
    val returnDate = if (userWishes?.inwardDate == null) "" else DateFormatter.formatIsoDate(userWishes.inwardDate)
    val params = linkedMapOf<String, String>()
    if (userWishes != null) {
      params.putAll(mapOf(
          "scart" to "1",
          "amount" to StringUtils.formatAmount(basket.totalPrice),
          "codeTarifSimplifie" to " TARIF " + tariffCodes,
          "dateDepart" to DateFormatter.formatFrenchDate(userWishes.outwardDate),
          "dateDepart2" to DateFormatter.formatIsoDate(userWishes.outwardDate),
          "dateRetour" to returnDate,
          "nbpass" to data.travelerNumber.toString(),
          "sccumul" to "0"
      ))
      // Travel i adds its Criteo keys plus prda{i} and prdq{i}, so the second travel writes prda1
      // and prdq1. If buildTrackingMap returns a key that is already in the map, putAll overwrites
      // the earlier value.
      basket.travels.forEachIndexed { index, travel ->
        var townFrom = travel.origin?.townName ?: ""
        var townTo = travel.destination?.townName ?: ""
        // Fall back to the station name when the town name is blank
        if (townFrom.isBlank()) {
          townFrom = travel.origin?.stationName ?: ""
        }
        if (townTo.isBlank()) {
          townTo = travel.destination?.stationName ?: ""
        }
        val criteoParams = CriteoTracker.buildTrackingMap(
            segmentTrain = travel.withTrainSegment,
            index = index,
            townFrom = townFrom,
            codeFrom = travel.origin?.stationCode,
            townTo = townTo,
            codeTo = travel.destination?.stationCode,
            codeTarifs = tariffCodes,
            isRoundTrip = userWishes.roundTrip
        )
        params.putAll(criteoParams)
        params["prda$index"] = StringUtils.formatAmount(travel.price)
        params["prdq$index"] = "1"
        // Only the first travel supplies the Criteo id entry, even when the basket holds several
        // travels.
        if (index == 0) {
          val (key, value) = CriteoTracker.buildCriteoIdEntry(
              fromCode = travel.origin?.stationCode,
              arrivalCode = travel.destination?.stationCode,
              departureDate = travel.outwardDate,
              inwardDate = travel.inwardDate
          )
          params[key] = value
        }
      }
    }
    return params
  }

  /**
   * Builds and sends the Dorrivan tag first and then the SolraRen page, both on the caller's
   * thread; the argument only reaches withLoadTime.
   */
  @JvmStatic
  fun pushInterstitialPage(batteryLevel: Long) {
    val dorrivanData = PageTagBuilder()
    dorrivanData.pageName = "InterstitielPanier"
    dorrivanData.cardType = HrLabels.trainWording
    dorrivanData.channel = HrLabels.trainCopyWording
    dorrivanData.clientType = HrLabels.trainShopperWording
    dorrivanData.type = "Shopper"
    dorrivanData.fidelityStatus = HrLabels.trainVenteTrainWording
    dorrivanData.withLoadTime(batteryLevel)
    DorrivanManager.trackData(dorrivanData)
    SolraRenManager.trackPage("InterstitielPanier")
  }

  /**
   * withContext suspends the caller until all five launched children finish. isTrain is computed
   * once and shared by them. Because the scope is not a supervisor, an exception in one child
   * cancels the others and is rethrown from withContext.
   */
  suspend fun pushPageAsync(data: BasketEventData) = withContext(Dispatchers.IO) {
    val isTrain = DorrivanTagBuilder.hasNoBus(data.basket.folders)
    launch {
      val dorrivanData = BookingPageEvents.buildBookingPage("Panier", data, isTrain)
      DorrivanManager.trackData(dorrivanData)
    }
    launch {
      val params = buildParams(data)
      EulerianManager.trackPage("Panier", params, isTrain)
    }
    launch {
      SolraRenManager.trackPage("Panier")
    }
    launch {
      BatchHelper.trackEvent(BatchEvent("visited_screen", "Panier"))
    }
    launch {
      EvtetraManager.reportEvent(EvtetraData(viewName = "Panier"))
    }
  }

  /**
   * The three click trackers send only to Dorrivan, each with a fixed label.
   */
  fun trackAddTicket() {
    DorrivanManager.trackClick("Panier_AjouterUnBillet")
  }

  fun trackRemoveTicket() {
    DorrivanManager.trackClick("Panier_SupprimerUnBillet")
  }

  fun trackRemoveTicketConfirmation() {
    DorrivanManager.trackClick("Panier_confirmationSupprimerUnBillet")
  }
}
