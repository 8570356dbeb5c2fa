/*
 * Immutable value that carries a finalisation id, card, easy-payment or 3DS payment data, contact,
 * delivery modes and passenger associations.
 */
package com.velbemex.repository.finalization.model.query

/**
 * Only finalisationId has a default ("LEGACY"), and every other argument must be passed; contact
 * is the only non-null one.
 */
data class RetryQuery(val finalisationId: String = "LEGACY",
                      val creditCard: CreditCard?,
                      val easyPayment: EasyPayment?,
                      val secured3DSPayment: Secured3DSPayment?,
                      val notificationSubscription: NotificationSubscription?,
                      val contact: OrderContact,
                      val deliveryModes: List<DeliveryModeAssociation>?,
                      val orderItemPassengersAssociations: List<PassengersAssociation>?)
