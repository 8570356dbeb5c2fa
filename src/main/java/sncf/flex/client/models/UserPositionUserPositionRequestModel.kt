package sncf.flex.client.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * This object interact with UserPositionUserPositionRequestModel Server Object to Create one on Server API.
 * 
 * @param accuracy position estimated accuracy
 * @param createdAt position created time
 * @param position position to be saved
 * @param speed position speed
 */
data class UserPositionUserPositionRequestModel(

    @Json(name = "accuracy")
    val accuracy: Double,

    @Json(name = "createdAt")
    val createdAt: OffsetDateTime,

    @Json(name = "position")
    val position: UserPositionPositionRequestModel,

    @Json(name = "speed")
    val speed: Double
)
