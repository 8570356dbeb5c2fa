/*
 * Serializable display data: a line, font and background colors, and a brand label and group, all
 * nullable.
 */
package com.velbemex.repository.proposal.travel.model.common

import java.io.Serializable

data class CommercialInformation(
   val line: String?,
   val fontColor: String?,
   val backgroundColor: String?,
   val brandLabel: String?,
   val brandGroup: String?
): Serializable
