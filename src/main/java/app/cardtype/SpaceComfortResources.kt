/*
 * Maps each SpaceComfortType to the string resource for its name. The when has no else, so a new
 * type will not compile until it is mapped, and several types share one label.
 */
package app.cardtype

import app.common.ResourceIds
import com.velbemex.core.model.common.SpaceComfortType

fun SpaceComfortType.getSpaceComfortNameResId(): Int = when (this) {
    SpaceComfortType.APAF -> ResourceIds.spaceComfortApaf
    SpaceComfortType.AVGL -> ResourceIds.spaceComfortAvgl
    SpaceComfortType.BICYCLE -> ResourceIds.spaceComfortBicycle
    SpaceComfortType.CALM -> ResourceIds.spaceComfortCalm
    SpaceComfortType.DONT_CARE -> ResourceIds.spaceComfortDontCare
    // ESPACE_CALME shares the CALM label, as ESPACE_FAMILLE and ESPACE_KID share the FAMILY and
    // KID labels.
    SpaceComfortType.ESPACE_CALME -> ResourceIds.spaceComfortCalm
    SpaceComfortType.ESPACE_FAMILLE -> ResourceIds.spaceComfortFamily
    SpaceComfortType.ESPACE_KID -> ResourceIds.spaceComfortKid
    // Both private space types give one label.
    SpaceComfortType.ESPACE_PRIVATIF_FIRST, SpaceComfortType.ESPACE_PRIVATIF_SECOND -> ResourceIds.spaceComfortPrivate
    SpaceComfortType.ESPACE_PRO -> ResourceIds.spaceComfortPro
    SpaceComfortType.FAMILY -> ResourceIds.spaceComfortFamily
    SpaceComfortType.JUMPSEAT -> ResourceIds.spaceComfortJumpseat
    SpaceComfortType.KID -> ResourceIds.spaceComfortKid
    SpaceComfortType.PRO -> ResourceIds.spaceComfortPro
    // PRO, ESPACE_PRO and PRO_1ERE all give the pro label; WOMAN and WOMAN_ONLY share theirs.
    SpaceComfortType.PRO_1ERE -> ResourceIds.spaceComfortPro
    SpaceComfortType.WOMAN -> ResourceIds.spaceComfortWoman
    SpaceComfortType.WOMAN_ONLY -> ResourceIds.spaceComfortWoman
}
