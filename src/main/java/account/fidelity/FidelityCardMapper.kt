/*
 * Converts a loyalty card update response into the FidelityCard domain model.
 */
package account.fidelity

import account.mapper.toFidelityCard
import com.velbemex.repository.account.model.response.FidelityResponse

internal object FidelityCardMapper {
    fun map(response: FidelityResponse) = response.toFidelityCard()
}
