/*
 * Lists the card kinds stored in CardInfo.type; kotlinx.serialization writes each one by its
 * constant name.
 */
package com.melrodex.calypsotools.metadata

import kotlinx.serialization.Serializable

@Serializable
enum class CardType {
    NAVIGO,
    HOPLINK,
    PASSPASS,
    BADGEO,
    UNKNOWN,
    WAYTAG,
    LIBERTAN,
    JVMALIN,
    ANDANTE,
    DIVIA
}
