/*
 * Maps seat comfort space types to the string and icon resources the booking UI shows, and
 * converts between the core PlacementComfortSpace, the legacy one and the legacy SpaceComfort
 * enum. toSpaceComfortViewData combines nameResId, descriptionResId and logoResId into one
 * SpaceComfort2. The three lookups cover different sets of types. descriptionResId and logoResId
 * return null for unlisted types, while nameResId throws, so nameResId must only be asked about
 * listed types.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.proposal.train.PlacementComfortSpace
import com.velbemex.feature.booking.proposal.ui.components.SpaceComfort2
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SpaceComfort
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementComfortSpace as LegacyPlacementComfortSpace

/**
 * Converts [PlacementComfortSpace] to [LegacyPlacementComfortSpace].
 */
internal fun toPlacementComfortSpace(space: PlacementComfortSpace?): LegacyPlacementComfortSpace? {
    // A null space gives null. A null type gives null for both name arguments, and
    // fareSegmentation is still passed. The type's enum name fills both of the first two
    // constructor arguments.
    return space?.let {
        LegacyPlacementComfortSpace(
                it.type?.name,
                it.type?.name,
                it.fareSegmentation
        )
    }
}

/**
 * Returns [SpaceComfortType]'s description (null if nothing).
 */
val SpaceComfortType.descriptionResId: Int?
    @StringRes
    get() = when (this) {
        // Both private spaces share one description, and the women-only compartment and woman-only share
        // another. Types not listed, such as PRO_1ERE, get null.
        SpaceComfortType.ESPACE_CALME -> R.string.space_comfort_quiet_description
        SpaceComfortType.ESPACE_FAMILLE -> R.string.space_comfort_family_description
        SpaceComfortType.ESPACE_PRIVATIF_FIRST -> R.string.space_comfort_private_description
        SpaceComfortType.ESPACE_PRIVATIF_SECOND -> R.string.space_comfort_private_description
        SpaceComfortType.ESPACE_KID -> R.string.space_comfort_kid_description
        SpaceComfortType.WOMAN -> R.string.comfort_womenonly_compartment_description
        SpaceComfortType.WOMAN_ONLY -> R.string.comfort_womenonly_compartment_description
        else -> null
    }

/**
 * Returns the icon resource id associated to [PlacementComfortSpace.type] (null if no associated icon).
 */
internal val PlacementComfortSpace.logoResId
    /**
     * Only the quiet, family, pro and kid types have an icon. A null type and the private,
     * women-only and other types give null.
     */
    @DrawableRes
    get() = when (type) {
        SpaceComfortType.ESPACE_CALME -> R.drawable.ic_quiet_area
        SpaceComfortType.ESPACE_FAMILLE -> R.drawable.ic_family_area
        SpaceComfortType.PRO_1ERE, SpaceComfortType.ESPACE_PRO -> R.drawable.ic_pro_area
        SpaceComfortType.ESPACE_KID -> R.drawable.ic_kids_area
        else -> null
    }

/**
 * Returns [SpaceComfortType]'s name.
 */
internal val SpaceComfortType.nameResId: Int
    /**
     * Not nullable: any type outside these branches throws NoWhenBranchMatchedException at runtime
     * instead of returning a fallback.
     */
    @StringRes
    get() = when (this) {
        SpaceComfortType.ESPACE_CALME -> R.string.space_comfort_quiet_title
        SpaceComfortType.ESPACE_FAMILLE -> R.string.space_comfort_family_title
        // The first and second private spaces share a title, PRO_1ERE and ESPACE_PRO share the
        // basket pro title, and WOMAN and WOMAN_ONLY share the women-only title.
        SpaceComfortType.ESPACE_PRIVATIF_FIRST, SpaceComfortType.ESPACE_PRIVATIF_SECOND -> R.string.space_comfort_private_title
        SpaceComfortType.PRO_1ERE, SpaceComfortType.ESPACE_PRO -> R.string.basket_pro_premiere_title
        SpaceComfortType.ESPACE_KID -> R.string.space_comfort_kid_title
        SpaceComfortType.WOMAN -> R.string.comfort_womenonly_compartment_new
        SpaceComfortType.WOMAN_ONLY -> R.string.comfort_womenonly_compartment_new
        SpaceComfortType.BICYCLE -> R.string.space_comfort_bicycle_title
        SpaceComfortType.JUMPSEAT -> R.string.propositions_details_strapontin
        SpaceComfortType.DONT_CARE -> R.string.favourite_placement_dont_care
        SpaceComfortType.AVGL -> R.string.placement_label_VISION_IMPAIRED
        SpaceComfortType.APAF -> R.string.placement_label_PRIORITY_SEAT
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Converts [SpaceComfort] object into [SpaceComfortType].
 */
internal fun toSpaceComfortType(comfort: SpaceComfort?): SpaceComfortType = when (comfort) {
    // Not a plain name copy. Legacy WOMAN becomes WOMAN_ONLY, and null or any legacy value not
    // listed becomes DONT_CARE.
    SpaceComfort.PRO_1ERE -> SpaceComfortType.PRO_1ERE
    SpaceComfort.ESPACE_CALME -> SpaceComfortType.ESPACE_CALME
    SpaceComfort.ESPACE_FAMILLE -> SpaceComfortType.ESPACE_FAMILLE
    SpaceComfort.ESPACE_PRIVATIF_FIRST -> SpaceComfortType.ESPACE_PRIVATIF_FIRST
    SpaceComfort.ESPACE_PRIVATIF_SECOND -> SpaceComfortType.ESPACE_PRIVATIF_SECOND
    SpaceComfort.ESPACE_KID -> SpaceComfortType.ESPACE_KID
    SpaceComfort.WOMAN -> SpaceComfortType.WOMAN_ONLY
    else -> SpaceComfortType.DONT_CARE
}

/**
 * Converts [PlacementComfortSpace] to [SpaceComfort2].
 */
internal fun PlacementComfortSpace.toSpaceComfortViewData(): SpaceComfort2 {
    // Only six types get a label and description. WOMAN, the pro types and all others get null for
    // both, while the icon is still read from logoResId, so ESPACE_PRO yields an icon with no
    // label. Because unhandled types never reach nameResId, they cannot trigger its exception.
    val (typeName, typeDescription) = when (type) {
        SpaceComfortType.WOMAN_ONLY -> SpaceComfortType.WOMAN_ONLY.nameResId to SpaceComfortType.WOMAN_ONLY.descriptionResId
        SpaceComfortType.ESPACE_CALME -> SpaceComfortType.ESPACE_CALME.nameResId to SpaceComfortType.ESPACE_CALME.descriptionResId
        SpaceComfortType.ESPACE_FAMILLE -> SpaceComfortType.ESPACE_FAMILLE.nameResId to SpaceComfortType.ESPACE_FAMILLE.descriptionResId
        SpaceComfortType.ESPACE_PRIVATIF_FIRST -> SpaceComfortType.ESPACE_PRIVATIF_FIRST.nameResId to SpaceComfortType.ESPACE_PRIVATIF_FIRST.descriptionResId
        SpaceComfortType.ESPACE_PRIVATIF_SECOND -> SpaceComfortType.ESPACE_PRIVATIF_SECOND.nameResId to SpaceComfortType.ESPACE_PRIVATIF_SECOND.descriptionResId
        SpaceComfortType.ESPACE_KID -> SpaceComfortType.ESPACE_KID.nameResId to SpaceComfortType.ESPACE_KID.descriptionResId
        // Not handled
        else -> null to null
    }
    // type and price pass through unchanged. For example, ESPACE_CALME gives the quiet title, the
    // quiet description and the quiet area icon.
    return SpaceComfort2(
            type = type,
            price = price,
            labelResId = typeName,
            descriptionResId = typeDescription,
            iconResId = logoResId
    )
}
