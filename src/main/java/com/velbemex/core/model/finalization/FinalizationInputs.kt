/*
 * Gathers basket, passenger associations, order owner, payment, delivery and after-sale data, plus
 * booking flags, into one mutable, serializable holder, so an instance can be created empty and
 * filled in over several steps.
 */
package com.velbemex.core.model.finalization

import com.velbemex.core.model.aftersale.FolderDescriptor
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.BookingMode
import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.core.model.common.IHumanTraveler
import java.io.Serializable

/**
 * Every property defaults to null, false or BookingMode.STD, so the no-argument constructor works
 * and unset fields stay at those defaults; the data-class copy() is shallow, so copies share the
 * same lists, basket and other object references.
 */
data class FinalizationInputs (
        var passengersAssociations : List<PassengersAssociation>? = null,
        var orderOwner : IHumanTraveler? = null,
        var basket : Basket? = null,
        var paymentInputs : PaymentInputs? = null,
        var mobileNumber : String? = null,
        var afterSaleFolderDescriptor : FolderDescriptor? = null,
        var isInward : Boolean = false,
        var isOption : Boolean = false,
        var isOptionPayment : Boolean = false,
        var storeCreditCardInCCL : Boolean = false,
        var deliveryAddress: DeliveryAddress? = null,
        var bookingMode: BookingMode = BookingMode.STD,
        var callBackUrl: String? = null,
        var tokenAuthentication: String? = null,
        var finalizationId: String? = null,
        var state: FinalizationState? = null,
        var voucherId: String? = null,
        var isExchange: Boolean = false,
        var corporateManagerId: String? = null,
        var notificationSubscription: NotificationSubscription? = null,
        var hupResourceId : String? = null
) : Serializable
