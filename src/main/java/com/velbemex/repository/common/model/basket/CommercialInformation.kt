/*
 * Holds one commercial line with its colours and brand labels.
 */
package com.velbemex.repository.common.model.basket

/**
 * Every field is nullable, so any may be missing.
 */
data class CommercialInformation(val line: String?,
                                 val fontColor: String?,
                                 val backgroundColor: String?,
                                 val brandLabel: String?,
                                 val brandGroup: String?)
