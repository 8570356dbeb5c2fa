/*
 * Turns one ConfirmationEventData into the analytics payloads sent when a booking confirmation
 * screen is shown, and also offers small click and attribute trackers that Java callers can reach
 * as statics. pushPageAsync first derives two flags from the folder list (hasNoBus and
 * hasOnlyEmptyFolders, the latter marking the offer-card page) and picks the page name from them.
 * It then launches one child coroutine per tracker on Dispatchers.IO, and each child builds its
 * own payload through the private builders. The children share only the read-only event data and
 * those precomputed values. The Eulerian map is the basic order map merged with either per-card
 * parameters or per-folder product, passenger and search maps, while the Dorrivan payload is
 * assembled on a PageTagBuilder whose wording switches between train, bus and offer-card variants.
 */
package app.booking.confirmation

import app.analytics.dorrivan.DorrivanManager
import app.analytics.dorrivan.DorrivanMapper
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.dorrivan.tagging.CriteoTracker
import app.dorrivan.tagging.DorrivanTagBuilder
import app.booking.confirmation.data.AdvantageType2
import app.booking.confirmation.data.toCode
import app.booking.confirmation.data.ConfirmationEventData
import app.booking.confirmation.data.FolderType
import app.booking.model.Folder2
import app.booking.model.PageTagBuilder
import app.booking.model.TravelScope
import app.solraren.SolraRenManager
import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData
import app.sharing.CardType
import app.tracking.Tracking
import app.masking.Hasher
import app.masking.StringUtils
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager
import eulerian.metrics.EulerianManager
import events.bradelia.BradeLiaMetricsHelper
import events.bradelia.BradeLiaParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the confirmation-page tags for Eulerian, Dorrivan, SolraRen, Batch and Evtetra from
 * one ConfirmationEventData.
 */
internal object ConfirmationEvents {

    /**
     * Sent as my.revendicationBonAchat only when DorrivanMapper finds an info error code in the
     * alert codes; otherwise that parameter is an empty string.
     */
    private const val REVENDICATION_KEY = "revendicationBonAchat"
    private const val VOUCHER_STATE = "Claimed"
    private const val NO_VOUCHER_STATE = "None"
    /**
     * The offer-card name is used whenever hasOnlyEmptyFolders is true, and the same name reaches
     * Eulerian, Dorrivan, SolraRen, Batch and Evtetra.
     */
    private const val PAGE_NAME_OFFER_CARD = "CAF:Confirmation"
    private const val PAGE_NAME_DEFAULT = "Confirmation"
    private const val PAYMENT_PROFILE = "buyer"
    /**
     * These feed the prdg product-type values; TYPE_TRAIN is also the fixed BU value and the kind
     * passed to addTags for train orders.
     */
    private const val TYPE_TRAIN_DOMESTIC = "TrainDomestique"
    private const val TYPE_TRAIN_INTERNATIONAL = "TrainInternational"
    private const val TYPE_TRAIN_FOREIGN = "TrainEtranger"
    private const val TYPE_BUS = "BUS"
    private const val TYPE_TRAIN = "Train"

    /**
     * Labels sent to DorrivanManager.trackClick by the three click trackers below.
     */
    private const val URL_CLICK_ADD_TO_AGENDA = "Confirmation_AjoutAgenda"
    private const val URL_RAIL_APP_PUSH = "Confirmation_DebranchementAppliSNCF-sur1billet"
    private const val URL_REMINDER_BOOK_TICKET = "CAF:Confirmation_pushcarteco_bookticket"
    private const val EVENT_VISITED_SCREEN = "visited_screen"
    private const val EVENT_BOUGHT_TRIP = "bought_trip"
    private const val EVENT_BOUGHT_CARD = "bought_card"

    /**
     * Each click tracker only hands a DorrivanManager.trackClick call to
     * Tracking.instance.launchNonCancellable, so the method itself does not suspend.
     */
    @JvmStatic
    fun trackClickAddToAgenda() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick(URL_CLICK_ADD_TO_AGENDA)
        }
    }

    @JvmStatic
    fun trackClickPushRailApp() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick(URL_RAIL_APP_PUSH)
        }
    }

    @JvmStatic
    fun trackClickReminderBookTicket() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick(URL_REMINDER_BOOK_TICKET)
        }
    }

    /**
     * The order email is passed through Hasher.sha256 before being set as the Batch attribute
     * vscorderemail.
     */
    @JvmStatic
    fun trackFinalizedOrderEmail(orderEmail: String) {
        Tracking.instance.launchNonCancellable {
            BatchHelper.setAttributes(
                mapOf("vscorderemail" to Hasher.sha256(orderEmail))
            )
        }
    }

    // Sends the confirmation page to every tracker in parallel; returns the job of the last one.
    suspend fun pushPageAsync(eventData: ConfirmationEventData) = withContext(Dispatchers.IO) {
        // Both flags and the page name are computed once before any launch, so every child reports
        // the same page. withContext returns only after all launched children finish, and a child
        // that throws cancels its siblings and rethrows here.
        val hasNoBusFolder = DorrivanTagBuilder.hasNoBus(eventData.folderList)
        val isOfferCardPage = DorrivanTagBuilder.hasOnlyEmptyFolders(eventData.folderList)
        val page = pageNameFor(isOfferCardPage)
        launch {
            // Set to true when hasNoBus holds or the page is the offer-card page; an order with a
            // bus folder that is not an offer-card page sends false.
            val isFinalPage = hasNoBusFolder || isOfferCardPage
            val params = buildPushParams(eventData, isOfferCardPage = isOfferCardPage, hasOnlyEmptyFolders = isOfferCardPage)
            EulerianManager.trackPageSuspend(page, params, isFinalPage)
        }
        launch {
            val purchaseConfirmation = buildPurchaseConfirmation(eventData, isOfferCardPage)
            DorrivanManager.trackData(purchaseConfirmation)
        }
        launch {
            val orderId = eventData.orderId
            // SolraRen receives the unformatted price, unlike Eulerian, which gets it through
            // StringUtils.formatAmount.
            SolraRenManager.trackConfirmPage(page, orderId, eventData.price)
        }
      launch {
        val listEventsToTrack = buildVisitEvents(eventData,page)
        BatchHelper.trackEvents(listEventsToTrack)
      }
      launch {
        EvtetraManager.reportEvent(EvtetraData(viewName = page))
      }
    }

    /**
     * The visited_screen event always comes first, so an empty folder list yields exactly one
     * event. With folders, bought_card is added when extractBoughtCard returns a value, and
     * bought_trip is built from the first folder only. bought_trip is skipped when that folder's
     * origin station name is null.
     */
    private fun buildVisitEvents(eventData: ConfirmationEventData, page: String) : MutableList<BatchEvent>{
      val listEventsToTrack = mutableListOf<BatchEvent>()
      listEventsToTrack.add(BatchEvent(EVENT_VISITED_SCREEN, page))
      if(eventData.folderList.isNotEmpty()) {
        extractBoughtCard(eventData.folderList)?.let { boughtCard ->
          val name = BatchEvent(EVENT_BOUGHT_CARD, boughtCard)
          listEventsToTrack.add(name)
        }
        val params = buildTripParams(
          eventData.folderList[0],
          eventData.hasBusinessCode,
          eventData.uniqueFaresName
        )
        params?.let {
          val name = BatchEvent(EVENT_BOUGHT_TRIP)
          name.putAttributes(params)
          listEventsToTrack.add(name)
        }
      }
      return listEventsToTrack
    }

    /**
     * Collects card types across all folders, drops NO_CARD and keeps each name once in first-seen
     * order. For example, folders holding NO_CARD, then card X, then X again give just X's name.
     * Two different cards give both names joined by an underscore, and a list of only NO_CARD
     * gives null.
     */
    private fun extractBoughtCard(folders: List<Folder2>): String? {
        val bradeLiaTypes = folders.flatMap { it.bradeLiaTypes.orEmpty() }
        if(bradeLiaTypes.isEmpty()) return null
        val bradeLiaTypWithoutNoCard = bradeLiaTypes.filter { it != CardType.NO_CARD }
        val bradeLiaListString = bradeLiaTypWithoutNoCard.map { it.name }.distinct()
        val cardJoined = bradeLiaListString.joinToString("_")
        return cardJoined.takeIf { it.isNotBlank() }
    }

    /**
     * A missing origin station name returns null, which drops the bought_trip event; a missing
     * destination is sent as an empty string. company-code is the text "true" or "false".
     */
    private fun buildTripParams(folder: Folder2, hasBusinessCode: Boolean, fareName: String?): Map<String, String>? {
        val departureCity = folder.origin?.stationName ?: return null
        val arrivalCity = folder.destination?.stationName ?: ""
        return mapOf(
            "departure_city" to departureCity,
            "arrival_city" to arrivalCity,
            "company-code" to hasBusinessCode.toString(),
            "fareName" to (fareName.orEmpty())
        )
    }

    private fun buildPurchaseConfirmation(eventData: ConfirmationEventData, isOfferCardPage: Boolean): DorrivanData {
        val page = pageNameFor(isOfferCardPage)
        val isTrainTravel = DorrivanTagBuilder.hasNoBus(eventData.folderList)
        val containsBus = DorrivanTagBuilder.containsBus(eventData.folderList)
        // One rule drives fidelityStatus, cardType, channel and clientType: train wording when
        // hasNoBus holds or the page is offer-card, bus wording otherwise.
        val fidelityStatus =
            if (isTrainTravel || isOfferCardPage) HrLabels.trainVenteTrainWording else HrLabels.busVenteBusWording
        val dataBuilder = PageTagBuilder().apply {
            this.pageName = page
            this.fidelityStatus = fidelityStatus
            this.type = "Purchaser"
            this.cardType = if (isTrainTravel || isOfferCardPage) HrLabels.trainWording else HrLabels.busWording
            this.channel = if (isTrainTravel || isOfferCardPage) HrLabels.trainCopyWording else HrLabels.busCopyWording
            this.clientType = if (isTrainTravel || isOfferCardPage) HrLabels.trainPurchaserWording else HrLabels.busPurchaserWording
            // Passenger age and type counts are sent only for trip orders, never on the offer-card
            // page.
            if (!isOfferCardPage) {
                setPassengerType(DorrivanTagBuilder.countHumanAges(eventData.passengers))
                claimCardCo(DorrivanTagBuilder.countPassengerTypes(eventData.passengers))
            }
            // Each action marker uses its key as its value. The train, bus and card markers come
            // from separate checks, so more than one can be present on a page.
            putParameter("my.purchaseConfirmation", "my.purchaseConfirmation")
            if (isTrainTravel) {
                putParameter("my.purchaseConfirmationTrainAction", "my.purchaseConfirmationTrainAction")
            }
            if (containsBus) {
                putParameter("my.purchaseConfirmationBusAction", "my.purchaseConfirmationBusAction")
            }
            if (isOfferCardPage) {
                putParameter("my.purchaseConfirmationCarteAction", "my.purchaseConfirmationCarteAction")
            }
            if (eventData.isOptionPayment) {
                putParameter("my.purchaseOrdersOptionConfirmedAction", "my.purchaseOrdersOptionConfirmedAction")
            }
            if (eventData.confirmPayment) {
                putParameter("my.purchaseAction", "my.purchaseAction")
            }
            putParameter("my.purchase.id", eventData.orderId)
            // DorrivanMapper.hasInfoErrorCode decides whether the claim key or an empty string is
            // sent.
            putParameter("my.revendicationBonAchat", claimKey(DorrivanMapper.hasInfoErrorCode(eventData.alertCodes)))
            putParameter("my.codePromo", getVoucherStatus(eventData.advantageTypes))
            // Any negative delay skips load time, while 0 is still sent.
            if (eventData.appLoadingDelay > -1) {
                withLoadTime(eventData.appLoadingDelay)
            }
            setDisplayName(DorrivanTagBuilder.joinFolders(eventData.folderList))
            // On the offer-card page, every card type of every folder is turned into a tracking
            // string with quantity 1 and that folder's price. The strings are concatenated into a
            // single product entry.
            if (isOfferCardPage) {
                val productStr = StringBuilder()
                for (folder in eventData.folderList) {
                    folder.bradeLiaTypes.orEmpty().forEach { type ->
                        val trackingString =
                            BradeLiaMetricsHelper.buildTrackingString(type, 1, folder.price)
                        productStr.append(trackingString)
                    }
                }
                addProducts(listOf(productStr.toString()))
            } else {
                // Otherwise the folder tags are added per folder under the kind "Train" or "Bus",
                // chosen by hasNoBus.
                DorrivanTagBuilder.addTags(if (isTrainTravel) TYPE_TRAIN else "Bus", eventData.folderList, this, null, true)
            }
            setDeliveryModes(DorrivanTagBuilder.joinOptionKeys(eventData.folderList, eventData.isOption))
            // A payment mode is set only when a credit card type is present and paymentOK is true.
            // CarteEnregistree is used when usedMPayment is true, Standard otherwise.
            eventData.creditCardType?.let { creditCardType ->
                if (eventData.paymentOK) {
                    val paymentModeFolderType =
                        if (eventData.usedMPayment) FolderType.CarteEnregistree else FolderType.Standard
                    setPaymentMode(
                        paymentModeFolderType.name,
                        creditCardType.name,
                        eventData.enabled3DS
                    )
                }
            }
            if (eventData.hasDigipassOptionAlerts) {
                addError("Digipass_confirmation_option_paiement")
            }

        }
        return dataBuilder
    }

    /**
     * A null list, or a list with no VOUCHER, gives "None"; any VOUCHER entry gives "Claimed".
     */
    private fun getVoucherStatus(advantageTypes: List<AdvantageType2>?): String {
        return if (advantageTypes?.any { it == AdvantageType2.VOUCHER } == true) {
            VOUCHER_STATE
        } else {
            NO_VOUCHER_STATE
        }
    }

    private fun claimKey(hasVoucherClaim: Boolean): String {
        return if (hasVoucherClaim) {
            REVENDICATION_KEY
        } else {
            ""
        }
    }

    private fun pageNameFor(isOfferCardPage: Boolean): String {
        return if (isOfferCardPage) PAGE_NAME_OFFER_CARD else PAGE_NAME_DEFAULT
    }

    /**
     * When hasOnlyEmptyFolders is true, BradeLiaParams entries keyed by folder rank and card type
     * are collected, and a later entry overwrites an earlier one with the same key. The result is
     * the basic map plus dataMap, and with Kotlin map plus the right-hand value wins on a shared
     * key.
     */
    private fun buildPushParams(eventData: ConfirmationEventData, isOfferCardPage: Boolean, hasOnlyEmptyFolders: Boolean): Map<String, String> {
        val dataMap = mutableMapOf<String, String>()
        if (hasOnlyEmptyFolders) {
            eventData.folderList.forEachIndexed { rank, folder ->
                folder.bradeLiaTypes.orEmpty().forEach { type ->
                    val ccData = BradeLiaParams.buildParams(rank, type)
                    dataMap.putAll(ccData)
                }
            }
            // In this branch, prda and prdq carry no rank suffix and describe the whole order: the
            // formatted total with quantity 1.
            dataMap.putAll(
                mapOf(
                    "prda" to StringUtils.formatAmount(eventData.price),
                    "prdq" to "1"
                )
            )
        } else {
            dataMap.putAll(
                buildProductParams(
                    eventData = eventData,
                    isOfferCardPage = isOfferCardPage
                )
            )
        }
        return buildBasicParams(eventData) + dataMap
    }

    /**
     * Keys from CriteoTracker and buildPassengerParams are suffixed per folder rank. The
     * order-level search map is put again on each iteration with the same values, and the Criteo
     * id entry comes only from the first folder.
     */
    private fun buildProductParams(eventData: ConfirmationEventData, isOfferCardPage: Boolean): Map<String, String> {
        val tagMap = mutableMapOf<String, String>()
        eventData.folderList.forEachIndexed { rank, folder ->
            tagMap.putAll(
                CriteoTracker.buildTrackingMap(
                    isOfferCardPage,
                    rank,
                    folder.origin?.townName.orEmpty(),
                    folder.origin?.townCode,
                    folder.destination?.townName.orEmpty(),
                    folder.destination?.townCode,
                    joinFareCodes(folder),
                    eventData.roundTrip ?: false
                )
            )
            tagMap.putAll(buildPassengerParams(rank, folder))
            tagMap.putAll(buildSearchParams(eventData))
            if (rank == 0) {
                tagMap += CriteoTracker.buildCriteoIdEntry(
                    folder.origin?.townCode,
                    folder.destination?.townCode,
                    folder.outward?.departureDate,
                    folder.inward?.departureDate
                )
            }
        }
        return tagMap
    }

    /**
     * Order-level keys sent for every page variant; the payment code combines the card type with
     * the 3DS flag through toCode.
     */
    private fun buildBasicParams(eventData: ConfirmationEventData): Map<String, String> {
        return mapOf(
            "ref" to eventData.orderId,
            "amount" to StringUtils.formatAmount(eventData.price),
            "eemail" to eventData.userEmail,
            "payment" to toCode(eventData.creditCardType, eventData.enabled3DS),
            "type" to buildTravelType(eventData),
            "profile" to PAYMENT_PROFILE
        )
    }

    /**
     * modederetrait is the name of the first delivery mode of the first folder, or an empty string
     * when there are no folders or no modes.
     */
    private fun buildSearchParams(eventData: ConfirmationEventData): Map<String, String> {
        val firstFolder = eventData.folderList.firstOrNull()
        val name = firstFolder?.deliveryModes?.takeIf { it.isNotEmpty() }?.lastOrNull()?.name
        val folder = eventData.folderList.firstOrNull()
        val deliveryMode = folder?.deliveryModes?.firstOrNull()?.name
        return mapOf(
            "dateDepart" to eventData.outwardDate,
            "dateDepart2" to eventData.outwardDate,
            "age" to eventData.age,
            "classe" to eventData.travelClass,
            "codeTarifSimplifie" to eventData.keyFare,
            "dateRetour" to eventData.inwardDate,
            "event" to eventData.event,
            "nbpass" to eventData.paxNumber,
            "modederetrait" to deliveryMode.orEmpty()
        )
    }

    /**
     * Scopes are de-duplicated in travel order. For example, BUS, DOMESTIC, INTERNATIONAL give
     * "app/Bus app/Trajet Domestique International". Only BUS gives "app/Bus", and no
     * classification gives "".
     */
    private fun buildTravelType(eventData: ConfirmationEventData): String {
        val travels = eventData.folderList.flatMap { it.travels.orEmpty() }
        val travelScopes: List<TravelScope> = travels.mapNotNull { it.classification }.distinct()
        val travelType = StringBuilder()
        if (travelScopes.contains(TravelScope.BUS)) travelType.append("app/Bus")
        val nonBusScopes = travelScopes.filterNot { it == TravelScope.BUS }.joinToString(separator = " ") {
            when (it) {
                TravelScope.INTERNATIONAL -> "International"
                TravelScope.FOREIGN -> "Etranger"
                TravelScope.DOMESTIC -> "Domestique"
                // This branch exists only because when must cover every TravelScope; BUS was
                // filtered out just above.
                TravelScope.BUS -> ""
            }
        }
        if (nonBusScopes.isNotBlank()) {
            if (travelType.isNotEmpty()) travelType.append(" ")
            travelType.append("app/Trajet")
            travelType.append(" ")
            travelType.append(nonBusScopes)
        }
        return travelType.toString()
    }

    /**
     * All keys carry the folder rank. For rank 0 the map holds prda0, prdq0, prdg0 and five
     * label/value pairs from prdp0k1/prdp0d1 to prdp0k5/prdp0d5, where each k key names what its
     * matching d key holds.
     */
    private fun buildPassengerParams(index: Int, folder: Folder2): Map<String, String> {
        val rank = index.toString()
        val passengerData = mutableMapOf<String, String>()
        val typeKey = "prdg$rank"
        val catKey = "prdp${rank}d5"
        val isTrain = folder.trainTravel
        val departureCode = folder.origin?.stationCode
        val arrivalCode = folder.destination?.stationCode
        passengerData += mapOf(
            "prda$rank" to StringUtils.formatAmount(folder.price),
            "prdq$rank" to "1",
            typeKey to productType(folder),
            "prdp${rank}k1" to "traintype",
            "prdp${rank}d1" to joinFareCodes(folder),
            "prdp${rank}k2" to "BU",
            "prdp${rank}d2" to TYPE_TRAIN,
            "prdp${rank}k3" to "categorie",
            "prdp${rank}d3" to productLabel(folder),
            "prdp${rank}k4" to "transporteur",
            "prdp${rank}d4" to joinStationCodes(folder),
            "prdp${rank}k5" to "prdsimplifiecodegare",
            catKey to buildEventName(isTrain, departureCode, arrivalCode)
        )
        return passengerData
    }

    /**
     * The result is the trip-type prefix, then the departure code and an underscore, then the
     * arrival code. For example, codes AAA and BBB give prefix + "AAA_BBB". A null departure also
     * drops the underscore, and two nulls leave only the prefix.
     */
    private fun buildEventName(isTrain: Boolean, departureCode: String?, arrivalCode: String?): String {
        return buildString {
            append(CriteoTracker.buildTripTypePrefix(isTrain))
            departureCode?.let { temp ->
                append(temp)
                append("_")
            }
            arrivalCode?.let { temp -> append(temp) }
        }
    }

    /**
     * Joins the transport categories of all outward segments, then all inward ones, skipping null
     * categories; a missing outward or inward journey adds nothing.
     */
    private fun joinStationCodes(folder: Folder2, delimiter: String = "-"): String {
        val segments = listOf(folder.outward, folder.inward).flatMap { it?.segments.orEmpty() }
        val transports = segments.mapNotNull { it.transport.category }
        return transports.joinToString(delimiter)
    }

    /**
     * Joins the folder's operators with hyphens; an empty list gives an empty string.
     */
    private fun joinFareCodes(folder: Folder2): String {
        val operators = folder.operators
        return operators.joinToString("-")
    }

    /**
     * Non-train folders are "BUS". Train folders with no classification, or only BUS, fall back to
     * TrainDomestique. For example, DOMESTIC then FOREIGN give "TrainDomestique TrainEtranger".
     */
    private fun productType(folder: Folder2): String {
        if (!folder.trainTravel) return TYPE_BUS
        val travels = folder.travels?.mapNotNull { it.classification }?.distinct()
        val travelScopes = travels
            ?.filter { it != TravelScope.BUS }
            ?.joinToString(separator = " ") {
                when (it) {
                    TravelScope.DOMESTIC -> TYPE_TRAIN_DOMESTIC
                    TravelScope.INTERNATIONAL -> TYPE_TRAIN_INTERNATIONAL
                    TravelScope.FOREIGN -> TYPE_TRAIN_FOREIGN
                    else -> TYPE_TRAIN_DOMESTIC
                }
            }
        // A folder whose travels list is null also falls back to TrainDomestique.
        return if (travelScopes.isNullOrEmpty()) TYPE_TRAIN_DOMESTIC else travelScopes
    }

    /**
     * Mirrors productType but returns spaced labels for the prdp d3 value. For example,
     * INTERNATIONAL with BUS gives "Train International", and a non-train folder gives "BUS".
     */
    private fun productLabel(folder: Folder2): String {
        if (!folder.trainTravel) return TYPE_BUS
        val travels = folder.travels?.mapNotNull { it.classification }?.distinct()
        val travelScopes = travels
            ?.filter { it != TravelScope.BUS }
            ?.joinToString(separator = " ") {
                when (it) {
                    TravelScope.DOMESTIC -> "Train Domestique"
                    TravelScope.INTERNATIONAL -> "Train International"
                    TravelScope.FOREIGN -> "Train Etranger"
                    else -> "Train Domestique"
                }
            }
        return if (travelScopes.isNullOrEmpty()) "Train Domestique" else travelScopes
    }
}
