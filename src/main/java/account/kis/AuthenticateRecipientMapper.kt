/*
 * Maps the recipient authentication AccountResponse to a User via toUser.
 */
package account.kis

import account.mapper.toUser
import com.velbemex.repository.account.model.response.AccountResponse

internal object AuthenticateRecipientMapper {
    fun map(accountResponse: AccountResponse) = accountResponse.toUser()
}
