/*
 * Holds an authorization value and a user email, copied at construction into its own string map
 * under keys matching the property names.
 */
package fr.velbemex.sdkidfm.data.sav.common.model

data class SavDataUser(
    val authorization: String,
    val userEmail: String
): HashMap<String, String>() {
    init {
        // Mirrors the properties as map entries
        putAll(mapOf(
            "authorization" to authorization,
            "userEmail" to userEmail
        ))
    }
    companion object
}
