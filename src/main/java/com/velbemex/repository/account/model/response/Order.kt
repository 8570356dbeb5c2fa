/*
 * Identifies an order by pnr and owner name; only the id may be null.
 */
package com.velbemex.repository.account.model.response

data class Order(val pnr: String, val ownerName:String, val id: String?)
