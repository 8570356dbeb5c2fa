/*
 * Plain value pairing pnr and name strings; unlike its sibling models, it is not Serializable.
 */
package com.velbemex.repository.aftersale.model.exchange.initialize

data class Query(val pnr: String, val name: String)
