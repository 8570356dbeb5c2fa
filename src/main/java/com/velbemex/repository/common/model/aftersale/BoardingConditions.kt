/*
 * Immutable value holder pairing an optional code with optional condition text.
 */
package com.velbemex.repository.common.model.aftersale

data class BoardingConditions(val code: String?, val conditions: String?)
