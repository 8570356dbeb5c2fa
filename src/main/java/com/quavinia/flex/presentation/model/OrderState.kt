/*
 * Lists the three order states; ordinals follow declaration order, created first.
 */
package com.quavinia.flex.presentation.model

enum class OrderState {
    CREATED,
    PENDING,
    FINALIZED
}
