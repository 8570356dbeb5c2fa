/*
 * Lists the two optimization periods, daily and monthly, in that order.
 */
package com.quavinia.flex.presentation.model

enum class OptimizationPeriod {
    DAILY,
    MONTHLY
}
