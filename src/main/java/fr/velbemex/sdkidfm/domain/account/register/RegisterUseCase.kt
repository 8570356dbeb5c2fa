/*
 * Offers registration to callers: validate checks the form locally, while register hands the form
 * to the injected repository unchanged.
 */
package fr.velbemex.sdkidfm.domain.account.register

import fr.velbemex.sdkidfm.domain.account.register.model.RegisterFormEntity
import fr.velbemex.sdkidfm.domain.account.register.model.RegisterResult

import javax.inject.Inject

class RegisterUseCase @Inject constructor(private val registerRepository: RegisterRepository) {
    suspend fun register(registerFormEntity: RegisterFormEntity): RegisterResult = registerRepository.register(registerFormEntity)

    /**
     * True only when all five listed fields have length above zero; email and dataCheck are not
     * checked, and whitespace-only values pass.
     */
    fun validate(registerFormEntity: RegisterFormEntity): Boolean =
            registerFormEntity.lastName.isNotEmpty()
                    && registerFormEntity.firstName.isNotEmpty()
                    && registerFormEntity.password.isNotEmpty()
                    && registerFormEntity.passwordConfirm.isNotEmpty()
                    && registerFormEntity.birthDate.isNotEmpty()
}
