/*
 * Converts date and time text into day and minute counts for encoding, and unparsable input gives
 * 0.
 */
@file:JvmName("MetadataConverterKt")

package com.melrodex.calypsotools.metadata

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/**
 * Takes midnight Berlin time in epoch ms, subtracts a fixed offset, divides by one day's ms and
 * adds one.
 */
fun String.asDateFrom19970101(): Int =
    try {
        (((LocalDate.parse(this)
            .atStartOfDayIn(TimeZone.of("Europe/Berlin"))
            .toEpochMilliseconds() - 852_076_800_000) / 86_400_000) + 1).toInt()
    } catch (e: IllegalArgumentException) {
        0
    }

fun String.asDateFrom20100101(): Int =
    try {
        (((LocalDate.parse(this)
            .atStartOfDayIn(TimeZone.of("Europe/Berlin"))
            .toEpochMilliseconds() - 1_262_361_650_967) / 86_400_000) + 1).toInt()
    } catch (e: IllegalArgumentException) {
        0
    }

/**
 * For example, "08:30" gives 8*60+30 = 510, and non-numeric parts give 0.
 */
fun String.toMinuteInDay(): Int =
    try {
        this.split(":").let {
            (it[0].toInt() * 60) + it[1].toInt()
        }
    } catch (e: IllegalArgumentException) {
        0
    }
