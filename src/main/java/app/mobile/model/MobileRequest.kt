/*
 * Serializable request pairing one ModelBase message with user and recipient ids; model version
 * defaults to 1 and test to false.
 */
package app.mobile.model

import kotlinx.serialization.Serializable

@Serializable
data class MobileRequest(
    val message: ModelBase,
    val userId: String,
    val recipientId: String,
    val modelVersion: Int = 1,
    val userLocation: MobileCoordinates? = null,
    val connectionToken: String? = null,
    val test: Boolean = false
) {
    companion object
}
