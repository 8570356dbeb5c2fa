/*
 * Converts travel preferences between the core model and the repository's query and response
 * shapes. On the way out, enums are sent as names, codes or ints. On the way back in, those values
 * are looked up again, and TKD is the delivery mode used whenever one cannot be resolved.
 */
package account.mapper

import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.FavouritePlacement
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.TravelPreferences
import com.velbemex.repository.account.model.query.PreferencesQuery
import com.velbemex.repository.account.model.response.PreferencesResponse

/**
 * A null delivery mode, or one whose name is empty, falls back to TKD. No deck preference is sent,
 * and the 3DS, flexible-price and express flags are always false.
 */
internal fun TravelPreferences.toPreferencesQuery() =
    PreferencesQuery(
        deliveryMode = favouriteDeliveryMode
            ?.takeIf { it.name.isNotEmpty() }
            ?.let {
                try {
                    it.name
                } catch (e: IllegalArgumentException) {
                    DeliveryMode.TKD.name
                }
            } ?: DeliveryMode.TKD.name,
        seatPreference = favouritePlacement.code,
        isFacingForward = isPreferForward,
        travelClass = with(TravelClass) { travelClass.asInt() },
        isOnlyDirectTravel = isDirectTravel ?: false,
        deckPreference = null,
        isAlwaysCheck3DS = false,
        isFlexiblePrice = false,
        isResaExpress = false
    )

/**
 * hasPlacementPreferences depends only on whether the response had a seat preference, not on
 * whether getByCodeOrName matched it.
 */
internal fun PreferencesResponse.toTravelPreferences(): TravelPreferences =
    TravelPreferences(
        favouritePlacement = FavouritePlacement.getByCodeOrName(seatPreference),
        favouriteDeliveryMode = deliveryMode
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // valueOf throws IllegalArgumentException for an unknown name, which becomes null
                // here and then TKD; for example, "XYZ" becomes TKD, and so does a blank string.
                try {
                    DeliveryMode.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: DeliveryMode.TKD,
        isPreferForward = isFacingForward,
        travelClass = TravelClass.getTravelClassFromInt(travelClass),
        isDirectTravel = isOnlyDirectTravel,
        hasPlacementPreferences = seatPreference != null
    )
