/*
 * Two-button selector between value1 and value2, with the first button selected at start. A click
 * finds the chosen slot by comparing the clicked number with value1 and value2. It then updates
 * the two checked flags, restyles both buttons and reports value() to the listener. Changing
 * value1 or value2 restyles the buttons but keeps the current selection.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.velbemex.sdkidfm.libraries.sdkcore.R

class ChooseQuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val button1: AppCompatButton
    private val button2: AppCompatButton

    /**
     * The selection is held in flags rather than as a number, so setting value1 to 5 while the
     * first slot is chosen makes value() return 5.
     */
    var value1 = 1
        set(value) {
            field = value
            updateButtons()
        }

    var value2 = 2
        set(value) {
            field = value
            updateButtons()
        }

    private var value1Checked: Boolean = true
    private var value2Checked: Boolean = false

    var onChooseQuantityCheckedChangeListener: OnChooseQuantityCheckedChangeListener? = null

    init {
        inflate(context, R.layout.view_choose_quantity, this)

        button1 = findViewById<AppCompatButton>(R.id.button_value1).apply {
            setOnClickListener { onValueButtonClick(value1) }
        }
        button2 = findViewById<AppCompatButton>(R.id.button_value2).apply {
            setOnClickListener { onValueButtonClick(value2) }
        }

        updateButtons()
    }

    private fun onValueButtonClick(value: Int) {
        // The match is by number, so if value1 equals value2 the first branch always wins: with
        // both at 3, tapping button2 selects the first slot.
        when (value) {
            value1 -> {
                value1Checked = true
                value2Checked = false
            }
            value2 -> {
                value1Checked = false
                value2Checked = true
            }
        }

        updateButtons()
        // The listener fires on every click, even when the tapped button was already selected.
        onChooseQuantityCheckedChangeListener?.onCheckedChanged(value())
    }

    private fun updateButtons() {
        button1.styleButton(value1Checked)
        button2.styleButton(value2Checked)
    }

    private fun AppCompatButton.styleButton(checked: Boolean) {
        setBackgroundResource(
            if (checked) {
                R.drawable.background_corner_button_blue
            } else {
                R.drawable.background_corner_white_button
            }
        )

        setTextColor(
            ContextCompat.getColor(
                context,
                if (checked) {
                    R.color.alternateTextColor
                } else {
                    R.color.idfmPrimary
                }
            )
        )
    }

    fun value(): Int = when {
        value1Checked -> value1
        value2Checked -> value2
        else -> value1
    }

    interface OnChooseQuantityCheckedChangeListener {
        fun onCheckedChanged(value: Int)
    }
}
