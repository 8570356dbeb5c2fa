/*
 * Serializable error body pairing a code with exception text, empty unless set.
 */
package com.melrodex.rvs

import kotlinx.serialization.Serializable

@Serializable
internal class BodyError(val code: String) {
    var exception: String = ""
}
