package fr.torrolix.ticket.signedticket.entities

import com.google.gson.Gson
import com.google.gson.JsonElement

import timber.log.Timber

/**
 * Validation builder returning null if the [JsonElement] provided is null
 * or if the mapping fails.
 */
object EValidationBuilder {

    /**
     * @param jsonElement
     *
     * @return the [ETicket] parsed based on [jsonElement].
     */
    fun parseTicketJson(jsonElement: JsonElement?): ETicket? {
        // Null input returns null without logging.
        jsonElement ?: return null

        return try {
            // Malformed JSON or a type mismatch is logged and turned into null, so callers only
            // need a null check.
            Gson().fromJson(jsonElement, ETicket::class.java)
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    /**
     * @param jsonElement
     *
     * @return the [EValidation] parsed based on [jsonElement].
     */
    fun parseValidationJson(jsonElement: JsonElement?): EValidation? {
        jsonElement ?: return null

        return try {
            // Same failure rule as parseTicketJson.
            Gson().fromJson(jsonElement, EValidation::class.java)
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }
}
