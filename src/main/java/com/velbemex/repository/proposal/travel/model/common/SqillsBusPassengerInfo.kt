/*
 * Holds one passenger type string, which is required and never null.
 */
package com.velbemex.repository.proposal.travel.model.common

data class SqillsBusPassengerInfo(val sqillsBusPassengerType: String)
