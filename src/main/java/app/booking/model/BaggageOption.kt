/*
 * Lists seven fixed baggage and add-on choices as enum constants.
 */
package app.booking.model

enum class BaggageOption {
	HBAG, FREEBAG, SBAG, BAG, BAG_PLUS, BAG_OUIGO_PLUS, SMS
}
