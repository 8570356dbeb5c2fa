/*
 * Carries the resarail codes that a weather lookup is made for.
 */
package com.velbemex.repository.aftersale.model.weather

data class Query(val resarailCodes: List<String>)
