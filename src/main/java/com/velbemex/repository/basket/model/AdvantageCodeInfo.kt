/*
 * Wraps one optional nested info object for an advantage code.
 */
package com.velbemex.repository.basket.model

data class AdvantageCodeInfo(val miInfo: MiAdvantageCodeInfo?)
