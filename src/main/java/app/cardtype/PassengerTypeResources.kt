package app.cardtype

import app.common.ResourceIds
import com.velbemex.core.model.common.PassengerType

/**
 * Label of a pet passenger type; HUMAN has none and gets 0, so callers skip the lookup then.
 */
fun PassengerType.resId(): Int = when (this) {
    PassengerType.HUMAN -> 0
    PassengerType.SMALL_PET -> ResourceIds.passengerTypeSmallPet
    PassengerType.BIG_PET -> ResourceIds.passengerTypeBigPet
}
