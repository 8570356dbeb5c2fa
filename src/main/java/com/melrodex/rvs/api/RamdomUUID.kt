/*
 * Returns a fresh random UUID as a string on each call.
 */
package com.melrodex.rvs.api

import java.util.UUID

class RamdomUUID {
    fun getUUID(): String = UUID.randomUUID().toString()
}
