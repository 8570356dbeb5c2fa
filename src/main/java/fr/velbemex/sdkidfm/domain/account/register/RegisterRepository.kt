/*
 * Hides how a filled registration form is submitted; implementations suspend and return a
 * RegisterResult.
 */
package fr.velbemex.sdkidfm.domain.account.register

import fr.velbemex.sdkidfm.domain.account.register.model.RegisterFormEntity
import fr.velbemex.sdkidfm.domain.account.register.model.RegisterResult

interface RegisterRepository {
    suspend fun register(registerFormEntity: RegisterFormEntity) : RegisterResult
}
