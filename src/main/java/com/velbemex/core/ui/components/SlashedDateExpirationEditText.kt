package com.velbemex.core.ui.components

import android.content.Context
import android.util.AttributeSet
import com.velbemex.core.ui.R
import java.util.Calendar

/**
 * Card expiry date typed as MMyy, shown with a slash between month and year.
 */
class SlashedDateExpirationEditText(context: Context, attrs: AttributeSet?) : DateEditText(context, attrs) {

    override fun having() = false

    override fun dayIsopt() = false

    override fun getDateNotValidErrorMessage(): String = context.getString(R.string.payment_error_message_expiration_date)

    /**
     * A card stays valid until the end of its expiry month.
     */
    override fun isDateValid(): Boolean {
        if (!super.isDateValid()) return false
        val year = getYear() ?: return false
        val month = getMonth() ?: return false
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        return year > currentYear || (year == currentYear && month >= now.get(Calendar.MONTH) + 1)
    }
}
