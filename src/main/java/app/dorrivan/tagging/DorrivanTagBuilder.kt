/*
 * Turns booking folders, passengers, insurances and cross-sell products into the delimited strings
 * that page tags carry, and creates preset tag builders. buildFolderTag hands a fresh
 * StringBuilder to appendFolderDetails, which writes each `|`-separated section through the
 * private append helpers in a fixed order. addTags sends each distinct folder tag and each
 * matching insurance tag to a PageTagBuilder through addProducts, and buildItemTag and
 * buildInsuranceLabel produce the insurance lines. The remaining public functions are separate
 * helpers that count passenger types, ages or codes, or test folders for bus segments.
 */
package app.dorrivan.tagging

import android.net.Uri
import app.booking.model.Folder2
import app.booking.model.Insurance2
import app.booking.model.InsuranceType2
import app.booking.model.Journey2
import app.booking.model.PageTagBuilder
import app.booking.model.AgeRank2
import app.booking.model.PassengerType3
import app.booking.model.TicketType
import app.booking.model.TransportType
import app.booking.model.Traveler2
import app.booking.model.XsellProduct2
import app.booking.model.toValue
import app.masking.StringUtils
import app.common.util.equalsIgnoreOrder
import app.common.util.removeAccents
import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData
import app.sharing.CardType
import java.util.Locale
import java.util.TreeSet

object DorrivanTagBuilder {


    /**
     * A blank town name falls back to the station name, and a missing origin gives null.
     */
    private val Folder2.originName: String?
        get() = origin?.townName?.takeIf { it.isNotBlank() }
            ?: origin?.stationName

    private val Folder2.destinationName: String?
        get() = destination?.townName?.takeIf { it.isNotBlank() }
            ?: destination?.stationName

    /**
     * Outward and inward types go into one list that is sorted by enum ordinal and not
     * deduplicated, so types that appear in both journeys repeat. For example, outward [B, A] and
     * inward [A], where A comes first in the enum, gives "A/A/B".
     */
    private fun appendProductCodes(
        builder: StringBuilder,
        outward: List<TransportType>,
        inward: List<TransportType>
    ) {
        val allTypes = outward + inward

        allTypes.sortedWith { a, b ->
            a.ordinal.compareTo(b.ordinal)
        }.joinTo(builder, separator = "/") { type ->
            type.toValue()
        }
    }

    /**
     * Writes the distinct class ranks of the outward segments, then "~" and the inward ranks only
     * when inward has ranks and equalsIgnoreOrder says the two lists differ. Segments without a
     * class are skipped.
     */
    private fun appendCodeCounts(builder: StringBuilder, folder: Folder2) {
        val outward = folder.outward?.segments
            ?.mapNotNull { it.travelClass?.rank }?.distinct() ?: emptyList()
        val inward = folder.inward?.segments
            ?.mapNotNull { it.travelClass?.rank }?.distinct() ?: emptyList()

        outward.joinTo(builder, separator = "+")

        if (inward.isNotEmpty() && !outward.equalsIgnoreOrder(inward)) {
            builder.append("~")
            inward.joinTo(builder, separator = "+")
        }
    }

    /**
     * Writes the transport kinds by the same outward, "~", inward rule as the class ranks.
     * Segments whose kind is null are dropped, and duplicate kinds are kept.
     */
    private fun appendLabels(builder: StringBuilder, folder: Folder2) {
        val outward = folder.outward?.segments
            ?.mapNotNull { it.transport.kind } ?: emptyList()
        val inward = folder.inward?.segments
            ?.mapNotNull { it.transport.kind } ?: emptyList()

        outward.joinTo(builder, separator = "+")

        if (inward.isNotEmpty() && !outward.equalsIgnoreOrder(inward)) {
            builder.append("~")
            inward.joinTo(builder, separator = "+")
        }
    }

    /**
     * Each segment gives the name of its first fare, if it has one. Only the first two named fares
     * per direction are kept, so three named outward segments give just "F1+F2".
     */
    private fun appendFareSuffixes(builder: StringBuilder, folder: Folder2) {
        val outward = folder.outward?.segments
            ?.mapNotNull { segment -> segment.fares?.firstOrNull()?.name }
            ?.take(2) ?: emptyList()

        val inward = folder.inward?.segments
            ?.mapNotNull { segment -> segment.fares?.firstOrNull()?.name }
            ?.take(2) ?: emptyList()

        outward.joinTo(builder, separator = "+")

        if (inward.isNotEmpty() && !outward.equalsIgnoreOrder(inward)) {
            builder.append("~")
            inward.joinTo(builder, separator = "+")
        }
    }

    /**
     * Only the written names are deduplicated. The equalsIgnoreOrder test compares the full lists,
     * repeats included.
     */
    private fun appendTypeNames(
        builder: StringBuilder,
        outward: List<TransportType>,
        inward: List<TransportType>
    ) {
        outward.distinct().joinTo(builder, separator = "+") { it.toValue() }

        if (inward.isNotEmpty() && !outward.equalsIgnoreOrder(inward)) {
            builder.append("~")
            inward.distinct().joinTo(builder, separator = "+") { it.toValue() }
        }
    }

    /**
     * Produces "product;codes|types|ranks|fares|kinds|A or AR;1;price;;evar35=ORIGIN_DESTINATION".
     * The section order must match what the tag consumer parses, so appending the helpers in
     * another order shifts every field.
     */
    private fun appendFolderDetails(
        builder: StringBuilder,
        productName: String,
        folder: Folder2
    ): StringBuilder {
        val outward = folder.outward?.segments
            ?.map { segment -> segment.transport.type } ?: emptyList()
        val inward = folder.inward?.segments
            ?.map { segment -> segment.transport.type } ?: emptyList()

        builder.append("$productName;")
        appendProductCodes(builder, outward, inward)
        builder.append("|")
        appendTypeNames(builder, outward, inward)
        builder.append("|")
        appendCodeCounts(builder, folder)
        builder.append("|")
        appendFareSuffixes(builder, folder)
        builder.append("|")
        appendLabels(builder, folder)
        builder.append("|")
        // The trip counts as a return ("AR") whenever an inward journey object exists, even if it
        // has no segments.
        if (folder.inward != null) builder.append("AR") else builder.append("A")
        builder.append(";1;")
        builder.append(StringUtils.formatAmount(folder.price))
        builder.append(";;")

        // The default locale is used for uppercasing. A null name is appended by StringBuilder as
        // the text "null".
        val originTag = folder.originName?.uppercase(Locale.getDefault())
        val destinationTag = folder.destinationName?.uppercase(Locale.getDefault())

        builder.append("evar35=")
            .append(originTag)
            .append("_")
            .append(destinationTag)

        return builder
    }

    /**
     * Produces "product;label;1;price;;". When includePrice is false the price field stays empty,
     * but the surrounding separators are still written.
     */
    private fun buildItemTag(
        productName: String,
        insurance: Insurance2,
        includePrice: Boolean
    ): String {
        val builder = StringBuilder(144)

        builder.append(productName)
        builder.append(';')
        builder.append(buildInsuranceLabel(productName, insurance))
        builder.append(";1;")

        if (includePrice) {
            builder.append(StringUtils.formatAmount(insurance.price))
        }

        builder.append(";;")

        return builder.toString()
    }

    /**
     * Null arguments become empty fields, so all five fields are always present. Commas in gcList
     * become spaces, and the result is trimmed of characters at or below space, so "X,Y," becomes
     * "X Y".
     */
    private fun buildCodeSegment(
        productType: String?,
        productTypeVal: String?,
        gcList: String?,
        transportCodeList: String?,
        isAR: Boolean
    ): String {
        val builder = StringBuilder()
            .append(productType ?: "")
            .append('|')
            .append(productTypeVal ?: "")
            .append('|')
            .append(gcList?.replace(',', ' ')?.trim { it <= ' ' }.orEmpty())
            .append('|')
            .append(transportCodeList ?: "")
            .append('|')
            .append(if (isAR) "AR" else "A")

        return builder.toString()
    }

    /**
     * Flattens the outward and inward segments of every folder and returns the enum constant name
     * of each segment's transport type, in folder then journey order.
     */
    private fun collectTags(folders: List<Folder2>): List<String> {
        val segments = folders.flatMap { folder ->
            listOf(folder.outward, folder.inward).flatMap { journey ->
                journey?.segments ?: emptyList()
            }
        }

        val tags =
            segments.mapNotNull { segment ->
                segment.transport.type.name
            }

        return tags
    }

    /**
     * Adds one product line per insurance on the journey whose type is in insuranceTypes. A null
     * insurance list adds nothing, and duplicate lines are not filtered here.
     */
    private fun appendMatchingTags(
        productName: String,
        journey: Journey2,
        insuranceTypes: List<InsuranceType2>,
        includePrice: Boolean,
        dorrivanData: PageTagBuilder
    ) {
        val insurances = journey.insurances ?: return

        insurances.forEach { insurance ->
            if (insuranceTypes.contains(insurance.type)) {
                val productTag = buildItemTag(productName, insurance, includePrice)
                val products = listOf(productTag)
                dorrivanData.addProducts(products)
            }
        }
    }

    /**
     * A travel insurance with an empty name gets the fixed label "SERENITE".
     */
    private fun buildInsuranceLabel(productName: String, insurance: Insurance2): String {
        val name =
            if (insurance.name.isEmpty() &&
                insurance.type == InsuranceType2.TRAVEL_INSURANCE
            ) {
                "SERENITE"
            } else {
                insurance.name
            }

        // After accents are removed, every character other than an ASCII letter, digit or space is
        // dropped, each pair of spaces is replaced once, and the text is URI-encoded. For example,
        // "Assur. tout  risque" becomes "Assur%20tout%20risque", giving
        // "P|Assurance|Assur%20tout%20risque|||".
        val normalized = name.removeAccents()
        val cleaned = normalized.replace(Regex("[^A-Za-z0-9 ]"), "").replace("  ", " ")
        val encoded = urlEncode(cleaned)
        return "$productName|Assurance|$encoded|||"
    }


    /**
     * Produces "type;type|type|gc|transporters|A or AR;1;price;;evar35=ORIGIN_DESTINATION". A null
     * price leaves its field empty, and a null origin or destination is written as "null".
     */
    fun buildProductLine(
        productType: String,
        postBookOrigin: String?,
        postBookDestination: String?,
        transporters: String,
        postBookProductTypeVal: String?,
        isAR: Boolean,
        price: Double?
    ): String {
        val builder = StringBuilder()

        builder.append(productType)

        builder.append(';')

        // productType fills both of the first two code fields.
        builder.append(
            buildCodeSegment(
                productType,
                productType,
                postBookProductTypeVal,
                transporters,
                isAR
            )
        )

        builder.append(';')
        builder.append(1)
        builder.append(';')

        if (price != null) {
            builder.append(StringUtils.formatAmount(price))
        }

        builder.append(";;")

        builder.append("evar35=")
            .append(postBookOrigin?.uppercase(Locale.getDefault()))
            .append("_")
            .append(postBookDestination?.uppercase(Locale.getDefault()))

        return builder.toString()
    }

    fun buildFolderTag(productType: String, folder: Folder2): String =
        appendFolderDetails(StringBuilder(), productType, folder).toString()

    /**
     * Collects the alerts of every passenger in every folder. The sequence keeps the first
     * occurrence of each alert in folder order, and a null folder list gives an empty list.
     */
    fun getFolderCodes(folders: List<Folder2>?): List<String> {
        return folders
            ?.asSequence()
            ?.flatMap { folder ->
                folder.passengers
                    .mapNotNull { passenger -> passenger.alerts }
                    .flatten()
            }
            ?.distinct()
            ?.toList() ?: emptyList()
    }

    /**
     * Folder tags are sent in folder order, and insurance tags follow each folder's own tag.
     */
    fun addTags(
        productType: String,
        folders: List<Folder2>,
        dorrivanData: PageTagBuilder,
        insuranceTypes: List<InsuranceType2>?,
        includePrice: Boolean
    ) {
        // Holds the folder tags already sent, so two folders that produce the same tag send only
        // one product. Insurance tags bypass this set.
        val seenTags = TreeSet<String>()

        for (folder in folders) {
            val productTag = buildFolderTag(productType, folder)
            if (seenTags.add(productTag)) {
                val products = listOf(productTag)
                dorrivanData.addProducts(products)
            }

            // Journey insurances are matched only when a type filter is given. A null filter
            // leaves the folder-level insurance as the only insurance tag.
            if (null != insuranceTypes) {
                val outwardInsurances = folder.outward
                if (null != outwardInsurances) {
                    appendMatchingTags(
                        productType,
                        outwardInsurances,
                        insuranceTypes,
                        includePrice,
                        dorrivanData
                    )
                }

                val inwardInsurances = folder.inward
                if (null != inwardInsurances) {
                    appendMatchingTags(productType, inwardInsurances, insuranceTypes, includePrice, dorrivanData)
                    continue
                }
            }


            val itemInsurance = folder.insurance
            if (null != itemInsurance) {
                val insuranceTag = buildItemTag(productType, itemInsurance, includePrice)
                val insuranceProducts = listOf(insuranceTag)
                dorrivanData.addProducts(insuranceProducts)
            }
        }
    }

    /**
     * Counts each passenger's card by type, ignoring passengers without a card and any card types
     * not listed. The result always has all ten "PREFIX_count" fields in a fixed order, and null
     * input gives all zeros.
     */
    fun countPassengerTypes(passengers: Collection<Traveler2>?): String {
        var childCount = 0
        var seniorCount = 0
        var weekendpassCount = 0
        var youngCount = 0
        var happyCardCount = 0
        var youngPassCount = 0
        var seniorPassCount = 0
        var weekendPassCount = 0
        var familyPassCount = 0
        var libertyPassCount = 0

        if (null != passengers) {
            for (card in passengers.mapNotNull { it.bradeLia }) {
                when (card) {
                    CardType.ENFANT_PLUS -> childCount++
                    CardType.JEUNE -> youngCount++
                    CardType.WEEK_END -> weekendpassCount++
                    CardType.SENIOR_PLUS -> seniorCount++
                    CardType.HAPPY_CARD -> happyCardCount++
                    CardType.YOUNG_PASS -> youngPassCount++
                    CardType.SENIOR_PASS -> seniorPassCount++
                    CardType.WEEKEND_PASS -> weekendPassCount++
                    CardType.FAMILY_PASS -> familyPassCount++
                    CardType.LIBERTE_PASS -> libertyPassCount++
                    else -> {}
                }
            }
        }

        return "CHILD_" + childCount +
                "|SENIOR_" + seniorCount +
                "|WEEKE_" + weekendpassCount +
                "|YOUNGS_" + youngCount +
                "|TGVMAX_" + happyCardCount +
                "|CAJ_" + youngPassCount +
                "|CAS_" + seniorPassCount +
                "|CAW_" + weekendPassCount +
                "|CAF_" + familyPassCount +
                "|CL_" + libertyPassCount
    }


    /**
     * Each folder contributes its cross-sell paths joined by "~", and the folder results are
     * joined by "~" as well. A folder with no paths leaves an empty slot, so [a, b], [] and [c]
     * gives "a~b~~c".
     */
    fun joinFolders(folders: List<Folder2>): String =
        folders.joinToString("~") { joinXsellNames(it.xsellProducts) }



    /**
     * Matches "bus" as a case-insensitive substring of each segment's transport type name, so any
     * such segment in any folder gives true.
     */
    fun containsBus(folders: List<Folder2>): Boolean =
        collectTags(folders).any { it.contains("bus", ignoreCase = true) }

    /**
     * An empty list gives true. Otherwise every folder needs no travels and at least one card
     * type.
     */
    fun hasOnlyEmptyFolders(folders: List<Folder2>): Boolean =
        folders.all { folder ->
            folder.travels.isNullOrEmpty() && !folder.bradeLiaTypes.isNullOrEmpty()
        }


    fun getClaimOption(claim: Boolean) =
        if (claim) "revendicationBonAchat" else ""

    /**
     * Gives true as soon as one segment's type name lacks "bus", and false when there are no
     * segments at all.
     */
    fun hasNoBus(folders: List<Folder2>): Boolean {
        val tags = collectTags(folders)
        val result =
            tags.any { !it.contains("bus", ignoreCase = true) }
        return result
    }

    /**
     * This preset fills a DorrivanData with the train wording and the "Visite" type. The two
     * presets below fill a PageTagBuilder instead.
     */
    fun createVisiteTracker() =
        DorrivanData().apply {
            cardType = HrLabels.trainWording
            fidelityStatus = HrLabels.trainVenteTrainWording
            type = "Visite"
            channel = HrLabels.trainCopyWording
            clientType = HrLabels.trainVisiteWording
        }

    fun createShopperTracker() =
        PageTagBuilder().apply {
            cardType = HrLabels.busWording
            fidelityStatus = HrLabels.busVenteBusWording
            type = "Shopper"
            channel = HrLabels.busCopyWording
            clientType = HrLabels.busShopperWording
        }

    fun createShopperSummary() =
        PageTagBuilder().apply {
            cardType = HrLabels.trainWording
            fidelityStatus = HrLabels.trainVenteTrainWording
            type = "Shopper"
            channel = HrLabels.trainCopyWording
            clientType = HrLabels.trainShopperWording
        }

    private fun urlEncode(value: String): String = Uri.encode(value)

    /**
     * A null argument is written as the text "null", so joinUnderscore(null, "X") gives "null_X".
     */
    fun joinUnderscore(a: String?, b: String?) = "${a}_$b"

    fun joinDash(a: String?, b: String?) = "${a}-$b"

    /**
     * Products with a null or empty tracking path are left out, so the non-null assertion in the
     * join can't fail.
     */
    fun joinXsellNames(xsellProducts: List<XsellProduct2>) =
        xsellProducts.filter { !it.trackingPath.isNullOrEmpty() }
            .joinToString("~") { it.trackingPath!! }

    /**
     * The option flag wins over any folders. A null folder list gives an empty string.
     */
    fun joinOptionKeys(folders: List<Folder2>?, isOption: Boolean): String = when {
        isOption -> TicketType.OPTION.name
        folders != null -> {
            // Distinct delivery mode names over all folders
            val names = HashSet<String>()
            // flatMap is used only to fill names. Because HashSet keeps no order, the joined
            // result can list the modes in any order.
            folders.flatMap { folder -> folder.deliveryModes.map { names.add(it.name) } }
            names.joinToString("_")
        }

        else -> ""
    }


    /**
     * Keeps a count for each age rank, with all five ranks preset to zero, so the `!!` lookups
     * can't fail.
     */
    fun countHumanAges(passengers: List<Traveler2>?): String {
        val ageBands = mutableMapOf(
            AgeRank2.CHILD_UNDER_FOUR to 0,
            AgeRank2.CHILD to 0,
            AgeRank2.YOUNG to 0,
            AgeRank2.ADULT to 0,
            AgeRank2.SENIOR to 0
        )

        var totalHuman = 0
        var smallPet = 0
        var bigPet = 0

        // A traveler counts as human only when both the human type and an age rank are present,
        // and each counted human adds to one band and to totalHuman. A small pet adds to smallPet,
        // and every other traveler adds to bigPet.
        passengers?.forEach { traveler ->
            val ageRank = traveler.ageRank
            val isHuman =
                traveler.passengerType == PassengerType3.HUMAN && ageRank != null
            if (isHuman) {
                when (ageRank) {
                    AgeRank2.CHILD_UNDER_FOUR -> ageBands[AgeRank2.CHILD_UNDER_FOUR] =
                        ageBands[AgeRank2.CHILD_UNDER_FOUR]!! + 1

                    AgeRank2.CHILD -> ageBands[AgeRank2.CHILD] =
                        ageBands[AgeRank2.CHILD]!! + 1

                    AgeRank2.YOUNG -> ageBands[AgeRank2.YOUNG] =
                        ageBands[AgeRank2.YOUNG]!! + 1

                    AgeRank2.ADULT -> ageBands[AgeRank2.ADULT] =
                        ageBands[AgeRank2.ADULT]!! + 1

                    AgeRank2.SENIOR -> ageBands[AgeRank2.SENIOR] =
                        ageBands[AgeRank2.SENIOR]!! + 1

                    else -> {}
                }
                totalHuman++
            } else {
                if (traveler.passengerType == PassengerType3.SMALL_PET) smallPet++ else bigPet++
            }
        }

        // The output always lists the total and then the five bands in a fixed order, then the two
        // pet counts. For example, one adult and one small pet give
        // "HUMAN_1|0-3_0|4-11_0|12-25_0|26-59_1|60-999_0|SMALL_PET_1|BIG_PET_0".
        return "HUMAN_$totalHuman" +
                "|0-3_${ageBands[AgeRank2.CHILD_UNDER_FOUR]}" +
                "|4-11_${ageBands[AgeRank2.CHILD]}" +
                "|12-25_${ageBands[AgeRank2.YOUNG]}" +
                "|26-59_${ageBands[AgeRank2.ADULT]}" +
                "|60-999_${ageBands[AgeRank2.SENIOR]}" +
                "|SMALL_PET_$smallPet" +
                "|BIG_PET_$bigPet"
    }

}
