package fr.velbemex.sdkidfm.domain.account.connection.model

/**
 * The login and password a user signs in to Navigo Connect with.
 */
data class UserCredentials(
    val login: String,
    val password: String
)
