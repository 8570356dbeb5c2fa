/*
 * Station identified by code and name; data class equality compares both.
 */
package com.velbemex.core.model.telrono

data class Station(val code: String, val name: String)
