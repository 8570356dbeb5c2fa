/*
 * Maps a DeliveryMode to the Android resources used to show it: a description string, an icon
 * drawable and a destination label. Each function is a separate when, so a mode can have a label
 * but no description, as IAD does. The three handle unlisted modes differently: the description
 * returns 0, the icon falls back to a drawable, and the label has no else branch at all.
 */
package app.cardtype

import app.R
import com.velbemex.core.model.common.DeliveryMode

/**
 * Only ELT, TKL, TOD and EADI have a description. Every other mode returns 0, which Android treats
 * as no resource, so callers should check for 0 before resolving it.
 */
fun DeliveryMode.getDeliveryDescriptionResId(): Int {
    return when (this) {
        DeliveryMode.ELT -> R.string.common_trip_estimated_washout
        DeliveryMode.TKL -> R.string.common_trip_estimated_repost
        DeliveryMode.TOD -> R.string.common_trip_estimated_station
        DeliveryMode.EADI -> R.string.common_delivery_destination_self_office
        else -> 0
    }
}

/**
 * Modes not listed fall to else. Several modes share an icon: the station and bus modes use the
 * dealer icon, while TKD uses the phone icon.
 */
fun DeliveryMode.getDeliveryIconResId(): Int {
    return when (this) {
        DeliveryMode.IAD -> R.drawable.ic_icon_device_24px
        DeliveryMode.ELT -> R.drawable.ic_action_local_post_office_24px
        DeliveryMode.EADN -> R.drawable.ic_home_24px
        // OPTION, DEMATERIALIZED and DIGITAL share the phone icon with TKD.
        DeliveryMode.OPTION,
        DeliveryMode.DEMATERIALIZED,
        DeliveryMode.DIGITAL,
        DeliveryMode.TKD -> R.drawable.ic_communication_stay_primary_portrait_24px
        DeliveryMode.EADU -> R.drawable.ic_places_photo_center_24px
        DeliveryMode.TOD,
        DeliveryMode.EADI,
        DeliveryMode.TODI,
        DeliveryMode.TKD_BLABLABUS,
        DeliveryMode.TKD_FLIXBUS,
        DeliveryMode.TKD_EUROSTAR,
        DeliveryMode.PAH,
        DeliveryMode.REC -> R.drawable.ic_places_dealer_24px
        // OUIGO and PHYSICAL_TICKET are mapped to the post office drawable explicitly, so they
        // keep it even if the else fallback changes.
        DeliveryMode.OUIGO -> R.drawable.ic_action_local_post_office_24px
        DeliveryMode.TKOUIBUS,
        DeliveryMode.EAD,
        DeliveryMode.BLS -> R.drawable.ic_places_dealer_24px
        DeliveryMode.PHYSICAL_TICKET -> R.drawable.ic_action_local_post_office_24px
        // the fallback is the post office drawable
        else -> R.drawable.ic_action_local_post_office_24px
    }
}

/**
 * There is no else branch, so the when must cover every DeliveryMode, and adding a mode fails
 * compilation here until it gets a label.
 */
fun DeliveryMode.getDeliveryStringResId(): Int {
    return when (this) {
        DeliveryMode.OPTION -> R.string.common_delivery_destination_email
        DeliveryMode.TOD, DeliveryMode.TODI -> R.string.common_delivery_destination_travel_assistant
        DeliveryMode.BLS -> R.string.common_delivery_destination_atr_office
        // EADI also uses this self-office text as its description.
        DeliveryMode.EAD,
        DeliveryMode.EADU,
        DeliveryMode.EADN,
        DeliveryMode.EADI -> R.string.common_delivery_destination_self_office
        DeliveryMode.IAD -> R.string.common_delivery_destination_ets
        DeliveryMode.ELT -> R.string.common_delivery_destination_mail
        DeliveryMode.TKL -> R.string.common_delivery_destination_mail_paper
        DeliveryMode.TKD -> R.string.common_delivery_destination_multi_pass_kdo
        DeliveryMode.TKD_FLIXBUS -> R.string.common_delivery_destination_lille_kdo
        DeliveryMode.TKD_BLABLABUS -> R.string.common_delivery_destination_bordeaux_kdo
        DeliveryMode.TKD_EUROSTAR,
        DeliveryMode.PAH -> R.string.common_delivery_destination_lyon_kdo
        DeliveryMode.REC -> R.string.common_delivery_destination_nantes_kdo
        DeliveryMode.DIGITAL -> R.string.common_delivery_destination_mobile
        // TKOUIBUS reuses the TKD_BLABLABUS label, and OUIGO below reuses the ELT mail label.
        DeliveryMode.TKOUIBUS -> R.string.common_delivery_destination_bordeaux_kdo
        DeliveryMode.OUIGO -> R.string.common_delivery_destination_mail
        DeliveryMode.PHYSICAL_TICKET -> R.string.common_delivery_destination_by_mail_no_systrans
        DeliveryMode.DEMATERIALIZED -> R.string.common_delivery_destination_ticketless
    }
}
