/*
 * Immutable request value linking a cart id to its travel service associations.
 */
package com.velbemex.repository.basket.model

data class BookServicesQuery(val cartId: String,
                             val travelServicesAssociations: List<TravelServicesAssociation>)
