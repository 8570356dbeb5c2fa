/*
 * Enumerates supplementary service codes, among them several baggage, pet and seat map variants.
 */
package com.velbemex.core.model.common

enum class SupplementaryServiceType {
    HBAG, FREEBAG, SBAG, BAG_OUIGO_PLUS, BAG_PLUS, ANIM, PET, BAG, SMS, SEATMAP_SOLO, SEATMAP_STANDARD, SEATMAP_PRISE, VELO_DEPLIE;
}
