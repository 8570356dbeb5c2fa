/*
 * Builds the Dorrivan page tags for the basket page and the checkout page. buildBookingPage picks
 * a base builder by transport (buildRubriquePage for train, buildDescentePage for bus). It then
 * adds the folder tags and the action flags, fills in trip details through fillDorrivanData, and
 * turns folder warning codes into error labels. buildCheckoutPage follows the same path with its
 * own base builder, an inline copy of the trip fields and a larger code table. The builders only
 * return a PageTagBuilder; the caller sends it, as BasketEvents.pushPageAsync does.
 */
package app.analytics.event

import app.analytics.dorrivan.DorrivanManager
import app.booking.model.Folder2
import app.booking.model.PageTagBuilder
import app.booking.model.UserWishes2
import app.deeplink.DateFormatter
import app.hr.labels.HrLabels
import app.dorrivan.tagging.DorrivanTagBuilder
import app.masking.DateUtils
import fragment.logging.IntFormatter
import java.util.Date

object BookingPageEvents {

  /**
   * Folder codes are looked up in these tables, and codes that are not listed add no error. The
   * checkout table also covers the three BRP codes, which the basket page never reports.
   */
  private val digipassPanierCodes = mapOf(
    "WRN-0250" to "Digipass_panier_pasdecarte",
    "WRN-0251" to "Digipass_panier_carteinconnue",
    "WRN-0252" to "Digipass_panier_carteexpiree"
  )

  private val digipassCoordonneesCodes = mapOf(
    "WRN-0250" to "Digipass_coordonnees_pasdecarte",
    "WRN-0251" to "Digipass_coordonnees_carteinconnue",
    "WRN-0252" to "Digipass_coordonnees_carteexpiree",
    "BRP-0351" to "Digipass_coordonnees_pasdecarte_echecfinalisation",
    "BRP-0352" to "Digipass_coordonnees_carteinconnue_echecfinalisation",
    "BRP-0353" to "Digipass_coordonnees_carteexpiree_echecfinalisation"
  )

  /**
   * With userWishes present, train trips use the station code and bus trips use ouibusCode. Origin
   * and destination are set only when both codes are non-empty. Without userWishes, only the
   * passenger type is set, counted over every folder's passengers.
   */
  fun fillDorrivanData(bookingDorrivanData: PageTagBuilder, userWishes: UserWishes2?, folders: List<Folder2>, isTrain: Boolean) {
    if (userWishes != null) {
      val originCode = if (isTrain) userWishes.origin?.code else userWishes.origin?.ouibusCode
      val destinationCode = if (isTrain) userWishes.destination?.code else userWishes.destination?.ouibusCode
      if (!originCode.isNullOrEmpty() && !destinationCode.isNullOrEmpty()) {
        bookingDorrivanData.setOriginDestination(originCode, destinationCode)
      }
      bookingDorrivanData.setPaxCount(userWishes.wishedPassengers.size)
      bookingDorrivanData.setRoundTrip(userWishes.roundTrip)
      bookingDorrivanData.setPassengerType(DorrivanTagBuilder.countHumanAges(userWishes.wishedPassengers))
      bookingDorrivanData.claimCardCo(DorrivanTagBuilder.countPassengerTypes(userWishes.wishedPassengers))
      bookingDorrivanData.setOutwardDate(DateFormatter.formatFrenchDate(userWishes.outwardDate))
      // A round trip with no inward date sets neither the return date nor the anticipation days; a
      // one-way trip always sets the anticipation days.
      if (userWishes.roundTrip) {
        if (userWishes.inwardDate != null) {
          bookingDorrivanData.setReturnDate(DateFormatter.formatFrenchDate(userWishes.inwardDate))
          val daysToOutward = DateUtils.daysBetween(userWishes.outwardDate, Date())
          bookingDorrivanData.setAnticipationDaysOutward(
              IntFormatter.toText(daysToOutward)
          )
        }
      } else {
        val daysToOutward = DateUtils.daysBetween(userWishes.outwardDate, Date())
        bookingDorrivanData.setAnticipationDaysOutward(IntFormatter.toText(daysToOutward))
      }
    } else {
      val passengers = folders.flatMap { it.passengers }
      bookingDorrivanData.setPassengerType(DorrivanTagBuilder.countHumanAges(passengers))
    }
  }

  /**
   * The order of steps is: base builder, folder tags, then exactly one of CartAddAction or
   * CartView, the optional purchase-orders flag, trip details, claim option, referrer and error
   * labels. With pageName "Panier" and a DorrivanManager.pageName of "X", the referrer is
   * "Panier:X_blocbillet_None".
   */
  fun buildBookingPage(pageName: String, data: BasketEventData, isTrain: Boolean): PageTagBuilder {
    val fidelityLabel = if (isTrain) HrLabels.trainVenteTrainWording else HrLabels.busVenteBusWording
    val channel = if (isTrain) "Train" else "Bus"
    val dorrivanData = if (isTrain) {
      buildRubriquePage(pageName, fidelityLabel)
    } else {
      buildDescentePage(pageName)
    }

    DorrivanTagBuilder.addTags(channel, data.basket.folders, dorrivanData, data.basket.chosenInsuranceTypes, true)
    if (data.addProductAction) {
      dorrivanData.putParameter("my.CartAddAction", "my.CartAddAction")
    } else {
      dorrivanData.putParameter("my.CartView", "my.CartView")
    }
    if (data.optionDeliveryModeChosen) {
      dorrivanData.putParameter("my.purchaseOrdersOptionAction", "my.purchaseOrdersOptionAction")
    }
    dorrivanData.let { fillDorrivanData(it, data.userWishes, data.basket.folders, isTrain) }
    dorrivanData.putParameter("my.revendicationBonAchat", DorrivanTagBuilder.getClaimOption(data.basket.bvdApplied))
    if (data.fromHome) {
      dorrivanData.setReferrer(pageName + ":" + DorrivanManager.pageName + "_blocbillet_None")
    }
    val codes = DorrivanTagBuilder.getFolderCodes(data.basket.folders)
    // Every code returned for the folders is looked up, so a code that appears twice passes its
    // label to addError twice.
    if (codes.isNotEmpty()) {
      codes.forEach { code ->
        digipassPanierCodes[code]?.let { dorrivanData.addError(it) }
      }
    }
    return dorrivanData
  }

  /**
   * The bus base builder starts from createShopperTracker, while the train and checkout builders
   * start from createShopperSummary.
   */
  fun buildDescentePage(pageName: String): PageTagBuilder {
    val pageTracker = DorrivanTagBuilder.createShopperTracker()
    pageTracker.pageName = pageName
    pageTracker.putParameter("my.DescentePanier", "my.DescentePanier")
    return pageTracker
  }

  /**
   * Unlike buildBookingPage, this does not call fillDorrivanData, so it sets no passenger count or
   * anticipation days. When userWishes is null it sets no trip fields at all, not even the
   * passenger type from the folders. Delivery modes are always set.
   */
  fun buildCheckoutPage(pageName: String, data: BasketEventData, isTrain: Boolean): PageTagBuilder {
    val shopperTracker = DorrivanTagBuilder.createShopperSummary()
    shopperTracker.pageName = pageName
    shopperTracker.putParameter("my.CheckoutAction", "my.CheckoutAction")
    shopperTracker.putParameter("my.descenteCoordonneesAction", "my.descenteCoordonneesAction")
    if (data.optionDeliveryModeChosen) {
      shopperTracker.putParameter("my.purchaseOrdersOptionAction", "my.purchaseOrdersOptionAction")
    }
    val channel = when (isTrain) {
      true -> "Train"
      false -> "Bus"
    }
    shopperTracker.let { DorrivanTagBuilder.addTags(channel, data.basket.folders, it, data.basket.chosenInsuranceTypes, true) }
    data.userWishes?.let { userWishes ->
      val originCode = if (isTrain) userWishes.origin?.code else userWishes.origin?.ouibusCode
      val destinationCode = if (isTrain) userWishes.destination?.code else userWishes.destination?.ouibusCode
      if (!originCode.isNullOrEmpty() && !destinationCode.isNullOrEmpty()) {
        shopperTracker.setOriginDestination(originCode, destinationCode)
      }
      shopperTracker.setRoundTrip(userWishes.roundTrip)
      shopperTracker.setPassengerType(DorrivanTagBuilder.countHumanAges(userWishes.wishedPassengers))
      shopperTracker.claimCardCo(DorrivanTagBuilder.countPassengerTypes(userWishes.wishedPassengers))
      shopperTracker.setOutwardDate(DateFormatter.formatFrenchDate(userWishes.outwardDate))
      // Copying the property into a local lets the compiler smart-cast it to non-null for
      // formatFrenchDate.
      val inwardDate = userWishes.inwardDate
      if (userWishes.roundTrip && inwardDate != null) {
        shopperTracker.setReturnDate(DateFormatter.formatFrenchDate(inwardDate))
      }
    }
    shopperTracker.setDeliveryModes(DorrivanTagBuilder.joinOptionKeys(data.basket.folders, data.optionDeliveryModeChosen))
    val codes = DorrivanTagBuilder.getFolderCodes(data.basket.folders)
    if (codes.isNotEmpty()) {
      codes.forEach { code ->
        digipassCoordonneesCodes[code]?.let { shopperTracker.addError(it) }
      }
    }
    return shopperTracker
  }

  /**
   * The rubrique argument is stored as fidelityStatus; the page carries the same DescentePanier
   * flag as the bus builder.
   */
  fun buildRubriquePage(pageName: String, rubrique: String): PageTagBuilder {
    val pageTracker = DorrivanTagBuilder.createShopperSummary()
    pageTracker.pageName = pageName
    pageTracker.fidelityStatus = rubrique
    pageTracker.putParameter("my.DescentePanier", "my.DescentePanier")
    return pageTracker
  }
}
