/*
 * Shows a step number beside a step name in a LinearLayout whose child views come from a binding
 * inflated with this layout as parent. Styled attributes seed both values in init, falling back to
 * 1 and an empty string, and setStep or setup replace them later. Each path ends in updateText,
 * which writes the number as text and the name into the two views.
 */
package com.velbemex.core.ui.components.numberedItemView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.res.R
import app.ui.binding.TextPairBinding as ViewNumberedItemBinding

class NumberedItemView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Attributes
    private var stepNumber = 1
    private var stepName = ""

    // Variables
    private val binding = ViewNumberedItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.NumberedItemView)
        stepNumber = styledAttributes.getInteger(R.styleable.NumberedItemView_stepNumber, 1)
        stepName = styledAttributes.getString(R.styleable.NumberedItemView_stepName) ?: ""
        // Recycling releases the TypedArray, so it must come after the last attribute read.
        styledAttributes.recycle()
        updateText()
    }

    private fun updateText() {
        binding.viewTextWithStepBulletNumberTextView.text = stepNumber.toString()
        binding.viewTextWithStepBulletMainTextView.text = stepName
    }

    /**
     * Allow to set step number and name programmatically.
     * @param stepNumber Next step number.
     * @param newStepName Next step name.
     */
    fun setStep(stepNumber: Int = 1, newStepName: String = "") {
        this.stepNumber = stepNumber
        this.stepName = newStepName
        updateText()
    }

    // Only the number is passed, so setStep's default clears any existing step name to an empty
    // string.
    fun setup(stepNumber: Int) {
        setStep(stepNumber)
    }
}
