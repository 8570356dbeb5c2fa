package app.cardtype

import app.R
import com.velbemex.core.model.common.DeliveryMode

/**
 * Every mode not listed returns 0, which is not a valid resource id, so callers must check before
 * resolving it.
 */
fun DeliveryMode.getDeliveryDescriptionResId(): Int {
    return when (this) {
        DeliveryMode.BY_MAIL -> R.string.common_trip_estimated_washout
        DeliveryMode.BY_MAIL_PAPER -> R.string.common_trip_estimated_repost
        DeliveryMode.TO_STATION -> R.string.common_trip_estimated_station
        DeliveryMode.TO_STATION6M -> R.string.common_delivery_destination_self_office
        else -> 0
    }
}

/**
 * Modes not listed fall to else. Several modes share an icon: every station and city KDO mode uses
 * the dealer icon, while MULTIPASS_KDO uses the phone icon.
 */
fun DeliveryMode.getDeliveryIconResId(): Int {
    return when (this) {
        DeliveryMode.ETS -> R.drawable.ic_icon_device_24px
        DeliveryMode.BY_MAIL -> R.drawable.ic_action_local_post_office_24px
        DeliveryMode.FOR_YOU -> R.drawable.ic_home_24px
        DeliveryMode.EMAIL,
        DeliveryMode.TICKETLESS,
        DeliveryMode.MOBILE,
        DeliveryMode.MULTIPASS_KDO -> R.drawable.ic_communication_stay_primary_portrait_24px
        DeliveryMode.REPORT_CARD_NEEDED -> R.drawable.ic_places_photo_center_24px
        DeliveryMode.TO_STATION,
        DeliveryMode.TO_STATION6M,
        DeliveryMode.TO_STATION_KIOSK,
        DeliveryMode.BORDEAUX_KDO,
        DeliveryMode.LILLE_KDO,
        DeliveryMode.LYON_KDO,
        DeliveryMode.AIX_KDO,
        DeliveryMode.NANTES_KDO -> R.drawable.ic_places_dealer_24px
        DeliveryMode.BY_MAIL_CALLBACK -> R.drawable.ic_action_local_post_office_24px
        DeliveryMode.RENNES_KDO,
        DeliveryMode.ISSUED_FOR_YOU,
        DeliveryMode.ATR -> R.drawable.ic_places_dealer_24px
        DeliveryMode.BY_MAIL_NO_SYSTRANS -> R.drawable.ic_action_local_post_office_24px
        // the fallback is a string resource, not a drawable
        else -> R.string.common_delivery_icon_default
    }
}

/**
 * There is no else branch, so this must cover every DeliveryMode, and a new constant breaks
 * compilation until it gets a string here.
 */
fun DeliveryMode.getDeliveryStringResId(): Int {
    return when (this) {
        DeliveryMode.EMAIL -> R.string.common_delivery_destination_email
        DeliveryMode.TO_STATION, DeliveryMode.TO_STATION_KIOSK -> R.string.common_delivery_destination_travel_assistant
        DeliveryMode.ATR -> R.string.common_delivery_destination_atr_office
        // TO_STATION6M also uses this self-office text as its description.
        DeliveryMode.ISSUED_FOR_YOU,
        DeliveryMode.REPORT_CARD_NEEDED,
        DeliveryMode.FOR_YOU,
        DeliveryMode.TO_STATION6M -> R.string.common_delivery_destination_self_office
        DeliveryMode.ETS -> R.string.common_delivery_destination_ets
        DeliveryMode.BY_MAIL -> R.string.common_delivery_destination_mail
        DeliveryMode.BY_MAIL_PAPER -> R.string.common_delivery_destination_mail_paper
        DeliveryMode.MULTIPASS_KDO -> R.string.common_delivery_destination_multi_pass_kdo
        DeliveryMode.LILLE_KDO -> R.string.common_delivery_destination_lille_kdo
        DeliveryMode.BORDEAUX_KDO -> R.string.common_delivery_destination_bordeaux_kdo
        DeliveryMode.LYON_KDO,
        DeliveryMode.AIX_KDO -> R.string.common_delivery_destination_lyon_kdo
        DeliveryMode.NANTES_KDO -> R.string.common_delivery_destination_nantes_kdo
        DeliveryMode.MOBILE -> R.string.common_delivery_destination_mobile
        DeliveryMode.RENNES_KDO -> R.string.common_delivery_destination_bordeaux_kdo
        DeliveryMode.BY_MAIL_CALLBACK -> R.string.common_delivery_destination_mail
        DeliveryMode.BY_MAIL_NO_SYSTRANS -> R.string.common_delivery_destination_by_mail_no_systrans
        DeliveryMode.TICKETLESS -> R.string.common_delivery_destination_ticketless
    }
}
