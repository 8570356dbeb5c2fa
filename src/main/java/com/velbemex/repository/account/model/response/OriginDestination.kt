/*
 * Pairs a required origin with a destination, plus an optional integer score.
 */
package com.velbemex.repository.account.model.response

data class OriginDestination(val origin: String,
                             val destination: String,
                             val score: Int?)
