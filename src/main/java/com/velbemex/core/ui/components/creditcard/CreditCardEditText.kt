/*
 * Renders an editable card-number field that guesses the card type from the first two digits and
 * uses that type for digit grouping and validation. Each edit flows through onTextChanged, which
 * may update cardType, and then afterTextChanged, which redraws the spacing marks from
 * cardType.spaceIndices. isValid checks length first and the number itself second, and stores
 * lengthError, which getErrorMessage reads afterwards. getErrorMessage therefore reflects the most
 * recent isValid call, so call isValid first. setCardType lets a caller set the type directly.
 */
package com.velbemex.core.ui.components.creditcard

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet

import com.app.core.ui.R
import app.ui.text.SpaceSuffixSpan as SpaceSpan
import com.velbemex.core.ui.components.BusinessCodeView

class CreditCardEditText : BusinessCodeView, TextWatcher {

    private var lengthError: Boolean = false
    /**
     * NO_CARD uses the default grouping of 4, 8 and 12 until a prefix is recognised.
     */
    private var cardType: CreditCardType = CreditCardType.NO_CARD

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    override fun initView() {
        super.initView()
        setInputType(InputType.TYPE_CLASS_NUMBER)
        // The view registers itself as its own watcher, so every change reaches onTextChanged and
        // afterTextChanged.
        addTextChangedListener(this)
    }

    override fun getErrorMessage(): String {
        // Only a length failure on an AMEX number gets the AMEX-specific text; any other failure
        // gets the generic message.
        if (lengthError && cardType == CreditCardType.AMEX) {
            return context.getString(R.string.amex_cardnumber_error)
        }
        return context.getString(R.string.error_message_card_number)
    }

    override fun isValid(): Boolean {
        lengthError = false
        // The length test returns early, so the number check never runs on a wrong length; every
        // type accepts 10 to 19 characters.
        if (!cardType.isValidLength(text!!.length)) {
            lengthError = true
            return false
        }
        val validNumber = CardTypeDetector.isValidNumber(text.toString())
        // isAlwaysValid can override a failed number check but not a failed length check.
        return isAlwaysValid() || validNumber
    }

    fun setCardType(type: CreditCardType?) {
        // A null type is ignored and the current type is kept.
        type?.let { this.cardType = it }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    // Marks each character after which a space is displayed
    private fun insertSpaces(editable: Editable, spaceIndices: IntArray) {
        val length = editable.length
        for (index in spaceIndices) {
            // Indices past the current text are skipped; with 6 digits and indices 4, 8, 12, only
            // 4 applies and marks the character at positions 3 to 4.
            if (index <= length) {
                editable.setSpan(
                    SpaceSpan(),
                    index - 1,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(charSequence, start, before, count)
        // Empty text returns early, so the previous cardType stays in place.
        if (charSequence.isNullOrEmpty()) return

        // Detection runs only when an edit touches the first two characters, so later edits keep
        // the type found at that point.
        if (charSequence.length >= 2 && start < 2) {
            // For example, "3712…" gives 37 and AMEX, "52…" gives MASTERCARD, and an unmatched
            // prefix such as "60" gives CB.
            val typeCode = Integer.parseInt(charSequence.substring(0, 2))

            cardType = CardTypeDetector.detectType(typeCode)
        }
    }

    override fun afterTextChanged(editable: Editable) {
        // Old marks are removed first; otherwise marks from an earlier type or length would add up
        // after each edit.
        val spans = editable.getSpans(0, editable.length, SpaceSpan::class.java)
        for (span in spans) {
            editable.removeSpan(span)
        }
        insertSpaces(editable, cardType.spaceIndices)
    }
}
