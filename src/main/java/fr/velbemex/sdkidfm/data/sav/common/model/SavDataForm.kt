/*
 * Holds form fields that are also copied into its own string map, with each key matching a
 * property name.
 */
package fr.velbemex.sdkidfm.data.sav.common.model

/**
 * userChoice defaults to an empty string, so its entry exists after construction; later map edits
 * leave the properties unchanged.
 */
data class SavDataForm(
    val codeSav: String,
    val userComment: String,
    val userChoice: String = "",
    val productTitle: String,
    val productPurchaseDate: String
): HashMap<String, String>() {
    init {
        // Mirrors the properties as map entries
        putAll(mapOf(
            "codeSav" to codeSav,
            "userComment" to userComment,
            "userChoice" to userChoice,
            "productTitle" to productTitle,
            "productPurchaseDate" to productPurchaseDate
        ))
    }
    companion object
}
