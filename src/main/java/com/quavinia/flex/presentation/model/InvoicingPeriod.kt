/*
 * Lists the two invoicing periods, daily and monthly, in that order.
 */
package com.quavinia.flex.presentation.model

enum class InvoicingPeriod {
    DAILY,
    MONTHLY
}
