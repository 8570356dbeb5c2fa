package app.cardtype

import app.common.ArrayIds
import app.common.ResourceIds
import app.ui.pass.MilitaryCardLabels
import com.velbemex.feature.common.screen.bradelia.BradeLiaCategory

/**
 * Exhaustive over BradeLiaCategory with no else. A new category stops compilation here and
 * in getBradeLiaLabelId until both are mapped.
 */
fun BradeLiaCategory.getBradeLiaCategoryArrayId(): Int = when (this) {
    BradeLiaCategory.RAIL_TRAVEL_CARD_CATEGORIES -> ArrayIds.travelCardCategories
    BradeLiaCategory.LOYALTY_CARD_CATEGORIES -> ArrayIds.loyaltyCardCategories
    BradeLiaCategory.SUBSCRIPTION_CARD_CATEGORIES -> ArrayIds.subscriptionCardCategories
    BradeLiaCategory.BANK_CARD -> ArrayIds.bankCardCategories
    BradeLiaCategory.BANK_CARD_CMB -> ArrayIds.bankCardCmbCategories
    BradeLiaCategory.MILITARY_POLICE_CARD -> ArrayIds.militaryPoliceCardCategories
    BradeLiaCategory.PAPER_CARD -> ArrayIds.paperCardCategories
    BradeLiaCategory.CAO_CARD_CATEGORIES -> ArrayIds.caoCardCategories
    BradeLiaCategory.CARTE_RP -> ArrayIds.rpCardCategories
    BradeLiaCategory.CARTE_RSM -> ArrayIds.rsmCardCategories
}

/**
 * Exhaustive like the array mapping. MILITARY_POLICE_CARD is the only label not taken from
 * ResourceIds; it comes from MilitaryCardLabels.labelResId() on every call, so its value may
 * differ between calls.
 */
fun BradeLiaCategory.getBradeLiaLabelId(): Int {
    return when (this) {
        BradeLiaCategory.BANK_CARD -> ResourceIds.bankCardLabel
        BradeLiaCategory.LOYALTY_CARD_CATEGORIES -> ResourceIds.loyaltyCardLabel
        BradeLiaCategory.BANK_CARD_CMB -> ResourceIds.bankCardCmbLabel
        BradeLiaCategory.RAIL_TRAVEL_CARD_CATEGORIES -> ResourceIds.travelCardLabel
        BradeLiaCategory.PAPER_CARD -> ResourceIds.paperCardLabel
        BradeLiaCategory.SUBSCRIPTION_CARD_CATEGORIES -> ResourceIds.subscriptionCardLabel
        BradeLiaCategory.MILITARY_POLICE_CARD -> MilitaryCardLabels.labelResId()
        BradeLiaCategory.CAO_CARD_CATEGORIES -> ResourceIds.caoCardLabel
        BradeLiaCategory.CARTE_RSM -> ResourceIds.rsmCardLabel
        BradeLiaCategory.CARTE_RP -> ResourceIds.rpCardLabel
    }
}
