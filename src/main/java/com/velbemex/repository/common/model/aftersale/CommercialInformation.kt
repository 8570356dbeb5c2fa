/*
 * Immutable holder of brand and colour text, where every field except line may be null.
 */
package com.velbemex.repository.common.model.aftersale

data class CommercialInformation(val backgroundColor: String?,
                                 val brandGroup: String?,
                                 val brandLabel: String?,
                                 val fontColor: String?,
                                 val line: String)
