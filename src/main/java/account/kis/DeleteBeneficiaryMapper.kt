/*
 * Maps the AccountResponse returned after beneficiary deletion to a User.
 */
package account.kis

import account.mapper.toUser
import com.velbemex.repository.account.model.response.AccountResponse

internal object DeleteBeneficiaryMapper {
    fun map(accountResponse: AccountResponse) = accountResponse.toUser()
}
