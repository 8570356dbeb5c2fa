/*
 * Lists the four subscription types; ordinals follow declaration order, unitary first.
 */
package com.quavinia.flex.presentation.model

enum class SubscriptionType {
    UNITARY,
    WEEKLY,
    HOME_OFFICE,
    MONTHLY
}
