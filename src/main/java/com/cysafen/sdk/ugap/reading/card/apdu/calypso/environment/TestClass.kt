/*
 * Wraps one nullable, mutable byte array and holds no other state.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment

class TestClass(
    var bytes: ByteArray?
)
