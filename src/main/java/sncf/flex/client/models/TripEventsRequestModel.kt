/*
 * Batches trip events into one JSON body under the key events.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripEventsRequestModel (
    @Json(name = "events") val events: kotlin.collections.List<TripEventRequestModel>
) {

}
