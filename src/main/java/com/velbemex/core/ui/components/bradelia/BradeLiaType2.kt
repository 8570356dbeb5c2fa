/*
 * Lists the card types; hasCard decides whether the number input is shown.
 */
package com.velbemex.core.ui.components.bradelia

enum class BradeLiaType2(val hasCard:Boolean) {
    NO_CARD(false),
    DEFAULT(false),
    HAPPY_CARD(true),
    DIGIPASS(true),
    MILITARY(true),
    FIDELITY(true)
}
