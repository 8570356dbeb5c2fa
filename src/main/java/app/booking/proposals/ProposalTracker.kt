package app.booking.proposals

import app.analytics.dorrivan.DorrivanMapper
import app.batch.BatchEvent
import app.booking.model.PageTagBuilder
import app.booking.model.AgeRank2
import app.deeplink.DateFormatter
import app.hr.labels.HrLabels
import app.dorrivan.tagging.CriteoTracker
import app.dorrivan.tagging.DorrivanTagBuilder
import app.proposal.model.Journey
import app.proposal.model.ProposalEventData
import app.masking.DateUtils
import fragment.logging.IntFormatter
import java.util.Date
import java.util.LinkedHashMap

/**
 * Centralizes all tracking value computations for proposal screens.
 */
object ProposalTracker {

    // =========================================================================
    //  Shared helpers
    // =========================================================================

    /**
     * Maps [AgeRank2] to an age range tag string used in tracking.
     */
    private fun ageRange(passengerType: AgeRank2?): String = when (passengerType) {
        // This when is exhaustive over the enum, so adding an AgeRank2 value will not compile
        // until it is given a range here.
        AgeRank2.SENIOR -> "60-999"
        AgeRank2.ADULT -> "26-59"
        AgeRank2.YOUNG, AgeRank2.YOUNG_BUSBUD_AGE, AgeRank2.YOUNG_OUIBUS_AGE -> "12-25"
        AgeRank2.CHILD -> "4-11"
        AgeRank2.CHILD_UNDER_FOUR -> "0-3"
        AgeRank2.CHILD_OUIBUS_AGE, AgeRank2.CHILD_BUSBUD_AGE -> "0-2"
        AgeRank2.KID_BUSBUD_AGE, AgeRank2.KID_OUIBUS_AGE -> "2-11"
        AgeRank2.ADULT_BUSBUD_AGE, AgeRank2.ADULT_OUIBUS_AGE -> "26-999"
        // A missing passenger type gives an empty age tag instead of failing.
        null -> ""
    }

    /**
     * Joins segment transporter names using "-" as separator.
     */
    private fun joinSegmentNames(journey: Journey): String =
        journey.segments.joinToString("-") { it.transporter }

    // =========================================================================
    //  Internal page-builder helpers
    // =========================================================================

    /**
     * Builds a [PageTagBuilder] with standard bus site parameters.
     *
     * @param pageName       Dorrivan page name parameter
     * @param rubriqueBus    Subpage value for the bus sale context
     */
    fun busPage(
        pageName: String,
        rubriqueBus: String
    ): PageTagBuilder {
        // Bus pages always tag the outward proposal and never set a push name, whatever the leg.
        return PageTagBuilder().apply {
            this.pageName = pageName
            this.cardType = HrLabels.busWording
            this.channel = HrLabels.busCopyWording
            this.clientType = HrLabels.busShopperWording
            this.type = "Shopper"
            this.fidelityStatus = rubriqueBus
            putParameter("my.ProdViewAction", "ProdViewAction")
            putParameter("my.PropositionAller", "PropositionAller")
        }
    }

    /**
     * Builds a [PageTagBuilder] with standard train site parameters.
     *
     * @param pageName            Dorrivan page name parameter
     * @param rubriqueTrain       Subpage value for the train sale context
     * @param isReturn            Whether this is the return leg
     * @param isWeekView          Adds the commercial card push name
     * @param isTrainsNearLoading Adds the commercial card popin push name
     */
    fun trainPage(
        pageName: String,
        rubriqueTrain: String,
        isReturn: Boolean,
        isWeekView: Boolean,
        isTrainsNearLoading: Boolean
    ): PageTagBuilder {
        return PageTagBuilder().apply {
            this.pageName = pageName
            this.cardType = HrLabels.trainWording
            this.channel = HrLabels.trainCopyWording
            this.clientType = HrLabels.trainShopperWording
            this.type = "Shopper"
            this.fidelityStatus = rubriqueTrain
            putParameter("my.ProdViewAction", "ProdViewAction")
            // When both week view and near loading are set, the popin push name is set after the
            // week-view one.
            if (isWeekView) {
                setDisplayName("PropositionAllerDepliee_PushCarteCo")
            }
            if (isReturn) {
                putParameter("my.PropositionRetour", "PropositionRetour")
                if (isTrainsNearLoading) {
                    setDisplayName("PropositionRetourDepliee_PushCarteCo_popin")
                }
            } else {
                putParameter("my.PropositionAller", "PropositionAller")
                if (isTrainsNearLoading) {
                    setDisplayName("PropositionAllerDepliee_PushCarteCo_popin")
                }
            }
        }
    }

    // =========================================================================
    //  Full page builders
    // =========================================================================

    /**
     * Returns the [BatchEvent] for visited screen tracking.
     */
    fun visitedScreenEvent(): BatchEvent {
        return BatchEvent("visited_screen", "PropositionAller")
    }

    /**
     * Builds the complete [PageTagBuilder] for the proposals list screen:
     * product lines, OD, passenger counts, dates and push names.
     *
     * @param pageName            Dorrivan page name parameter
     * @param data                The proposals event data
     * @param isTrain             Whether this is a train search (otherwise bus)
     * @param isReturn            Whether this is the return leg
     * @param pageloadLatency     Page load latency, or -1L to skip it
     * @param isTrainsNearLoading Whether the search origin/destination codes are added
     */
    fun proposalsPage(
        pageName: String,
        data: ProposalEventData,
        isTrain: Boolean,
        isReturn: Boolean,
        pageloadLatency: Long,
        isTrainsNearLoading: Boolean
    ): PageTagBuilder {
        val builder: PageTagBuilder
        val label: String
        if (!isTrain) {
            // The bus branch ignores isReturn. The train branch passes false for both push flags,
            // so push names come only from the block further down.
            builder = busPage(pageName, HrLabels.busVenteBusWording)
            label = "Bus"
        } else {
            builder = trainPage(
                pageName,
                HrLabels.trainVenteTrainWording,
                isReturn,
                false,
                false
            )
            label = "Train"
        }

        // --- Per-proposal product lines (at most 10 journeys) ---
        // Filled from the journeys until both station names are known.
        var departureCity: String? = null
        var destinationCity: String? = null
        var proposalsOd: String? = null
        var productOd: String? = null
        // Only the first 10 journeys produce product lines. With no journeys, the OD values and
        // station names stay null.
        for (journey in data.journeys.take(10)) {
            var trainNumber = joinSegmentNames(journey)

            // Caps the joined transporter names at 144 characters.
            trainNumber = trainNumber.take(144)

            // All four OD values are reassigned on each journey until one has both station names.
            // After that they stay fixed, so lines from earlier journeys carry that journey's own
            // OD.
            if (departureCity == null || destinationCity == null) {
                departureCity = journey.origin?.stationName
                // Prefers the town name and falls back to the station name when the town is null
                // or empty.
                proposalsOd = if (journey.origin?.townName.isNullOrEmpty()) {
                    journey.origin?.stationName
                } else {
                    journey.origin?.townName
                }
                destinationCity = journey.destination?.stationName
                productOd = if (journey.destination?.townName.isNullOrEmpty()) {
                    journey.destination?.stationName
                } else {
                    journey.destination?.townName
                }
            }
            // A journey with null proposals adds no product lines.
            for (proposal in journey.proposals.orEmpty()) {
                // Only the first fare names the product. A proposal with no fares gets an empty
                // fare name.
                val fareName: String = if (proposal.fares.isNotEmpty()) {
                    proposal.fares.first().name.orEmpty()
                } else {
                    ""
                }
                val lineNumber: String = trainNumber
                val productLine = DorrivanTagBuilder.buildProductLine(
                    label,
                    proposalsOd,
                    productOd,
                    lineNumber,
                    fareName,
                    data.wishes.roundTrip,
                    proposal.price
                )

                // Adds one product line per proposal.
                builder.addProducts(listOf(productLine))
            }
        }

        // --- Common params ---
        builder.setOdSearch(DorrivanTagBuilder.joinDash(proposalsOd, productOd))
        // The search OD uses town-first names joined by a dash. The product OD uses station names
        // joined by an underscore.
        builder.setOdProduct(DorrivanTagBuilder.joinUnderscore(departureCity, destinationCity))
        builder.setPaxCount(data.wishes.passengers.size)
        builder.setRoundTrip(data.wishes.roundTrip)
        builder.claimCardCo(DorrivanTagBuilder.countPassengerTypes(data.wishes.passengers))
        builder.setPassengerType(DorrivanTagBuilder.countHumanAges(data.wishes.passengers))
        builder.setOutwardDate(DateFormatter.formatFrenchDate(data.wishes.outwardDate))

        if (isTrainsNearLoading) {
            builder.setSearchCode(
                data.wishes.origin.code, data.wishes.destination.code
            )
        }

        // A round trip without a return date sets no return date and no anticipation or duration
        // values.
        if (data.wishes.roundTrip) {
            val returnDate = data.wishes.inwardDate
            if (returnDate != null) {
                builder.setReturnDate(DateFormatter.formatFrenchDate(returnDate))
                // Each daysBetween call builds its own Date(), so "now" is read separately for
                // each value.
                val antOutward = DateUtils.daysBetween(data.wishes.outwardDate, Date())
                val antReturn = DateUtils.daysBetween(returnDate, Date())
                // Measures the trip length from the outward date to the return date.
                val travelDuration = DateUtils.daysBetween(returnDate, data.wishes.outwardDate)

                builder.setAnticipationDaysOutward(IntFormatter.toText(antOutward))
                builder.setAnticipationDaysReturn(IntFormatter.toText(antReturn))
                builder.setTravelDuration(IntFormatter.toText(travelDuration))
            }
        } else {
            val antOutward = DateUtils.daysBetween(data.wishes.outwardDate, Date())

            builder.setAnticipationDaysOutward(IntFormatter.toText(antOutward))
        }

        builder.userProfile = data.deepLinkSource

        builder.putParameter(
            "my.revendicationBonAchat",
            DorrivanTagBuilder.getClaimOption(DorrivanMapper.hasInfoErrorCode(data.alertCodes))
        )

        // --- Conditional params ---
        if (pageloadLatency > -1) {
            // Any non-negative latency, 0 included, is recorded. The -1 sentinel and other
            // negative values skip it.
            builder.withLoadTime(pageloadLatency)
        }
        // Push names apply to train only, in a fixed order: cheap alert, stress market, calendar,
        // weekly, bus tab. A separator goes before a part only when something precedes it. For
        // example, cheap alert plus calendar gives
        // "Proposition_PushAlertePP;PropositionAller_CalendrierDesPrix".
        if (isTrain) {
            // Collect push name parts and join with ";".
            val pushParts = StringBuilder()
            if (data.withTelroNoPush) {
                pushParts.append("Proposition_PushAlertePP")
            }
            if (data.stressMarketRequired) {
                if (pushParts.isNotEmpty()) pushParts.append(";")
                if (isReturn) {
                    pushParts.append("PropositionRetour_StressMarket")
                } else {
                    pushParts.append("PropositionAller_StressMarket")
                }
            }
            if (data.calendarEligible) {
                if (pushParts.isNotEmpty()) pushParts.append(";")
                // The calendar push always uses the outward name, even on the return leg.
                pushParts.append("PropositionAller_CalendrierDesPrix")
            }
            if (data.withWeeklyProposals) {
                if (pushParts.isNotEmpty()) pushParts.append(";")
                if (isReturn) {
                    pushParts.append("PropositionRetour_semainier")
                } else {
                    pushParts.append("PropositionAller_semainier")
                }
            }
            if (data.withTabBus) {
                if (pushParts.isNotEmpty()) pushParts.append(";")
                if (isReturn) {
                    pushParts.append("PropositionRetour_OngletBus")
                } else {
                    pushParts.append("PropositionAller_OngletBus")
                }
            }
            // The push name is left unset rather than set to an empty string.
            if (pushParts.isNotEmpty()) {
                builder.setDisplayName(pushParts.toString())
            }
        }

        return builder
    }

    // =========================================================================
    //  Typed page builders
    // =========================================================================

    /**
     * Builds a train site page with the given type, client type and subpage.
     */
    fun typedPage(
        pageName: String,
        typePage: String,
        typeProduitDepartement: String,
        rubrique: String
    ): PageTagBuilder {
        // Unlike trainPage, the channel reuses the site wording, and no ProdViewAction or proposal
        // parameter is added.
        return PageTagBuilder().apply {
            this.pageName = pageName
            this.type = typePage
            this.cardType = HrLabels.trainWording
            this.channel = HrLabels.trainWording
            this.clientType = typeProduitDepartement
            this.fidelityStatus = rubrique
        }
    }

    // =========================================================================
    //  Criteo entry builders
    // =========================================================================

    /**
     * Builds the page parameters map for Criteo tracking (eisk/eisd parameters).
     *
     * @param data            The event data containing wishes, journeys, currency
     * @param isWeeklyView    Whether the weekly calendar view is active
     * @return Map of Criteo-compatible key/value pairs
     */
    fun buildPageParams(data: ProposalEventData, isWeeklyView: Boolean): Map<String, String> {
        // Fall back to the search criteria when no origin/destination code is set
        val firstOrigin: String = data.originCode.orEmpty()
        // orEmpty already turns null into "", so this check falls back to the search code on a
        // missing or empty value.
        val departureCity = if (firstOrigin.isNullOrEmpty()) {
            data.wishes.origin.code
        } else {
            firstOrigin
        }
        val d = data.destinationCode.orEmpty()
        val arrivalCity = if (d.isNullOrEmpty()) {
            data.wishes.destination.code
        } else {
            d
        }

        // Built from the resolved codes, so it follows the same fallback as eisd1 and eisd2.
        val criteoEntry: Pair<String, String> = CriteoTracker.buildCriteoIdEntry(
            departureCity,
            arrivalCity,
            data.wishes.outwardDate,
            data.wishes.inwardDate
        )

        // Insertion order is kept. Keys put later overwrite earlier ones, so search-level values
        // win over any matching per-journey key. At least one passenger is required, because the
        // age tag reads passengers.first(), which throws on an empty list.
        val body = LinkedHashMap<String, String>()
        var proposalIndex = 0
        // Unlike proposalsPage, every journey is sent here. proposalIndex starts at 0 and counts
        // journeys, not proposals.
        for (journey in data.journeys) {
            // Prefer the town name, fall back to the station name
            val departureName = journey.origin?.townName
            val station = if (!departureName.isNullOrEmpty()) {
                departureName
            } else {
                journey.origin?.stationName
            }
            // Station codes have no fallback and may be null.
            val stationCode = journey.origin?.stationCode
            val townName = journey.destination?.townName
            val arrivalName = if (!townName.isNullOrEmpty()) {
                townName
            } else {
                journey.destination?.stationName
            }
            val destCode = journey.destination?.stationCode

            val segName = joinSegmentNames(journey)
            body.putAll(
                CriteoTracker.buildTrackingMap(
                    isWeeklyView,
                    proposalIndex,
                    station,
                    stationCode,
                    arrivalName,
                    destCode,
                    segName,
                    data.wishes.roundTrip
                )
            )
            proposalIndex++
        }

        // Search-level parameters (user search origin/destination)
        body.putAll(
            mapOf(
                "eise" to "particulier",

                "eisk0" to "results", // Fixed
                "eisd0" to data.journeys.size.toString(), // Number of results

                "eisk1" to "origine", // Fixed
                "eisd1" to departureCity,

                "eisk2" to "destination", // Fixed
                "eisd2" to arrivalCity,

                "eisk3" to "date_depart", // Fixed
                "eisd3" to DateFormatter.formatFrenchDate(data.wishes.outwardDate),

                // Passenger type by age
                "age" to ageRange(data.wishes.passengers.first().ageRank),

                "cur" to data.currency,
                criteoEntry
            )
        )

        // The return keys depend only on a return date being present, not on isRoundTrip.
        val returnDate = data.wishes.inwardDate
        if (returnDate != null) {
            body.put("eisk4", "date_retour")
            body.put("eisd4", DateFormatter.formatFrenchDate(returnDate))
        }
        return body
    }

    // =========================================================================
    //  Week push name builder
    // =========================================================================

    /**
     * Builds a week-specific push name for Dorrivan tracking.
     * Combines the week push base, direction, and J+N/J-N suffix.
     *
     * @param isOutward  True for outward leg
     * @param isTrainsNearLoading True for the train variant, false for the bus variant
     * @param weekIndex  Day offset appended after the Jplus/Jmoins suffix
     */
    fun weekPushName(
        isOutward: Boolean,
        isTrainsNearLoading: Boolean,
        weekIndex: Int
    ): String {
        val builder = StringBuilder()
        if (isOutward) {
            if (isTrainsNearLoading) {
                builder.append("PropositionAller_semainier")
            } else {
                builder.append("PropositionAllerBus_semainier")
            }
        } else {
            if (isTrainsNearLoading) {
                builder.append("PropositionRetour_semainier")
            } else {
                builder.append("PropositionRetourBus_semainier")
            }
        }
        // Zero counts as Jplus.
        if (weekIndex >= 0) {
            builder.append("-Jplus")
        } else {
            builder.append("-Jmoins")
        }
        // The raw index is appended, so a negative one keeps its sign. For example, an outward
        // train at -2 gives "PropositionAller_semainier-Jmoins-2", and at 0 gives
        // "PropositionAller_semainier-Jplus0".
        builder.append(weekIndex)
        return builder.toString()
    }
}
