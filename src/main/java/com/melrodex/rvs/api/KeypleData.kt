/*
 * Serializable value carrying an aid and a session id through kotlinx.serialization.
 */
package com.melrodex.rvs.api

import kotlinx.serialization.Serializable

@Serializable
data class KeypleData(
    val aid: String = "",
    val sessionId: String = ""
)
