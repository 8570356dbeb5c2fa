/*
 * Converts the QR code response into LoyaltyCardInformation for the service result.
 */
package account.fidelity

import account.mapper.toLoyaltyCardInformation
import com.velbemex.repository.account.model.response.LoyaltyCardReponse

internal object LoyaltyCardMapper {
    fun map(response: LoyaltyCardReponse) = response.toLoyaltyCardInformation()
}
