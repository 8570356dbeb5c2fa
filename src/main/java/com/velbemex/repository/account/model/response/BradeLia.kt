/*
 * Plain data record for one BradeLia entry; only type and isMain are non-null, and every other
 * field may be absent.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.common.model.LocalDate

data class BradeLia(
    val internalId: String?,
    val number: String?,
    val type: String,
    val validityStartDate: LocalDate?,
    val validityEndDate: LocalDate?,
    val isMain: Boolean,
    val pushContext: String?,
    val pushCard: String?,
    val pushUrl: String?
)
