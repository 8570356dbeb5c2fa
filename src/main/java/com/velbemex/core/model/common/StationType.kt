/*
 * Two station kinds, used as the optional value of TownInfo.type.
 */
package com.velbemex.core.model.common

enum class StationType {
    RESARAIL,
    OUIBUS;
}
