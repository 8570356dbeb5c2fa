package fr.velbemex.sdkidfm.data.catalogugap.common.model

/**
 * Builds the toString text of a generated JsonAdapter in a builder of the given capacity.
 */
object ToStringHelper {

    fun build(capacity: Int, text: String, message: String): String =
        checkNotNull(StringBuilder(capacity).append(text).toString()) { message }
}
