package com.velbemex.core.common.util

/**
 * Station names are shown as the station data writes them, as in "Paris Gare de Lyon".
 */
fun String?.formatStation(): String = orEmpty()
