/*
 * Start and end are raw strings; nothing here checks their order or format.
 */
package com.velbemex.repository.resa.model.response

data class DateRange(val start: String, val end: String)
