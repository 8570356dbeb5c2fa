/*
 * Purchase record; every field defaults to null, so callers may supply any subset.
 */
package com.renridor.invictus.plugins.idfm_sdk.models

data class IdfmPurchase(
    val transactionId: String? = null,
    val affiliation: String? = null,
    val value: Double? = null,
    val currency: String?= null,
    val items: List<IdfmPurchaseItem>? = null
)
