/*
 * Serializable error body: a code plus exception text, which defaults to empty.
 */
package com.melrodex.keypleremote

import kotlinx.serialization.Serializable

@Serializable
class BodyError(val code: String) {

    var exception:String = ""

    companion object
}
