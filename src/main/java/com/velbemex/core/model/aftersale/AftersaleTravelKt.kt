/*
 * Extension helpers that read a travel's segment list, exposed to Java under the class name
 * AftersaleTravelKt.
 */
@file:JvmName("AftersaleTravelKt")

package com.velbemex.core.model.aftersale

/**
 * Null when segments is null; otherwise the list must be non-empty, since first() needs an
 * element.
 */
val AftersaleTravel.departureSegment: AftersaleSegment?
    get() = segments?.first()

val AftersaleTravel.arrivalSegment: AftersaleSegment?
    get() = segments?.last()

/**
 * A null travel counts as having no segments.
 */
fun AftersaleTravel?.isNullOrHasNoSegments() = this?.hasNoSegments() ?: true

fun AftersaleTravel.hasNoSegments() = segments.isNullOrEmpty()
