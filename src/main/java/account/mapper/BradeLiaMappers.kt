/*
 * Turns a core card model into the repository query card, which is always flagged as the main
 * card.
 */
package account.mapper

import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.repository.account.model.query.BradeLia
import com.velbemex.repository.core.network.LocalDateFormat

/**
 * Every branch returns the constant's own name, so CHILD_ON_KNEES yields "CHILD_ON_KNEES" just
 * like any other value.
 */
private fun BradeLiaType.toBradeLiaTypeName() =
    when (this) {
        BradeLiaType.CHILD_ON_KNEES -> BradeLiaType.CHILD_ON_KNEES.name
        BradeLiaType.FORFAIT_BAMBIN -> BradeLiaType.FORFAIT_BAMBIN.name
        else -> name
    }

/**
 * An empty card number becomes null, and each validity date is formatted as MMYY when present or
 * sent as an empty string when absent.
 */
internal fun com.velbemex.core.model.common.BradeLia.toQuery() =
    BradeLia(
        isMain = true,
        number = cardNumber?.takeIf { it.isNotEmpty() },
        type = type.toBradeLiaTypeName(),
        validityEndDate = validityEnds?.let { LocalDateFormat.MMYY.format(com.velbemex.repository.common.model.LocalDate(it)) } ?: "",
        validityStartDate = validityBegins?.let { LocalDateFormat.MMYY.format(com.velbemex.repository.common.model.LocalDate(it)) } ?: ""
    )
