/*
 * Turns a confirmed exchange reservation (imported as Reservation) into a flat string-to-string
 * map of tracking parameters. buildParams is the only entry point: it fills one mutable map
 * through the extension helpers, which call the getters that read the reservation's folder
 * (outward and inward journeys, their segments, the stations and the passengers). Several derived
 * values, such as train types, carrier codes, class ranks and the withdrawal mode, are computed
 * more than once and sent both under top-level keys and as numbered prdp pairs. The object keeps
 * no state, so each call stands alone.
 */
package aftersale.exchange.events

import aftersale.exchange.events.AftersaleExchangeConfirmationEvents.EulerianData as Reservation
import app.booking.model.Journey2 as Journey
import app.booking.model.TicketType
import app.booking.model.TravelClass2 as TravelClass
import app.booking.model.TravelScope
import app.deeplink.DateFormatter
import app.tracking.Tracking
import app.masking.DateUtils
import java.util.Date

internal object TrackingParamsBuilder {

    /**
     * No two helpers write the same key, so the order of the put calls decides only iteration
     * order, not which values survive.
     */
    fun buildParams(data: Reservation): Map<String, String> {
        val params = mutableMapOf<String, String>()

        params.putDatesInfo(data)
        params.put("event", data.event)
        params.put("profile", data.profile)
        params.put("modeDeRetrait", getWithdrawalMode(reservation = data))
        // Both nbPersonnes and nbpass carry the same passenger count; an empty passenger list
        // sends "0".
        params.put(
            "nbPersonnes",
            data.folder.passengers.size.toString()
        )
        params.put(
            "nbpass",
            data.folder.passengers.size.toString()
        )
        params.put(
            "trainType",
            getTrainTypes(reservation = data)
        )
        params.put(
            "transporteur",
            getCarrierCodes(reservation = data)
        )
        params.putPrdr0(data)
        // The amount is sent twice, as prda0 here and as amount further down.
        params.put("prda0", data.amount)
        params.put(
            "codeTarifSimplifié",
            getSimplifiedTariffCode(reservation = data)
        )
        params.put(
            "classe",
            getClassCodes(reservation = data)
        )
        params.put(
            "codeGareArrivée",
            data.folder.destination?.stationCode ?: ""
        )
        params.put("prdrq0", getTrainClassification(reservation = data))
        // A null travels list sends "1", while an empty list sends "0".
        params.put(
            "Ppdrq0",
            data.folder.travels?.size?.toString() ?: "1"
        )
        params.putTrajetInfo(data)
        params.put("ref", data.reference)
        params.put("amount", data.amount)
        params.put("payment", data.paymentType)
        // eemail is filled from Tracking.eulerianId, not from any reservation field.
        params.put(
            "eemail",
            Tracking.eulerianId
        )
        params.put(
            "ConnexionCCL",
            if (data.connexion) "1" else "0"
        )
        // toMap returns a separate read-only map, so later changes to the builder's map cannot
        // reach the caller.
        return params.toMap()
    }

    private fun MutableMap<String, String>.putDatesInfo(data: Reservation) {
        put("dateDepart", data.outwardDate)
        put("dateDepart2", data.outwardDate)
        // A one-way reservation has no returnDate, so dateRetour is left out rather than sent
        // empty.
        data.returnDate?.let { put("dateRetour", it) }
    }

    // Product parameters are sent as numbered key/value pairs: prdp<n>k holds the name, prdp<n>d the value.
    private fun MutableMap<String, String>.putTrajetInfo(data: Reservation) {
        // Pairs 0 to 15 are always written. Missing station codes become empty strings, and prdp2d
        // falls back to the current time when the outward journey has no departure date.
        putAll(
            mapOf(
                "prdp%sk".format("0") to "typeTrajet",
                "prdp%sd".format("0") to (if (data.isRoundTrip) "AR" else "AS"),
                "prdp%sk".format("1") to "dateD",
                "prdp%sd".format("1") to data.outwardDate,
                "prdp%sk".format("2") to "dateDepart",
                "prdp%sd".format("2") to toUnixSeconds(data.folder.outward?.departureDate ?: Date()),
                "prdp%sk".format("3") to "categorie",
                "prdp%sd".format("3") to getTrainClassification(reservation = data),
                "prdp%sk".format("4") to "trainType",
                "prdp%sd".format("4") to getTrainTypes(reservation = data),
                "prdp%sk".format("5") to "transporteur",
                "prdp%sd".format("5") to getCarrierCodes(reservation = data),
                "prdp%sk".format("6") to "codeGareOrigine",
                "prdp%sd".format("6") to (data.folder.origin?.stationCode ?: ""),
                "prdp%sk".format("7") to "codeGareDestination",
                "prdp%sd".format("7") to (data.folder.destination?.stationCode ?: ""),
                "prdp%sk".format("8") to "nombrePersonne",
                "prdp%sd".format("8") to data.folder.passengers.size.toString(),
                "prdp%sk".format("9") to "classe",
                "prdp%sd".format("9") to getClassCodes(reservation = data),
                "prdp%sk".format("10") to "codeTarifSimplifiéAller",
                "prdp%sd".format("10") to getSimplifiedTariffCode(reservation = data),
                "prdp%sk".format("11") to "prdrSimplifieCodeGare",
                "prdp%sd".format("11") to buildTrainCode(reservation = data),
                "prdp%sk".format("12") to "BU",
                "prdp%sd".format("12") to (if (data.isTrainTravel) "Train" else "Bus"),
                "prdp%sk".format("13") to "modeDeRetrait",
                "prdp%sd".format("13") to getWithdrawalMode(reservation = data),
                "prdp%sk".format("14") to "numeroTrainAller",
                "prdp%sd".format("14") to getTrainNumbers(journey = data.folder.outward),
                "prdp%sk".format("15") to "criteoId",
                "prdp%sd".format("15") to buildRouteCode(reservation = data)
            )
        )
        // Must run after the fixed pairs because it continues the numbering at 16.
        addDateParams(data, this)
    }

    // Return-trip dates are only added when both journeys have a departure date and a return date is set.
    private fun addDateParams(
        reservation: Reservation,
        params: MutableMap<String, String>
    ) {
        // prdp17d turns the inward date into Unix seconds, the same way toUnixSeconds does, and
        // prdp18d is DateUtils.daysBetween taken from outward to inward.
        reservation.folder.inward?.departureDate?.let { inward ->
            reservation.folder.outward?.departureDate?.let { outward ->
                reservation.returnDate?.let { returnDate ->
                    params.putAll(
                        mapOf(
                            "prdp%sk".format("16") to "dateR",
                            "prdp%sd".format("16") to returnDate,
                            "prdp%sk".format("17") to "dateRetour",
                            "prdp%sd".format("17") to (inward.time / 1000).toString(),
                            "prdp%sk".format("18") to "Duree sejour",
                            "prdp%sd".format("18") to DateUtils.daysBetween(
                                outward,
                                inward
                            ).toString()
                        )
                    )
                }
            }
        }
    }

    private fun MutableMap<String, String>.putPrdr0(data: Reservation) {
        // Unlike the other route values, prdr0 is built from station names rather than station
        // codes.
        put("prdr0", buildTravelCode(reservation = data))
    }


    /**
     * Integer division drops the milliseconds, so 5999 ms becomes "5".
     */
    private fun toUnixSeconds(date: Date) = (date.time / 1000).toString()

    private fun getWithdrawalMode(reservation: Reservation): String {
        // Only the first delivery mode counts; with none, the name of TicketType.TKD is sent.
        return reservation.folder.deliveryModes.firstOrNull()?.name
            ?: TicketType.TKD.name
    }

    /**
     * Outward fare names come first, then inward ones; distinct keeps the first occurrence. For
     * example, outward [A, B] and inward [B, C] give "A_B_C". Segments with null fares add
     * nothing, and no journeys at all gives "".
     */
    private fun getSimplifiedTariffCode(reservation: Reservation): String {
        val outwardFares = reservation.folder.outward?.segments
            ?.flatMap { segment -> segment.fares?.map { fare -> fare.name } ?: emptyList() }
            ?: emptyList()
        val inwardFares = (reservation.folder.inward?.segments ?: emptyList())
            .flatMap { segment -> segment.fares?.map { fare -> fare.name } ?: emptyList() }
        return (outwardFares + inwardFares).distinct().joinToString("_")
    }

    private fun buildTrainCode(reservation: Reservation): String {
        val origin = reservation.folder.origin?.stationCode ?: ""
        val destination = reservation.folder.destination?.stationCode ?: ""
        // The prefix is a fixed "T_" whatever the vehicle type, and a missing code leaves an empty
        // part, so origin X with no destination gives "T_X_".
        return "T_${origin}_${destination}"
    }

    private fun getTrainClassification(reservation: Reservation): String {
        // distinct runs before mapping, so two different non-foreign, non-international scopes
        // each add "TrainDomestique". For example, [INTERNATIONAL, FOREIGN, INTERNATIONAL] gives
        // "TrainInternational TrainEtranger". A null travels list gives "TrainDomestique", but an
        // empty list or one with only BUS gives "".
        return if (!reservation.isTrainTravel) {
            "Bus"
        } else {
            reservation.folder.travels
                ?.mapNotNull { it.classification }
                ?.distinct()
                ?.filter { it != TravelScope.BUS }
                ?.joinToString(" ") { classification ->
                    when (classification) {
                        TravelScope.FOREIGN -> "TrainEtranger"
                        TravelScope.INTERNATIONAL -> "TrainInternational"
                        else -> "TrainDomestique"
                    }
                } ?: "TrainDomestique"
        }
    }

    private fun buildTravelCode(reservation: Reservation): String {
        val vehicleType = if (reservation.isTrainTravel) "T_" else "B_"
        val origin = reservation.folder.origin?.stationName ?: ""
        val destination = reservation.folder.destination?.stationName ?: ""
        val types = getTrainTypes(reservation)
        val direction = if (reservation.isRoundTrip) "AR" else "AS"
        // For example, a train round trip between stations named P and L with types "K1" gives
        // "T_P_L_K1_AR".
        return "$vehicleType${origin}_${destination}_${types}_$direction"
    }

    private fun getClassCodes(reservation: Reservation): String {
        // A segment with no travel class is counted as TravelClass.SECOND's rank. Ranks from both
        // journeys are merged and deduplicated in first-seen order before being joined with "_".
        val outward = reservation.folder.outward?.segments
            ?.map { it.travelClass?.rank?.toString() ?: TravelClass.SECOND.rank.toString() } ?: emptyList()
        val inward = reservation.folder.inward?.segments
            ?.map { it.travelClass?.rank?.toString() ?: TravelClass.SECOND.rank.toString() } ?: emptyList()
        return (outward + inward).distinct().joinToString("_")
    }

    private fun getTrainTypes(reservation: Reservation): String {
        // Null transport kinds are skipped. With no segments in either journey the result is "".
        val outward = reservation.folder.outward?.segments?.mapNotNull { it.transport.kind } ?: emptyList()
        val inward = reservation.folder.inward?.segments?.mapNotNull { it.transport.kind } ?: emptyList()
        return (outward + inward).distinct().joinToString("_")
    }

    private fun getCarrierCodes(reservation: Reservation): String {
        // The transport category is what gets reported as the carrier code. Categories are
        // deduplicated across both journeys and joined with "_".
        val outward = reservation.folder.outward?.segments?.mapNotNull { it.transport.category } ?: emptyList()
        val inward = reservation.folder.inward?.segments?.mapNotNull { it.transport.category } ?: emptyList()
        return (outward + inward).distinct().joinToString("_")
    }

    private fun getTrainNumbers(journey: Journey?): String {
        // Reads only the journey passed in; buildParams passes the outward one. A null journey or
        // a null segment list gives "" through orEmpty.
        return journey?.segments
            ?.mapNotNull { segment -> segment.transport.number }
            ?.distinct()
            ?.joinToString("_")
            .orEmpty()
    }

    private fun buildRouteCode(reservation: Reservation): String {
        val sb = StringBuilder()
        // The code takes the form origin_destination_AR or AS, then the ISO outward date, then the
        // ISO inward date when there is one.
        sb.append("${reservation.folder.origin?.stationCode ?: ""}_${reservation.folder.destination?.stationCode ?: ""}_")
        if (reservation.isRoundTrip)
            sb.append("AR")
        else
            sb.append("AS")
        sb.append("_${DateFormatter.formatIsoDate(reservation.folder.outward?.departureDate)}")
        // The inward date is appended only when present, so a one-way trip ends after the outward
        // date.
        reservation.folder.inward?.departureDate?.let { sb.append("_${DateFormatter.formatIsoDate(it)}") }
        return sb.toString()
    }
}
