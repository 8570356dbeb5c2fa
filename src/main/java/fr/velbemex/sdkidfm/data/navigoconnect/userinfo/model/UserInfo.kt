/*
 * Holds a user's optional email, names and birth date, each defaulting to null.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model

data class UserInfo(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null
)
