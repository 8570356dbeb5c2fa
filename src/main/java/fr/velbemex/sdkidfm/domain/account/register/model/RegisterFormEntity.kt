/*
 * Carries every registration form value as a plain string, birth date included, from input to
 * repository.
 */
package fr.velbemex.sdkidfm.domain.account.register.model

data class RegisterFormEntity(
    val email: String,
    val lastName: String,
    val firstName: String,
    val password: String,
    val passwordConfirm: String,
    val birthDate : String,
    val dataCheck : String
)
