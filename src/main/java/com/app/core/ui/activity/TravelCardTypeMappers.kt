package com.app.core.ui.activity

import app.cardtype.labelResId
import app.cardtype.toBradeLiaType
import app.ui.pass.RebrandingFlags
import com.velbemex.core.ui.components.bradelia.BradeLiaType2
import com.velbemex.core.ui.components.journey.TravelCardType

/**
 * Kind of card number input a card type needs. Pass and military checks come first, so a pass is
 * a digipass whatever else it is; any other card takes the default input.
 */
fun TravelCardType.toCommercialCardType(): BradeLiaType2 = when {
    RebrandingFlags.isPassCategory(this) -> BradeLiaType2.DIGIPASS
    RebrandingFlags.isMilitaryPass(this) -> BradeLiaType2.MILITARY
    this == TravelCardType.HAPPY_CARD -> BradeLiaType2.HAPPY_CARD
    this == TravelCardType.NO_CARD -> BradeLiaType2.NO_CARD
    else -> BradeLiaType2.DEFAULT
}

/**
 * Label of the card type, the one the card lists show.
 */
fun TravelCardType.toResId(): Int = toBradeLiaType().labelResId()
