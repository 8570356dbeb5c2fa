/*
 * Holds up to two optional buttons plus a title, text and type, all nullable.
 */
package com.velbemex.repository.proposal.travel.model.search.response

data class PushIV(
        val firstButton: Button?,
        val secondButton: Button?,
        val title: String?,
        val text: String?,
        val type: String?)
