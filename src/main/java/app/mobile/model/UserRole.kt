package app.mobile.model

/**
 * Profile of the user logging in: an agent gives a login and a password, a beneficiary a login only.
 */
enum class UserRole {
    AGENT,
    BENEFICIARY
}
