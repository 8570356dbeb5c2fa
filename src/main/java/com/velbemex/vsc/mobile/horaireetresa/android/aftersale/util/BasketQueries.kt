/*
 * BasketQueries answers questions about a Basket and performs in-place edits on its travels,
 * folders and services. Boolean checks, totals and alert-code picks are all derived from the
 * travels, their folders' delivery-mode associations, insurance and supplementary-service
 * associations. The ensure, update and clear methods mutate the basket they receive, while
 * replaceTravel returns a copy instead. getChosenDeliveryModes, and so every delivery-mode check
 * built on it, expects each folder to already hold an association with a chosen mode, as linked by
 * ensureDeliveryModeAssociations. Alert codes are narrowed to card alerts and ordered so the
 * wrn0252 codes come first.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import com.velbemex.core.model.Alert
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.travel.DeliveryModeAssociation
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.finalization.OrderItemsInError
import com.velbemex.core.model.finalization.PassengerInError
import com.velbemex.core.model.finalization.TravelInError
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceErrorCodes as ErrorCodes2
import app.aftersale.rules.TransportCodeRules
import java.util.Date

object BasketQueries {
    /**
     * Card alerts are the two literal codes plus every code in wrn0252Codes; isCardAlert tests
     * membership in this list.
     */
    private val cardAlertCodes = listOf("WRN-0250", "WRN-0251").plus(ErrorCodes2.wrn0252Codes)

    fun needsAddress(basket: Basket) =
        getDistinctDeliveryModes(basket).any { it.needAddress }

    /**
     * A null advantage amount counts as 0.0, so the result is false, as it is for zero or negative
     * amounts.
     */
    fun hasAdvantageAmount(basket: Basket) = (basket.advantageAmount ?: 0.0) > 0

    fun hasUnselectedService(travelSupplementaryServicesAssociations: Map<String, List<TravelSupplementaryServiceAssociation>>): Boolean {
        // True when any association of any travel has an outward or inward selected count above
        // zero; a missing service counts as 0, and an empty map gives false.
        return travelSupplementaryServicesAssociations.values.flatten().any { section ->
            (section.outwardSupplementaryService?.selected ?: 0) > 0 ||
                (section.inwardSupplementaryService?.selected ?: 0) > 0
        }
    }

    fun hasChosenInsurance(basket: Basket) =
        basket.travels.any { it.insurance?.isChosen == true }

    fun hasEasyPaymentOff(alerts: List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert>) =
        alerts.any { it.code == "WRN_MOD_EASYPAYMENT_OFF" }

    fun hasTodOrBlsDelivery(basket: Basket) =
        getDistinctDeliveryModes(basket).any { it == DeliveryMode.TOD || it == DeliveryMode.BLS }

    fun hasEadDelivery(basket: Basket) =
        getDistinctDeliveryModes(basket).any {
            it == DeliveryMode.EAD ||
                it == DeliveryMode.EADI ||
                it == DeliveryMode.EADU ||
                it == DeliveryMode.EADN
        }

    /**
     * Payment information can be skipped only when the basket allows it and no travel has a chosen
     * insurance.
     */
    fun canSkipPaymentInfo(basket: Basket) =
        basket.isPaymentInformationSkippable && !hasChosenInsurance(basket)

    fun isOptionAvailable(basket: Basket) = basket.isOptionAvailable

    /**
     * True only when every folder of every travel has a chosen delivery mode; a basket with no
     * travels also gives true.
     */
    fun hasFoldersWithoutDeliveryMode(basket: Basket) =
        basket.travels.none { folder ->
            folder.folders.any { it.deliveryModeAssociation?.chosenDeliveryMode == null }
        }

    fun hasOptionDeliveryMode(basket: Basket) =
        basket.travels.any { folder ->
            folder.folders.any {
                DeliveryMode.OPTION == it.deliveryModeAssociation?.chosenDeliveryMode
            }
        }

    /**
     * A travel with a null association list yields null here, which the == true comparison treats
     * as no match.
     */
    fun hasEligibleSupplementaryService(basket: Basket) =
        basket.travels.any { travel ->
            travel.supplementaryServicesAssociations?.any { section ->
                with(SupplementaryServiceHelper) { section.code.isSms() } &&
                    SupplementaryServiceHelper.hasPrimarySelected(section)
            } == true
        }

    fun ensureDeliveryModeAssociations(basket: Basket) {
        basket.travels.forEach { travel: Travel ->
            if (basket.isOptionAvailable && travel.deliveryModeAssociations.isNullOrEmpty()) {
                // This builds a single OPTION association keyed by the first folder's reference;
                // it throws if the travel has no folders or the first folder's segmentIds is null.
                val associationKey = travel.folders[0].reference
                val segmentIds = travel.folders[0].segmentIds!!
                travel.deliveryModeAssociations =
                    listOf(
                        DeliveryModeAssociation(
                            associationKey,
                            null,
                            segmentIds,
                            mutableListOf(DeliveryMode.OPTION),
                            listOf(associationKey),
                            associationKey,
                        ),
                    )
            }
            // Each folder is relinked to the association found by its reference, and that
            // association's key is then overwritten with the folder reference.
            travel.folders.mapNotNull { folder ->
                folder.deliveryModeAssociation = TravelHelper.findDeliveryModeAssociation(travel, folder.reference)
                folder.deliveryModeAssociation?.apply { key = folder.reference }
            }
        }
    }

    fun ensureSupplementaryServices(basket: Basket) {
        basket.travels.forEach { travel ->
            if (TravelHelper.hasSecondTransportSegments(travel) && travel.supplementaryServicesAssociations == null) {
                travel.supplementaryServicesAssociations = TravelHelper.getSupplementaryServiceAssociations(travel)
            }
        }
    }

    fun updateSupplementaryService(
        basket: Basket,
        supplementaryServiceAssociation: TravelSupplementaryServiceAssociation,
    ) {
        // The outward and inward services are copied onto every association whose travel id and
        // code both match.
        basket.travels.forEach { travel ->
            if (supplementaryServiceAssociation.travelId == travel.id) {
                travel.supplementaryServicesAssociations?.forEach {
                    if (it.code == supplementaryServiceAssociation.code) {
                        it.outwardSupplementaryService = supplementaryServiceAssociation.outwardSupplementaryService
                        it.inwardSupplementaryService = supplementaryServiceAssociation.inwardSupplementaryService
                    }
                }
            }
        }
    }

    fun clearInsurances(basket: Basket) =
        basket.travels.forEach {
            it.insurance?.isChosen = false
        }

    /**
     * For example, a round trip whose first outward segment is not Ouigo but whose first inward
     * one is returns the inward departure date; first() throws when a travel has no segments in
     * that direction.
     */
    fun getTravelDate(travel: Travel): Date? {
        val tcr = TransportCodeRules
        return if (tcr.isOuigo(TravelHelper.getOutwardSegments(travel).first().transport.type)) {
            TravelHelper.getOutwardDepartureDate(travel)
        } else if (travel.isRoundTrip && tcr.isOuigo(TravelHelper.getInwardSegments(travel).first().transport.type)) {
            TravelHelper.getInwardDepartureDate(travel)
        } else null
    }

    /**
     * Travels without a Ouigo date are skipped, and the result is null when none remain.
     */
    fun getEarliestDate(basket: Basket) = mutableListOf<Date>()
        .apply {
            basket.travels.forEach { e -> getTravelDate(e)?.let { date -> add(date) } }
        }
        .minByOrNull { it.time }

    fun findTravelByFinalisationId(basket: Basket, finalisationId: String) =
        basket.travels.find { it.finalisationId == finalisationId }

    /**
     * Associations from all travels are merged, and duplicates are removed by equality.
     */
    fun getDeliveryModeAssociations(basket: Basket) = mutableListOf<DeliveryModeAssociation>()
        .apply {
            basket.travels.forEach { travel ->
                addAll(travel.deliveryModeAssociations.orEmpty())
            }
        }
        .distinct()

    /**
     * The !! throws if any folder lacks an association or a chosen mode, so associations must be
     * linked and modes chosen before any delivery-mode check; commercial cards' modes are appended
     * after the travel modes.
     */
    fun getChosenDeliveryModes(basket: Basket) = basket.travels.flatMap { travel ->
        travel.folders.map { it.deliveryModeAssociation?.chosenDeliveryMode!! }
    } + basket.commercialCards.map { it.chosenDeliveryMode }

    fun getDistinctDeliveryModes(basket: Basket) = getChosenDeliveryModes(basket).distinct()

    /**
     * Once any single travel has chosen insurance, the insurance price of every travel is summed.
     */
    fun getInsuranceTotal(basket: Basket) = if (hasChosenInsurance(basket)) {
        basket.travels.sumOf(TravelHelper::getInsurancePrice)
    } else 0.0

    fun getSupplementaryServicesTotal(basket: Basket) =
        basket.travels.sumOf(TravelHelper::getSupplementaryServicesAmount)

    /**
     * For example, amount 100.0 with insurance 10.0 and services 5.0 gives 115.0.
     */
    fun getTotalAmount(basket: Basket) =
        basket.amount + getInsuranceTotal(basket) + getSupplementaryServicesTotal(basket)

    // alias of getTotalAmount
    fun getTotalPrice(basket: Basket) =
        getTotalAmount(basket)

    fun findTravelById(basket: Basket, travelId: String) =
        basket.travels.firstOrNull { travelId == it.id }

    /**
     * Card-alert codes from all passengers are flattened, wrn0252 codes are moved first by a
     * stable sort, and only the first code is returned, or null when there is none.
     */
    fun getTravelAlertCodes(travel: Travel) =
        travel.passengers.map { it.alerts?.filter(::isCardAlert).orEmpty().map { a -> a.code } }
            .flatten()
            .sortedWith(alertCodeComparator())
            .firstOrNull()

    fun getSupplementaryServicesByTravelId(basket: Basket) =
        mutableMapOf<String, List<TravelSupplementaryServiceAssociation>>().apply {
            basket.travels.forEach {
                val supplementaryServicesAssociations = it.supplementaryServicesAssociations
                if (supplementaryServicesAssociations != null) {
                    // Travels without associations are left out, and a travel with a null id
                    // throws here.
                    this[it.id!!] = supplementaryServicesAssociations
                }
            }
        }

    /**
     * One code per travel is collected, travels with none are dropped, and the same ordering picks
     * a single code for the whole basket.
     */
    fun getBasketAlertCodes(basket: Basket) =
        basket.travels.mapNotNull { travel -> getTravelAlertCodes(travel) }
            .sortedWith(alertCodeComparator())
            .firstOrNull()

    fun replaceTravel(basket: Basket, newTravel: Travel) =
        basket.copy(
            travels =
            basket.travels.map {
                // Only the travel list is rebuilt; untouched travels keep their existing
                // instances.
                if (it.id == newTravel.id) {
                    newTravel
                } else it
            },
        )

    /**
     * Each travel in error is paired with the cached travelers whose orderItemId matches its id,
     * and errors without a match are ignored. The cached list is mutated and then returned as-is.
     */
    fun applyOrderErrors(cachedOrderItemTravelers: List<OrderItemTravelers>, orderItemsInError: OrderItemsInError): List<OrderItemTravelers> {
        orderItemsInError.travels?.mapNotNull { travel: TravelInError ->
            val associatedTravelers = findTravelersForTravel(cachedOrderItemTravelers, travel)
            associatedTravelers?.let {
                Pair(travel.passengers, associatedTravelers)
            }
        }?.forEach { (passengersInError: List<PassengerInError>, travelers: List<Traveler>) ->
            applyPassengerAlerts(travelers, passengersInError)
        }
        return cachedOrderItemTravelers
    }

    private fun findTravelersForTravel(cachedOrderItemTravelers: List<OrderItemTravelers>, travel: TravelInError) =
        cachedOrderItemTravelers.firstOrNull { it.orderItemId == travel.id }?.travelers

    /**
     * A traveler matches when its newPassengerId equals the passenger id; its card number is
     * cleared and its alerts are replaced by the passenger's alerts.
     */
    private fun applyPassengerAlerts(travelers: List<Traveler>, passengers: List<PassengerInError>) =
        passengers.forEach { passenger ->
            travelers.firstOrNull { traveler ->
                traveler.newPassengerId == passenger.id
            }?.apply {
                profile.bradeLia.cardNumber = null
                alerts = passenger.alerts
            }
        }

    private fun alertCodeComparator() = AlertCodeComparator.instance

    // Codes listed in ErrorCodes2.wrn0252Codes sort before all others.
    private class AlertCodeComparator : Comparator<String> {
        companion object {
            val instance = AlertCodeComparator()
        }

        /**
         * For example, comparing "WRN-0250" with a wrn0252 code returns 1, so the wrn0252 code
         * sorts first; two codes outside the list compare as equal and keep their order.
         */
        override fun compare(code1: String, code2: String): Int {
            val errorCodes = ErrorCodes2.wrn0252Codes
            return when {
                errorCodes.contains(code1) -> -1
                errorCodes.contains(code2) -> 1
                else -> 0
            }
        }
    }

    private fun isCardAlert(alert: Alert) = cardAlertCodes.contains(alert.code)
}
