/*
 * Helpers for the proposal adapter: date title formatting, a price check over a possibly null
 * list, and footer visibility.
 */
package com.velbemex.core.ui.components.proposal

import android.content.Context
import android.text.SpannableString
import app.ui.dimens.DateFormatter
import java.util.Date

fun formatProposalDate(context: Context, proposalDate: Date): SpannableString {
    val longMonthFormattedDate = DateFormatter.formatLongMonth(proposalDate, context)
    return SpannableString(longMonthFormattedDate.capitalize())
}

/**
 * Null or empty lists give false; bus prices are ignored.
 */
fun List<WeeklyProposalViewData>?.hasAnyPrice(): Boolean =
    this?.any {
        it.trainBestPriceInfo?.price != null
    } ?: false

/**
 * Footer is visible only when it is enabled and not hidden
 */
fun isFooterVisible(footerHidden: Boolean, footerEnabled: Boolean) = !footerHidden && footerEnabled
