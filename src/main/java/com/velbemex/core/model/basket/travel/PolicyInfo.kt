/*
 * Pairs a policy label with its description as a serializable value.
 */
package com.velbemex.core.model.basket.travel

import java.io.Serializable

data class PolicyInfo(val label: String, val description: String) : Serializable
