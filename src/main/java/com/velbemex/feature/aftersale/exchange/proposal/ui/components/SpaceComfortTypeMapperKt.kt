/*
 * Maps each space comfort type to the string resource that labels it in the exchange proposal UI.
 * Several types share one label, so PRO_1ERE, PRO and ESPACE_PRO all give the same string.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.SpaceComfortType.*
import shared.ui.text.resources.R

/**
 * The when has no else branch, so a new SpaceComfortType constant will not compile until it is
 * mapped here.
 */
internal fun SpaceComfortType.nameResId(): Int {
    return when (this) {
        DONT_CARE -> R.string.i_don_t_care
        PRO_1ERE, PRO, ESPACE_PRO -> R.string.ka_professionnel
        ESPACE_CALME, CALM -> R.string.ka_espace_calme
        ESPACE_FAMILLE, FAMILY -> R.string.ka_espace_famille
        ESPACE_PRIVATIF_FIRST, ESPACE_PRIVATIF_SECOND -> R.string.ka_espace_privatif_mon_compartiment
        ESPACE_KID, KID -> R.string.ka_espace_enfant
        WOMAN_ONLY, WOMAN -> R.string.ka_espace_dames_seules
        BICYCLE -> R.string.ka_espace_bicyclette
        JUMPSEAT -> R.string.ka_strapontin
        AVGL -> R.string.ka_avgl
        APAF -> R.string.ka_apaf
    }
}
