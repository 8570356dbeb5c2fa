/*
 * Moshi model for a positions push reply, whose only field, travelEnd, may be null.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class PushPositionsResponseSuccess(

    @Json(name = "travelEnd")
    val travelEnd: OffsetDateTime? = null

)
