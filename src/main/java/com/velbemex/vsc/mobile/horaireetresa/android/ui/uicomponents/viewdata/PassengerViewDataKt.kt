/*
 * Maps after-sale and basket passenger models one-for-one to PassengerViewData, turning a null
 * list into an empty one. Both single-item mappers copy every field unchanged, except that a
 * missing age rank becomes ADULT.
 */
@file:JvmName("PassengerViewDataKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.model.aftersale.Passenger as AftersalePassenger
import com.velbemex.core.model.basket.travel.Passenger as BasketPassenger
import com.velbemex.core.model.common.AgeRank

fun List<AftersalePassenger>?.toViewData(): List<PassengerViewData> = this?.map { it.toViewData() }
        ?: listOf()

/**
 * A second List extension also named toViewData would clash with the one above after JVM generic
 * erasure, so this one has its own name.
 */
fun List<BasketPassenger>?.basketToViewData(): List<PassengerViewData> = this?.map { it.toViewData() }
        ?: listOf()

fun AftersalePassenger.toViewData(): PassengerViewData = PassengerViewData(
        id = id,
        firstName = firstName,
        lastName = lastName,
        type = type,
        ageRank = ageRank ?: AgeRank.ADULT
)

fun BasketPassenger.toViewData(): PassengerViewData = PassengerViewData(
        id = id,
        firstName = firstName,
        lastName = lastName,
        type = type,
        ageRank = ageRank ?: AgeRank.ADULT
)
