/*
 * Immutable value that holds an order's contact and optional delivery, payment, passenger,
 * insurance, voucher, business and notification data; Kotlin generates equality, hashing and copy
 * from these properties.
 */
package com.velbemex.repository.finalization.model.query

/**
 * cartId and reservationType default to "LEGACY" and both modes default to "STD"; contact and
 * every nullable property have no default, so callers must pass them, if only as null.
 */
data class ResumeLegacyQuery(
        val cartId : String = "LEGACY",
        val reservationType: String = "LEGACY",
        val contact: OrderContact,
        val deliveryModes: List<DeliveryModeAssociation>?,
        val paymentInputMode: String = "STD",
        val bookingMode: String = "STD",
        val option: OrderOption?,
        val creditCard: CreditCard?,
        val easyPayment: EasyPayment?,
        val secured3DSPayment: Secured3DSPayment?,
        val orderItemPassengersAssociations: List<PassengersAssociation>?,
        val orderItemInsurancesAssociations: List<InsurancesAssociation>?,
        val voucherId: String?,
        val businessInfo: BusinessInfo?,
        val notificationSubscription: NotificationSubscription?)
