/*
 * Describes one transport. Type is the only non-null field, and since no field has a default,
 * every argument, null or not, must be passed.
 */
package com.velbemex.repository.proposal.travel.model.common

data class Transport(val number: String?,
                     val type: String,
                     val category: String?,
                     val distributor: String?,
                     val equipment: String?,
                     val inventory: String?,
                     val label: String?,
                     val operator: String?,
                     val commercialInformation: CommercialInformation?,
                     val kind: String?)
