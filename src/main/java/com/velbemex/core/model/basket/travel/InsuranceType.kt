/*
 * Kinds an insurance offer can be tagged with; the enum holds a single constant.
 */
package com.velbemex.core.model.basket.travel

enum class InsuranceType {
	TRAVEL_INSURANCE
}
