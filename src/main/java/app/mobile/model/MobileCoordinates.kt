/*
 * Holds a longitude/latitude pair that kotlinx.serialization encodes under a fixed serial name,
 * with value equality and hashing over both doubles.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobileCoordinates")
class MobileCoordinates(
    val longitude: Double,
    val latitude: Double,
) {
    /**
     * Prints longitude first, e.g. 2.35 and 48.85 give "2.35 - 48.85".
     */
    override fun toString() = "$longitude - $latitude"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobileCoordinates) return false

        // Double.compare semantics: NaN equals NaN, 0.0 differs from -0.0
        return longitude.compareTo(other.longitude) == 0 && latitude.compareTo(other.latitude) == 0
    }

    /**
     * Computes 31*hash(longitude)+hash(latitude), which agrees with equals because Double.hashCode
     * also tells 0.0 from -0.0 and hashes every NaN alike.
     */
    override fun hashCode(): Int {
        var result = longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        return result
    }


}
