/*
 * Three constants, one of them NONE; declaration order fixes their ordinals as 0, 1 and 2.
 */
package com.velbemex.core.model.bradelia

enum class PushedCardType {
    SELECTED_FOR_USER,
    PROMOTIONAL,
    NONE
}
