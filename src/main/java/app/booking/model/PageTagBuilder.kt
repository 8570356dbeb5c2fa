/*
 * Builds an analytics tag by putting named parameters on the DorrivanData it extends, with one
 * setter per my.* key. Most setters return the builder through apply so calls can be chained.
 * setNotifications, enableAccessibility, setGeolocStatus and setPaymentMode return Unit and end a
 * chain. addProducts writes to the inherited log buffer as a comma-separated list instead of
 * calling putParameter.
 */
package app.booking.model

import app.hr.labels.DorrivanData

/**
 * putParameter and log come from DorrivanData; this class only adds the key names and the value
 * formatting.
 */
class PageTagBuilder(): DorrivanData() {
    // my.purchase.deliverymode
    fun setDeliveryModes(deliveryModes: String) : PageTagBuilder = apply {
        putParameter("my.purchase.deliverymode", deliveryModes)
    }

    // my.notifications
    fun setNotifications(state: String) {
        putParameter("my.notifications", state)
    }

    // my.accessibility
    fun enableAccessibility() {
        // Accessibility can only be set to true here; nothing in this class clears it.
        putParameter("my.accessibility", "true")
    }

    // my.geolocalisation
    fun setGeolocStatus(geolocStatus: String) {
        putParameter("my.geolocalisation", geolocStatus)
    }

    // my.cartecos.revendique
    fun claimCardCo(cardCoType: String) = apply { putParameter("my.cartecos.revendique", cardCoType) }

    // my.displayname
    fun setDisplayName2(newDisplayName: String) = apply { putParameter("my.displayname", newDisplayName) }

    // my.recherche.anticipation.nbjretour
    fun setAnticipationDaysReturn(nbOfDaysBeforeTravel: String) = apply { putParameter("my.recherche.anticipation.nbjretour", nbOfDaysBeforeTravel) }
    // my.recherche.anticipation.nbjaller
    fun setAnticipationDaysOutward(nbOfDaysBeforeTravel: String) = apply { putParameter("my.recherche.anticipation.nbjaller", nbOfDaysBeforeTravel) }

    // my.payment.mode
    fun setPaymentMode(paymentMode: String, creditCardType: String, is3DS: Boolean) {
        val paymentModeKey = "${paymentMode}_${creditCardType}"
        // The 3DS flag adds a third part: mode P with card VISA gives P_VISA, or P_VISA_3DS when
        // is3DS is true.
        putParameter("my.payment.mode", if (is3DS) "${paymentModeKey}_3DS" else paymentModeKey)
    }

    // my.purchase.typePassager
    fun setPassengerType(passengersType: String) = apply { putParameter("my.purchase.typePassager", passengersType)  }

    // Appends each product not yet listed, comma-separated
    fun addProducts(products: List<String>) = apply { products.forEach {
        // The check compares whole entries, so a product is skipped only when that exact entry is
        // already listed; A after AB is still added.
        if (!this.log.toString().split(',').contains(it))
            // Each product is checked against the log as it stands after the earlier products were
            // appended, so [A, A] on an empty log adds A only once.
            this.log.apply {
                // A comma goes in only when the log already has text, so [A, B] on an empty log
                // yields A,B with no leading comma.
                if (length > 0) append(',')
                append(it)
            }
    } }

    // my.produit.od
    fun setOdProduct(produitOD: String) = apply { putParameter("my.produit.od", produitOD) }

    // my.recherche.od
    fun setOdSearch(rechercherOD: String) = apply { putParameter("my.recherche.od", rechercherOD) }

    // my.recherche.origine.aller, my.recherche.destination.aller
    fun setOriginDestination(origin: String, destination: String) = apply {
        // Only the outward origin and destination are set, and this call always writes both keys
        // together.
        putParameter("my.recherche.origine.aller", origin)
        putParameter("my.recherche.destination.aller", destination)
    }

    // my.recherche.paxs
    fun setPaxCount(paxCount: Int) = apply { putParameter("my.recherche.paxs", "$paxCount") }

    // my.recherche.ar
    fun setRoundTrip(roundTrip: Boolean) = apply { putParameter("my.recherche.ar", if (roundTrip) "AR" else "A") }

    // my.recherchecode
    fun setSearchCode(originCode: String, destinationCode: String) = apply { putParameter("my.recherchecode", "${originCode}_$destinationCode") }

    // my.recherche.anticipation.duree
    fun setTravelDuration(travelDuration: String) = apply { putParameter("my.recherche.anticipation.duree", travelDuration) }

    // my.recherche.date.retour
    fun setReturnDate(date: String) = apply { putParameter("my.recherche.date.retour", date) }

    // my.recherche.date.aller
    fun setOutwardDate(date: String) = apply { putParameter("my.recherche.date.aller", date) }
}
