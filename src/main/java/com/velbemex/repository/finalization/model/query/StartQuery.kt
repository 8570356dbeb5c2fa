/*
 * An immutable data carrier that groups the inputs of a start request: contact, delivery, payment,
 * option and association data. Identifier and mode strings have defaults.
 */
package com.velbemex.repository.finalization.model.query

/**
 * Only contact is non-null without a default. Each nullable field has no default, so callers must
 * pass null explicitly. cartId and reservationType fall back to LEGACY, and both mode fields fall
 * back to STD.
 */
data class StartQuery(
    val cartId: String = "LEGACY",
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
    val notificationSubscription: NotificationSubscription?,
    val hupResourceId: String?
)
