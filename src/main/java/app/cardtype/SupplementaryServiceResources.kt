/*
 * Maps a supplementary service type to its drawable and to its name string resource. Both
 * functions take a nullable receiver and return 0 for null or for any type they do not list, so 0
 * stands for no resource.
 */
package app.cardtype

import app.common.DrawableRes
import app.common.ResourceIds
import com.velbemex.core.model.common.SupplementaryServiceType

/**
 * Only PET, SMS and ANIM have a drawable, and SMS and ANIM share one.
 */
fun SupplementaryServiceType?.getSupplementaryServiceDrawableId(): Int =
    when (this) {
        SupplementaryServiceType.PET -> DrawableRes.supplementaryServiceStandard
        SupplementaryServiceType.SMS -> DrawableRes.supplementaryServiceNojos
        SupplementaryServiceType.ANIM -> DrawableRes.supplementaryServiceNojos
        else -> 0
    }

fun SupplementaryServiceType?.getSupplementaryServiceNameResId(): Int =
    when (this) {
        SupplementaryServiceType.HBAG -> ResourceIds.supplementaryServiceCaoCare
        SupplementaryServiceType.FREEBAG -> ResourceIds.supplementaryServiceCaoClassic
        SupplementaryServiceType.SBAG -> ResourceIds.supplementaryServiceCaoWide
        SupplementaryServiceType.BAG -> ResourceIds.supplementaryServiceCigomois
        SupplementaryServiceType.SMS -> ResourceIds.supplementaryServiceNojos
        SupplementaryServiceType.ANIM -> ResourceIds.supplementaryServiceNojos
        // PET shares the FREEBAG label, and SMS and ANIM share one label.
        SupplementaryServiceType.PET -> ResourceIds.supplementaryServiceCaoClassic
        else -> 0
    }
