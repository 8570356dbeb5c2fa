/*
 * Serializable holder for an aid and a session id; fields missing from input decode to their
 * defaults.
 */
package com.melrodex.keypleremote.api

import kotlinx.serialization.Serializable

@Serializable data class KeypleData(val aid: String = "", val sessionId: String = "")
