/*
 * Holds a property that returns a new random UUID string on each read.
 */
package com.melrodex.keypleremote.api

class RamdomUUID {
    val UUID: String
        get() = java.util.UUID.randomUUID().toString()
}
