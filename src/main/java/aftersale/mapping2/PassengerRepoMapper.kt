/*
 * Converts a core aftersale passenger into the repository Passenger, wrapping bradeLia (with
 * bradeLiaNumber, empty when null) only when present; a null id throws NullPointerException.
 */
package aftersale.mapping2

import com.velbemex.repository.aftersale.model.exchange.common.BradeLia
import com.velbemex.repository.aftersale.model.exchange.proposals.Passenger

fun com.velbemex.core.model.aftersale.Passenger.toRepoPassenger() =
    Passenger(
        bradeLia?.let {
            BradeLia(
                bradeLiaNumber.orEmpty(),
                it.toString()
            )
        },
        id!!
    )
