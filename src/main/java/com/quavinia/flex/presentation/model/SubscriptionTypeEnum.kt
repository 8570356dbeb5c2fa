/*
 * Defines four fixed subscription kinds, whose ordinals follow their declaration order.
 */
package com.quavinia.flex.presentation.model

enum class SubscriptionTypeEnum {
    UNITARY,
    WEEKLY,
    HOME_OFFICE,
    MONTHLY
}
