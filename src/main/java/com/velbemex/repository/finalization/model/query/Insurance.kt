/*
 * One insurance entry with a required id and type.
 */
package com.velbemex.repository.finalization.model.query

data class Insurance(
        val id: String,
        val type:String
)
