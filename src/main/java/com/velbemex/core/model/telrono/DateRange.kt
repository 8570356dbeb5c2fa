/*
 * Start and end kept as plain strings; no format or ordering check.
 */
package com.velbemex.core.model.telrono

data class DateRange(val start: String, val end: String)
