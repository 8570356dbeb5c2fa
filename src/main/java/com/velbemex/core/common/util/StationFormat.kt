package com.velbemex.core.common.util

import app.common.util.toTitleCase

/**
 * Station names come in capitals; they are shown in title case, as in "Paris Gare de Lyon".
 */
fun String?.formatStation(): String = toTitleCase()
