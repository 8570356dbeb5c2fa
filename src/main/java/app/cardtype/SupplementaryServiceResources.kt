package app.cardtype

import app.common.DrawableRes
import app.common.ResourceIds
import com.velbemex.core.model.common.SupplementaryServiceType

/**
 * Receiver is nullable. Null and any type other than STANDARD, NOJOS or NOJOSNP give 0, which is
 * never a valid Android resource id, so callers must check for it before loading.
 */
fun SupplementaryServiceType?.getSupplementaryServiceDrawableId(): Int =
    when (this) {
        SupplementaryServiceType.STANDARD -> DrawableRes.supplementaryServiceStandard
        SupplementaryServiceType.NOJOS -> DrawableRes.supplementaryServiceNojos
        SupplementaryServiceType.NOJOSNP -> DrawableRes.supplementaryServiceNojos
        else -> 0
    }

/**
 * Same 0 fallback for null and unlisted types. STANDARD shares the CAO_CLASSIC label, and NOJOSNP
 * shares the NOJOS label.
 */
fun SupplementaryServiceType?.getSupplementaryServiceNameResId(): Int =
    when (this) {
        SupplementaryServiceType.CAO_CARE -> ResourceIds.supplementaryServiceCaoCare
        SupplementaryServiceType.CAO_CLASSIC -> ResourceIds.supplementaryServiceCaoClassic
        SupplementaryServiceType.CAO_WIDE -> ResourceIds.supplementaryServiceCaoWide
        SupplementaryServiceType.CIGOMOIS -> ResourceIds.supplementaryServiceCigomois
        SupplementaryServiceType.NOJOS -> ResourceIds.supplementaryServiceNojos
        SupplementaryServiceType.NOJOSNP -> ResourceIds.supplementaryServiceNojos
        SupplementaryServiceType.STANDARD -> ResourceIds.supplementaryServiceCaoClassic
        else -> 0
    }
