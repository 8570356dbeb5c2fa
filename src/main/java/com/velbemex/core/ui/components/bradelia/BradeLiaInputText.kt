/*
 * Card-number input that keeps a fixed, gray-colored prefix for the selected card type at the
 * start of the text field. configure() must run first: it sets the type, hides the field for types
 * without a card, and otherwise clears the text and installs the length filter, cursor guard and
 * focus handling. The text watcher and the focus handler put the prefix back whenever the text is
 * emptied or no longer starts with it, and both go through applyPrefixText to color it. The
 * prefilled flag is shared by these paths, so the prefix is only colored again after the text has
 * been reset.
 */
package com.velbemex.core.ui.components.bradelia

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velbemex.core.ui.R
import com.velbemex.core.ui.components.ClearableInputEditText
import app.ui.binding.ClearableInputBinding as ViewBradeLiaBinding

class BradeLiaInputText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Adapts a Kotlin lambda to View.OnClickListener for the info icon.
     */
    private class InfoClickListener(private val listener: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) = listener.invoke()
    }

    interface CardFocusListener {
        fun onFocusChanged(hasFocus: Boolean)
    }

    /**
     * Chooses the hint shown while the field is empty and unfocused.
     */
    enum class RequiredField {
        MANDATORY, OPTIONAL, NONE
    }

    private val binding = ViewBradeLiaBinding.inflateInto(LayoutInflater.from(context), this)
    // Set once the field text has been rendered with its colored prefix
    private var prefilled = false

    /**
     * Assigning this directly changes the prefix but skips the visibility, filter and listener
     * setup done by configure().
     */
    var bradeLiaType: BradeLiaType2 = BradeLiaType2.NO_CARD
    private var listener: CardFocusListener? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            /* no-op */
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            /* no-op */
        }

        // Any edit that cuts into the prefix restores it. For example, with HAPPY_CARD the prefix
        // is "HC": deleting to "H" gives a length of 1, which is less than 2, so the text becomes
        // "HC" with the cursor at 2. applyPrefixText sets prefilled before calling setText, so a
        // call back into this watcher stops at the prefilled check instead of recoloring again.
        override fun afterTextChanged(editable: Editable) {
            if (bradeLiaType == BradeLiaType2.MILITARY) {
                // No auto fill when Military Card selected
                return
            }

            val commercialPrefix = this@BradeLiaInputText.commercialTypePrefix
            if (editable.length < commercialPrefix.length ||
                editable.toString().startsWith(commercialPrefix).not()) {
                prefilled = false
                binding.bradeLiaNumber.setText(commercialPrefix)
                binding.bradeLiaNumber.setSelection(commercialPrefix.length)
            }

            setCardNumberError(null)
            val content = binding.bradeLiaNumber.text
            if (!content.isNullOrEmpty() && !prefilled) {
                applyPrefixText(editable.toString(), commercialPrefix)
            }
        }
    }

    /**
     * Gives an empty prefix for MILITARY, NO_CARD and DEFAULT, so for those types the watcher
     * never rewrites the text.
     */
    private val commercialTypePrefix: String
        get() = when (bradeLiaType) {
            BradeLiaType2.HAPPY_CARD -> "HC"
            BradeLiaType2.DIGIPASS -> "29090109"
            BradeLiaType2.FIDELITY -> "290901"
            else -> ""
        }


    /**
     * Returns null when the field holds only the prefix, for example "290901" for FIDELITY, or
     * empty text for a type with no prefix.
     */
    fun getCardNumber() = binding.bradeLiaNumber.text.toString().takeIf { it != commercialTypePrefix }

    fun setCardNumber(value: String?) {
        // A null or blank value restores just the prefix. Otherwise the value is shown as given,
        // with its first prefix-length characters colored, whether or not it actually starts with
        // the prefix.
        value?.takeIf { it.isNotBlank() }?.let { applyPrefixText(value, commercialTypePrefix) } ?: resetToPrefix()
    }

    fun clearCardNumberFocus() {
        binding.bradeLiaNumber.clearFocus()
    }

    fun configure(cardType: BradeLiaType2, requiredField: RequiredField = RequiredField.OPTIONAL) {
        this.bradeLiaType = cardType
        if (cardType.hasCard) {
            with(binding.bradeLiaNumberInput) {
                visibility = VISIBLE
            }
            binding.bradeLiaNumber.apply {
                // The watcher is detached while the text is cleared so that clearing does not
                // immediately insert the prefix. It is attached again before focus is cleared.
                removeTextChangedListener(textWatcher)
                setText(null)
                setupHintText(RequiredField.MANDATORY)
                addTextChangedListener(textWatcher)
                clearFocus()
            }
            setCardNumberError(null)
            setCardMaxInput(this.bradeLiaType)
            setCardInputListeners(requiredField)
        } else {
            with(binding.bradeLiaNumberInput) {
                visibility = GONE
            }
            with(binding.bradeLiaInfo) {
                visibility = GONE
            }
        }
    }

    /**
     * Reset input field to its commercial prefix
     */
    fun resetToPrefix() {
        commercialTypePrefix.also { applyPrefixText(it, it) }
    }

    fun setCardNumberError(msg: String?) {
        binding.bradeLiaNumberInput.error = msg
    }

    fun setErrorEnabled(isEnabled: Boolean) {
        binding.bradeLiaNumberInput.isErrorEnabled = isEnabled
    }

    fun setInfoListener(listener: () -> Unit) {
        with(binding.bradeLiaInfo) {
            visibility = VISIBLE
            setOnClickListener(InfoClickListener(listener))
        }
    }

    fun setListener(listener: CardFocusListener) {
        this@BradeLiaInputText.listener = listener
    }

    /**
     * The span end is clamped to the text length. For text "H" with prefix "HC", only the range
     * 0..1 is colored instead of overrunning the text.
     */
    private fun applyPrefixText(text: String, prefix: String) {
        prefilled = true
        SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.placeholder)),
                0,
                Math.min(prefix.length, text.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.also { binding.bradeLiaNumber.setText(it, TextView.BufferType.SPANNABLE) }
    }

    private fun setCardInputListeners(requiredField: RequiredField) {
        with(binding.bradeLiaNumber) {
            selectionListener = (object : ClearableInputEditText.SelectionListener {
                override fun onCursorMoved(position: Int) {
                    val commercialPrefix = commercialTypePrefix
                    // Moves a cursor placed inside the prefix to just after it. For example,
                    // tapping at position 1 in "HC123" sets it to 2. Shorter text is left alone,
                    // so the position stays valid.
                    if (position < commercialPrefix.length && (text?.length ?: 0) >= commercialPrefix.length) {
                        setSelection(commercialPrefix.length)
                    }
                }
            })
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // An empty field gets the type's prefix when it gains focus. prefilled is
                    // reset so the watcher colors the new prefix.
                    if (TextUtils.isEmpty(binding.bradeLiaNumber.text)) {
                        // Military cards start without a prefix
                        val prefix = when (bradeLiaType) {
                            BradeLiaType2.HAPPY_CARD -> "HC"
                            BradeLiaType2.DIGIPASS -> "29090109"
                            BradeLiaType2.MILITARY -> ""
                            BradeLiaType2.FIDELITY -> "290901"
                            else -> ""
                        }
                        prefilled = false
                        setText(prefix)
                        setSelection(prefix.length)
                    }
                } else {
                    // Once focus is lost on an empty field, the hint follows the requested
                    // RequiredField, not the MANDATORY hint set in configure().
                    if (TextUtils.isEmpty(binding.bradeLiaNumber.text)) {
                        setupHintText(requiredField)
                    }
                }
                // Called on both focus gain and loss, after any text or hint change.
                listener?.onFocusChanged(hasFocus)
            }
        }
    }

    private fun setCardMaxInput(type: BradeLiaType2) {
        // The limit counts the prefix, so HAPPY_CARD allows "HC" plus 9 more characters.
        val maxLength = when (type) {
            BradeLiaType2.HAPPY_CARD -> 11
            BradeLiaType2.MILITARY -> 10
            else -> 17
        }
        // Replaces any earlier filters. AllCaps uppercases input before the length cap applies.
        binding.bradeLiaNumber.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(maxLength)
        )
    }

    private fun setupHintText(requiredField: RequiredField) {
        // NO_CARD falls to the else branch and gets an empty hint.
        binding.bradeLiaNumberInput.hint = when (bradeLiaType) {
            BradeLiaType2.HAPPY_CARD,
            BradeLiaType2.DIGIPASS,
            BradeLiaType2.MILITARY -> {
                when (requiredField) {
                    RequiredField.MANDATORY -> resources.getString(R.string.inputCardCLhappycardMandatory)
                    else -> resources.getString(R.string.inputCardCLhappycardOptional)
                }
            }
            BradeLiaType2.FIDELITY -> {
                when (requiredField) {
                    RequiredField.MANDATORY -> resources.getString(R.string.inputCardCLhappycardMandatory)
                    RequiredField.OPTIONAL -> resources.getString(R.string.fidCardOptional)
                    RequiredField.NONE -> resources.getString(R.string.fidCardNone)
                }
            }
            BradeLiaType2.DEFAULT -> resources.getString(R.string.inputCardCLdefaultNumberEntry)
            else -> ""
        }
    }
}
