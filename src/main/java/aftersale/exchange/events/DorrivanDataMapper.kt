/*
 * Turns an exchange confirmation's data into a Dorrivan purchase record. buildPurchaseData starts
 * from the shared base data and overrides the page fields. It then calls a chain of setters, each
 * writing a different parameter key into the same mutable object. Helpers derive two values: the
 * pipe-separated product key from the folder's segments, and the card-count summary from the
 * travelers' cards. The setters return the object they received, but the builder ignores those
 * returns and relies on mutation.
 */
package aftersale.exchange.events

import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData
import app.booking.model.Folder2
import app.booking.model.Traveler2
import app.dorrivan.tagging.DorrivanTagBuilder
import app.sharing.CardType

object DorrivanDataMapper {

    /**
     * Construit la clé produit : Train|1|<codesSegments>|<libellesSegments>|<typeEchange> (ou Bus à la place de Train)
     */
    private fun buildProductKey(b: AftersaleExchangeConfirmationEvents.DorrivanData): String {
        // The key has five pipe-separated fields: mode, the constant 1, fare codes, transport
        // labels and the exchange type name. For example, a train whose segments give codes A+B
        // and label X, with an exchange type named T, yields "Train|1|A+B|X|T". With no segments,
        // both middle fields are empty.
        return buildString {
            append(if (b.isTrain) "Train" else "Bus")
            append("|")
            append("1")
            append("|")
            append(joinSegmentCodes(b.folder))
            append("|")
            append(joinSegmentLabels(b.folder))
            append("|")
            append(b.exchangeType.name)
        }
    }

    /** Joint les codes fare des segments allers puis retours (retours dédoublonnés), séparés par '+' . */
    private fun joinSegmentCodes(f: Folder2): String {
        // Segments with null fares add nothing, and a missing direction adds an empty list.
        val outward = f.outward?.segments?.flatMap { s -> s.fares?.map { it.name } ?: emptyList() } ?: emptyList()
        val inward = f.inward?.segments?.flatMap { s -> s.fares?.map { it.name } ?: emptyList() } ?: emptyList()
        // Only the return codes are deduplicated, and only among themselves: outward [A, B] with
        // return [B, B] gives "A+B+B".
        return (outward + inward.distinct()).joinToString("+")
    }

    /** Joint les libellés transport (labels) des segments, séparés par '+' . */
    private fun joinSegmentLabels(f: Folder2): String {
        val outward = f.outward?.segments?.mapNotNull { it.transport.kind } ?: emptyList()
        val inward = f.inward?.segments?.mapNotNull { it.transport.kind } ?: emptyList()
        // Unlike the codes, deduplication runs over the joined list and keeps first-occurrence
        // order: outward [X, Y] with return [X] gives "X+Y". Null kinds are already dropped by
        // mapNotNull.
        return (outward + inward).distinct().joinToString("+")
    }

    /** Définit le champ revendiqué (récapitulatif des cartes commerciales des passagers). */
    private fun setRevendique(c: DorrivanData, summary: String): DorrivanData {
        c.putParameter("my.cartecos.revendique", summary)
        return c
    }

    /** Définit les dates aller / retour de la recherche. */
    private fun setSearchDates(c: DorrivanData, out: String, inward: String?): DorrivanData {
        c.putParameter("my.recherche.date.aller", out)
        // The return date key is written only when an inward date exists, so a one-way search
        // carries the outward date alone.
        inward?.let { c.putParameter("my.recherche.date.retour", it) }
        return c
    }

    /** Définit le mode de livraison d’achat. */
    private fun setDeliveryMode(c: DorrivanData, deliveryMode: String): DorrivanData {
        c.putParameter("my.purchase.deliverymode", deliveryMode)
        return c
    }

    /** Définit le type d’échange dans le champ custom dédié. */
    private fun setExchangeType(c: DorrivanData, type: AftersaleExchangeConfirmationEvents.DorrivanData.ExchangeType2): DorrivanData {
        c.putParameter("my.echange.type", type.name)
        return c
    }

    /** Définit les types de passagers. */
    private fun setPassengerTypes(c: DorrivanData, travelers: List<Traveler2>): DorrivanData {
        c.putParameter("my.purchase.typePassager", DorrivanTagBuilder.countHumanAges(travelers))
        return c
    }

    /** Définit le mode de paiement d’achat. */
    private fun setPaymentMode(c: DorrivanData, pm: String): DorrivanData {
        c.putParameter("my.payment.mode", pm)
        return c
    }

    /** Définit les produits. */
    private fun setProducts(c: DorrivanData, b: AftersaleExchangeConfirmationEvents.DorrivanData): DorrivanData {
        c.putParameter("products", buildProductKey(b))
        return c
    }

    /** Ajoute l’événement purchaseAction. */
    private fun setPurchaseAction(c: DorrivanData): DorrivanData {
        c.putParameter("my.purchaseAction", "my.purchaseAction")
        return c
    }

    /** Ajoute l’événement purchaseConfirmation. */
    private fun setPurchaseConfirmation(c: DorrivanData): DorrivanData {
        c.putParameter("my.purchaseConfirmation", "my.purchaseConfirmation")
        return c
    }

    /** Ajoute l’événement purchaseConfirmationTrainAction (si train). */
    private fun setTrainConfirmationAction(c: DorrivanData, b: AftersaleExchangeConfirmationEvents.DorrivanData): DorrivanData {
        // Bus products get no train confirmation event, while the other two purchase events are
        // added for either mode.
        if (b.isTrain) c.putParameter("my.purchaseConfirmationTrainAction", "my.purchaseConfirmationTrainAction")
        return c
    }

    /** Définit l’identifiant d’achat. */
    private fun setPurchaseId(c: DorrivanData, id: String): DorrivanData {
        c.putParameter("purchase.id", id)
        return c
    }

    /**
     * Counts travelers per recognised card into ten fields, always in the same order. Travelers
     * without a bradeLia and unlisted card types are not counted, so a null or empty input gives
     * all zeros. For example, two JEUNE and one HAPPY_CARD give
     * "CHILD_0|SENIOR_0|WEEKE_0|YOUNGS_2|TGVMAX_1|CAJ_0|CAS_0|CAW_0|CAF_0|CL_0".
     */
    fun passengerCountSummary(travelers: Collection<Traveler2>?): String {
        var enfant = 0
        var seniorplus = 0
        var weekend = 0
        var jeune = 0
        var tgvMax = 0
        var aj = 0
        var cas = 0
        var aw = 0
        var af = 0
        var cl = 0

        travelers?.mapNotNull { it.bradeLia }
            ?.forEach { card ->
                when (card) {
                    CardType.JEUNE -> jeune++
                    CardType.WEEK_END -> weekend++
                    CardType.SENIOR_PLUS -> seniorplus++
                    CardType.ENFANT_PLUS -> enfant++
                    CardType.HAPPY_CARD -> tgvMax++
                    CardType.YOUNG_PASS -> aj++
                    CardType.SENIOR_PASS -> cas++
                    CardType.WEEKEND_PASS -> aw++
                    CardType.FAMILY_PASS -> af++
                    CardType.LIBERTE_PASS -> cl++
                    else -> Unit
                }
            }

        return "CHILD_$enfant|SENIOR_$seniorplus|WEEKE_$weekend|YOUNGS_$jeune|TGVMAX_$tgvMax|CAJ_$aj|CAS_$cas|CAW_$aw|CAF_$af|CL_$cl"
    }


    internal fun buildPurchaseData(
        dorrivanData: AftersaleExchangeConfirmationEvents.DorrivanData,
        page: String,
        pageType: String = "Purchaser",
        productDepartment: String = HrLabels.trainPurchaserWording
    ): DorrivanData {
        val data = PageDataFactory.createBaseData()
        data.pageName = page
        // The type and clientType set by createBaseData are overwritten here with pageType and
        // productDepartment, while channel, fidelityStatus and cardType keep their base values.
        data.type = pageType
        data.clientType = productDepartment
        setPurchaseId(data, dorrivanData.orderID)
        setDeliveryMode(data, dorrivanData.deliveryMode)
        setPaymentMode(data, dorrivanData.paymentMode)
        setSearchDates(data, dorrivanData.outwardDate, dorrivanData.inwardDate)
        setExchangeType(data, dorrivanData.exchangeType)
        // The passenger-type value comes from DorrivanTagBuilder, whereas the card summary below
        // is computed locally from the same travelers.
        setPassengerTypes(data, dorrivanData.travelers)
        setPurchaseAction(data)
        setPurchaseConfirmation(data)
        setTrainConfirmationAction(data, dorrivanData)
        setProducts(data, dorrivanData)
        setRevendique(data, passengerCountSummary(dorrivanData.travelers))
        return data
    }
}
