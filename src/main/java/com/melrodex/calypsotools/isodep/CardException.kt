/*
 * Exception for card communication failures, such as an AID selection the card rejects.
 */
package com.melrodex.calypsotools.isodep

class CardException : Exception {

    constructor()

    constructor(message: String) : super(message)

    constructor(cause: Throwable) : super(cause)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
