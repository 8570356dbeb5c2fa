package com.velbemex.core.model.common

/**
 * Type of an offer service.
 */
enum class OfferServiceType {
    /** Service included in the offer.  */
    INCLUDED,
    /** Service not included in the offer.  */
    ADDITIONAL
}
