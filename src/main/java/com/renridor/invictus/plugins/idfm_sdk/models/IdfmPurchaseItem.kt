/*
 * Purchase line item; every field is required and none may be null.
 */
package com.renridor.invictus.plugins.idfm_sdk.models

data class IdfmPurchaseItem(
    val itemName: String,
    val price: Double,
    val itemBrand: String,
    val itemCategory: String,
    val itemVariant: String,
    val quantity: Long,
    val currency: String
)
