package app.cardtype

import app.common.ArrayIds
import app.common.ResourceIds
import app.ui.pass.RebrandingFlags
import com.velbemex.feature.common.screen.bradelia.BradeLiaCategory

/**
 * Exhaustive over BradeLiaCategory with no else. A new category stops compilation here and
 * in getBradeLiaLabelId until both are mapped.
 */
fun BradeLiaCategory.getBradeLiaCategoryArrayId(): Int = when (this) {
    BradeLiaCategory.FEATURED -> ArrayIds.travelCardCategories
    BradeLiaCategory.ACCOMPAGNANT -> ArrayIds.loyaltyCardCategories
    BradeLiaCategory.ABO_SNCF -> ArrayIds.subscriptionCardCategories
    BradeLiaCategory.FAMILLE -> ArrayIds.bankCardCategories
    BradeLiaCategory.TER -> ArrayIds.bankCardCmbCategories
    BradeLiaCategory.MILITAIRE -> ArrayIds.militaryPoliceCardCategories
    BradeLiaCategory.THALYS -> ArrayIds.paperCardCategories
    BradeLiaCategory.CFF -> ArrayIds.caoCardCategories
    BradeLiaCategory.CFF_SNCF -> ArrayIds.rpCardCategories
    BradeLiaCategory.DB -> ArrayIds.rsmCardCategories
}

/**
 * Exhaustive like the array mapping. MILITAIRE is the only label not taken from
 * ResourceIds; it comes from RebrandingFlags.getMilitaryPoliceLabel() on every call, so its value may
 * differ between calls.
 */
fun BradeLiaCategory.getBradeLiaLabelId(): Int {
    return when (this) {
        BradeLiaCategory.FAMILLE -> ResourceIds.bankCardLabel
        BradeLiaCategory.ACCOMPAGNANT -> ResourceIds.loyaltyCardLabel
        BradeLiaCategory.TER -> ResourceIds.bankCardCmbLabel
        BradeLiaCategory.FEATURED -> ResourceIds.travelCardLabel
        BradeLiaCategory.THALYS -> ResourceIds.paperCardLabel
        BradeLiaCategory.ABO_SNCF -> ResourceIds.subscriptionCardLabel
        BradeLiaCategory.MILITAIRE -> RebrandingFlags.getMilitaryPoliceLabel()
        BradeLiaCategory.CFF -> ResourceIds.caoCardLabel
        BradeLiaCategory.DB -> ResourceIds.rsmCardLabel
        BradeLiaCategory.CFF_SNCF -> ResourceIds.rpCardLabel
    }
}
