/*
 * Holds one after-sale ticket's details as a Java-serializable value object with only nullable
 * String fields.
 */
package com.velbemex.core.model.aftersale

import java.io.Serializable

/**
 * Dates, prices, counts and distance are all kept as nullable strings, so no parsing or validation
 * happens in this class.
 */
data class AftersaleTicketDetail(
    val ticketWay: String?,
    val originDestination: String?,
    val via: String?,
    val travelDate: String?,
    val price: String?,
    val comfortClass: String?,
    val product: String?,
    val ctrc: String?,
    val orderDate: String?,
    val displayName: String?,
    val birthDate: String?,
    val numberAdult: String?,
    val numberChild: String?,
    val distance: String?,
    val fareUsage: String?,
    val fareConditions: String?,
    val terminalTcn: String?
) : Serializable
