// Stand-in for the Flagship feature-flag and A/B-testing SDK (com.bridador.flagship), which no
// registry serves: the hits that the app reports.
package com.bridador.flagship

sealed class Hit {

    enum class EventCategory { ACTION_TRACKING }

    class Event(val category: EventCategory, val action: String) : Hit() {
        var label: String? = null
            private set

        fun withEventLabel(label: String) = apply { this.label = label }
    }

    class Transaction(val transactionId: String, val affiliation: String) : Hit() {
        var currency: String? = null
            private set
        var totalRevenue: Float? = null
            private set

        fun withCurrency(currency: String) = apply { this.currency = currency }

        fun withTotalRevenue(revenue: Float) = apply { totalRevenue = revenue }
    }
}
