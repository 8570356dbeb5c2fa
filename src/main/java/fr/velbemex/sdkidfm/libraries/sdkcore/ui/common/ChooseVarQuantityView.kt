/*
 * Stepper that holds value between valueMin and valueMax, which default to 1 and 9. Minus and plus
 * change value by INCREMENT_VALUE. Every assignment to value or to either bound goes through
 * keepValueInBounds, which clamps the value and redraws the count and buttons. Buttons at a bound
 * only look disabled and stay clickable, so a tap there still reports the clamped value. For
 * example, at 9 with max 9, plus sets 10, the setter brings it back to 9 and the listener receives
 * 9.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.velbemex.sdkidfm.libraries.sdkcore.R

class ChooseVarQuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val INCREMENT_VALUE: Int = 1
    }

    private val minusButton: AppCompatButton
    private val plusButton: AppCompatButton
    private val quantityText: AppCompatTextView

    var valueMin = 1
        set(value) {
            field = value
            keepValueInBounds()
        }
    var valueMax = 9
        set(value) {
            field = value
            keepValueInBounds()
        }

    var value: Int = 1
        set(value) {
            field = value
            keepValueInBounds()
        }

    var onQuantityChangedListener: OnVarQuantityChangeListener? = null

    init {
        inflate(context, R.layout.view_choose_var_quantity, this)
        minusButton = findViewById<AppCompatButton>(R.id.button_value_minus).apply {
            setOnClickListener {
                value -= INCREMENT_VALUE
                refreshViews()
                // Listeners only hear about button taps; values set from code are clamped without
                // notification.
                onQuantityChangedListener?.onQuantityChanged(value)
            }
        }
        plusButton = findViewById<AppCompatButton>(R.id.button_value_plus).apply {
            setOnClickListener {
                value += INCREMENT_VALUE
                refreshViews()
                onQuantityChangedListener?.onQuantityChanged(value)
            }
        }
        quantityText = findViewById(R.id.quantity_value)

        // Property initializers bypass the setters, so the first render happens here.
        refreshViews()
    }

    // Clamps the value between min and max, then refreshes the views
    private fun keepValueInBounds() {
        if (value < valueMin) {
            // Assigning through the setter runs keepValueInBounds once more, and that pass leaves
            // the value there.
            value = valueMin
        } else if (value > valueMax && value > valueMin) {
            value = valueMax
        }
        refreshViews()
    }

    /**
     * Style given [AppCompatButton]
     */
    private fun AppCompatButton.styleButton(enabled: Boolean) {
        setBackgroundResource(
            if (enabled) R.drawable.background_corner_button_blue else R.drawable.background_corner_white_button
        )

        setTextColor(
            ContextCompat.getColor(
                context,
                if (enabled) R.color.ds_white else R.color.disabledTextColor
            )
        )
    }

    private fun refreshViews() {
        quantityText.text = "$value"

        // Style both buttons based on this models value
        minusButton.apply {
            // With valueMax below valueMin the range is empty, so both buttons are styled as
            // disabled.
            styleButton(value in valueMin..valueMax && value > valueMin)
        }
        plusButton.apply {
            styleButton(value in valueMin..valueMax && value < valueMax)
        }
    }

    interface OnVarQuantityChangeListener {
        fun onQuantityChanged(value: Int)
    }
}
