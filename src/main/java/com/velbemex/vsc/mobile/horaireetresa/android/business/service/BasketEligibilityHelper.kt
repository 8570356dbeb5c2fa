/*
 * Decides from a basket, proposal and stored user preferences whether express booking and seat
 * placement can be offered, and builds default placement selections. isEligibleForBasket is the
 * main gate. It combines basket structure checks, traveler data, a feature flag, after-sale
 * availability and isDeliveryModeAvailable, which tests the favourite delivery mode read from
 * AppPreferences2. isTravelerIdentityComplete and hasNoBlockingAlerts both look only at the first
 * passenger of the first travel. The object keeps no mutable state and reads everything from
 * arguments or stored preferences at call time.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import app.common.util.containsAny
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.TravelPreferences
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.PlacementSupplementaryOption
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.train.PlacementSelection
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceErrorCodes as ErrorCodes2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags

object BasketEligibilityHelper {
    /**
     * Alert codes that make hasNoBlockingAlerts fail: two fixed codes plus the codes from
     * ErrorCodes2.wrn0252Codes.
     */
    private val blockingWarningCodes = listOf(
        "WRN-0250", "WRN-0251",
    ) + ErrorCodes2.wrn0252Codes

    /**
     * Placement is offered only when all of these hold: the proposal is non-null, the booking goes
     * through the user account, there is at most one passenger, and no placement option makes
     * PlacementChecker.hasBerthLevels return true.
     */
    fun isPlacementEligible(userWishes: UserWishes, proposal: Proposal?): Boolean {
        if (proposal == null) return false
        if (!userWishes.isUseAccount) return false
        if (userWishes.passengers.size > 1) return false
        if (proposal.placementOptions.any { PlacementChecker.hasBerthLevels(it) }) return false
        return true
    }

    fun buildPlacementSelections(
        proposal: Proposal?,
        preferences: TravelPreferences? = null,
    ): List<PlacementSelection> {
        if (proposal == null) return emptyList()
        // Falls back to the stored user's preferences
        val travelPreferences = preferences ?: AppPreferences2.getUser()?.travelPreferences?.toModel()
        // Builds one selection per placement option, in the same order, with the class fixed to
        // SECOND. facingForward is true only when the option lists FACING_FORWARD_ALLOWED or
        // FACING_FORWARD and the preferences ask for forward. The seat position is the first
        // allowed one whose code equals the favourite placement's code or name, else null.
        return proposal.placementOptions.map { placementOption ->
            val segmentId = placementOption.relatedSegmentId
            val preferFacingForward =
                placementOption.options?.containsAny(
                    PlacementSupplementaryOption.FACING_FORWARD_ALLOWED,
                    PlacementSupplementaryOption.FACING_FORWARD,
                ) == true && travelPreferences?.isPreferForward == true
            val preferredPlacement =
                travelPreferences?.favouritePlacement?.let { tp ->
                    placementOption.seatPositionsAllowed.find { it.code == tp.code || it.code == tp.name }
                }
            PlacementSelection(
                segmentId = segmentId,
                travelClass = TravelClass.SECOND,
                placementCode = preferredPlacement?.code,
                seatPosition = preferredPlacement,
                facingForward = preferFacingForward,
                info = placementOption.info,
            )
        }
    }

    fun getFavouriteDeliveryMode(): DeliveryMode? = AppPreferences2.getUser()?.toModel()?.travelPreferences?.favouriteDeliveryMode

    fun isEligibleForBasket(
        wishedTravelers: List<Traveler>,
        basket: Basket?,
    ): Boolean {
        if (basket == null) return false
        if (basket.travels.size > 1) return false
        // Any folder without a delivery mode association makes the basket ineligible, so
        // isDeliveryModeAvailable never reaches its null-association branch from this path.
        if (basket.travels.any { it.folders.any { folder -> folder.deliveryModeAssociation == null } }) {
            return false
        }

        val aftersaleAvailable = AppPreferences2.isAftersaleAvailable()
        val humanTraveler = PassengerRules.findFirstHumanTraveler(wishedTravelers)
        val isUserAccountPassenger = humanTraveler?.isConnectedToUserAccount() == true
        val birthday = humanTraveler?.birthday != null
        val phoneNumber = !humanTraveler?.phoneNumber.isNullOrEmpty()

        // Both checks read basket.travels.first(). The check above allows at most one travel, but
        // an empty travels list would make first() throw.
        val identityComplete = isTravelerIdentityComplete(basket) && hasNoBlockingAlerts(basket)

        // Every condition must hold. With exactly one wished traveler, that human traveler must be
        // linked to the user account and have a birthday and a non-empty phone number.
        return identityComplete &&
            FeatureFlags.getInstance().getBookingExpress() &&
            aftersaleAvailable &&
            isUserAccountPassenger &&
            birthday &&
            phoneNumber &&
            wishedTravelers.size == 1 &&
            isDeliveryModeAvailable(basket, getFavouriteDeliveryMode())
    }

    fun isDeliveryModeAvailable(
        basket: Basket,
        mode: DeliveryMode?,
    ): Boolean {
        // Every folder of every travel must offer the mode or an accepted substitute. A folder
        // with a null association fails. A folder whose available list is null is skipped, because
        // return@forEach moves on to the next folder. Example: for mode TKD, a folder offering
        // only DIGITAL passes; for mode EAD, a folder offering only EADU passes.
        if (mode == null) return false
        basket.travels.forEach { travel ->
            travel.folders.forEach { folder ->
                val deliveryModeAssociation = folder.deliveryModeAssociation ?: return false
                val availableDeliveryModes = deliveryModeAssociation.availableDeliveryModes ?: return@forEach
                when (mode) {
                    // TKD may be replaced by the DIGITAL or ELT delivery mode
                    DeliveryMode.TKD -> {
                        if (!availableDeliveryModes.contains(mode) &&
                            !availableDeliveryModes.contains(DeliveryMode.DIGITAL) &&
                            !availableDeliveryModes.contains(DeliveryMode.ELT)
                        ) {
                            return false
                        }
                    }
                    // EAD may be replaced by EAD, EADI or EADU
                    DeliveryMode.EAD -> {
                        if (!availableDeliveryModes.containsAny(DeliveryMode.EAD, DeliveryMode.EADI, DeliveryMode.EADU)) {
                            return false
                        }
                    }
                    // Other delivery modes must be available as such
                    else -> {
                        if (!availableDeliveryModes.contains(mode)) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    fun isTravelerIdentityComplete(basket: Basket): Boolean {
        // Requires at least one travel holding at least one passenger, since first() throws
        // otherwise; only that passenger is checked.
        val passenger = basket.travels.first().passengers.first()
        return !passenger.isIdentityRequired &&
            !passenger.firstName.isNullOrBlank() &&
            !passenger.lastName.isNullOrBlank() &&
            passenger.birthday != null
    }

    fun hasNoBlockingAlerts(basket: Basket): Boolean {
        val passenger = basket.travels.first().passengers.first()
        // A null alerts list counts as having no blocking alerts.
        return passenger.alerts?.none { it.code in blockingWarningCodes } ?: true
    }
}
