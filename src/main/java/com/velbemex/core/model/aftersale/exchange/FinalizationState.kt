/*
 * Lists the three states an exchange finalization can end in.
 */
package com.velbemex.core.model.aftersale.exchange

enum class FinalizationState {
    COMPLETE, REDIRECT, RETRY
}
