/*
 * Holds a 3DS payment's required callback URL and an authentication token that may be null.
 */
package com.velbemex.repository.finalization.model.query

data class Secured3DSPayment(
        val callBackUrl: String,
        val authenticationToken: String?)
