/*
 * Holds payment data for JSON: a Basket, a card id, an email, and returnUrl and cancelUrl strings,
 * all required. Moshi generates its adapter, and cancelUrl is marked deprecated.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
        @Json(name = "basket") val basket: Basket,
        @Json(name = "cardId") val cardId: String,
        @Json(name = "email") val email: String,
        @Json(name = "returnUrl") val returnUrl: String,
        @Json(name = "cancelUrl") @Deprecated(" `cancelUrl` n'a pas de rôle dans la cinématique que paiement avec SIPS. Il s'agit d'un reliquat du fonctionnement avec Payline") val cancelUrl: String
)
