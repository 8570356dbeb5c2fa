/*
 * Named error codes, each declared with a string such as "Default".
 */
package app.error.model

enum class ErrorCode(value: String) {
    MUR_TECHNICAL_ERROR("MurTechnicalError"),
    MUR_EMPTY_ADDRESS("MurEmptyAddress"),
    MUR_EMPTY_ITINERARY("MurEmptyItinerary"),
    NETWORK_NO_NETWORK_ERROR("NETWORK_TIMEOUT_ERROR"),
    DEFAULT("Default")
}
