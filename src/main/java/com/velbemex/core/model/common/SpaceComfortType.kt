/*
 * Enumerates the values SpaceComfort.type can take; pairs such as ESPACE_CALME and CALM are
 * separate constants that never compare equal.
 */
package com.velbemex.core.model.common

enum class SpaceComfortType {
    BICYCLE,
    DONT_CARE,
    PRO_1ERE,
    ESPACE_CALME,
    ESPACE_FAMILLE,
    ESPACE_PRIVATIF_FIRST,
    ESPACE_PRIVATIF_SECOND,
    ESPACE_KID,
    ESPACE_PRO,
    CALM,
    FAMILY,
    JUMPSEAT,
    KID,
    PRO,
    WOMAN,
    WOMAN_ONLY,
    AVGL,
    APAF
}
