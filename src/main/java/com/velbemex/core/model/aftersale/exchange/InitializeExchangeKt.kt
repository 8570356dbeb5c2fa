/*
 * Adds a passenger-selection check to InitializeExchange, reachable from Java through the
 * InitializeExchangeKt class.
 */
@file:JvmName("InitializeExchangeKt")

package com.velbemex.core.model.aftersale.exchange

/**
 * A null passenger list counts as 0, so one passenger, or all passengers linked, yields false.
 */
fun InitializeExchange.isPaxSelectionAvailable() = (initialFolder.passengers?.size ?: 0) > 1 && !eligibility.allPassengersLinked
