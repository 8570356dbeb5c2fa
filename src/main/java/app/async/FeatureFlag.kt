/*
 * Lists remote config feature flags, each pairing the key read from the remote config service with
 * the Kotlin type that RemoteConfigManager.fetchValue uses to choose a conversion; every declared
 * entry is Boolean.
 */
package app.async

import kotlin.reflect.KClass

enum class FeatureFlag(
    val key: String,
    val valueType: KClass<out Any>
) {
    FEATURE_FLIPPING_BOOKING_HOTEL("hra_booking_hotel_enabled", Boolean::class),
    FEATURE_FLIPPING_REBRANDING_TGV_MAX("hra_feature_flipping_rebranding_TGV_max", Boolean::class),
    FEATURE_FLIPPING_REBRANDING_MILITARY_POLICE("hra_national_police_card_enabled", Boolean::class),
    FEATURE_FLIPPING_DOWNLOAD_ON_BROWSER("hra_feature_flipping_download_on_browser", Boolean::class),
    FEATURE_FLIPPING_WEBLOYALTY("hra_feature_flipping_webloyalty", Boolean::class),
    FEATURE_FLIPPING_WEEKEND_PASS_NEW_LABEL("hra_feature_flipping_weekend_pass_new_label", Boolean::class)
}
