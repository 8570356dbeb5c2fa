/*
 * Shows two radio buttons whose labels come from string resources and reports each checked change
 * to one ChoiceListener as YES, NO or NONE. setChoices supplies both the labels and the listener,
 * so a check made before it is called reaches no listener.
 */
package com.velbemex.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import app.ui.binding.RadioGroupBinding as ViewCustomRadioButtonsBinding

/**
 * Yes/No radiobuttons.
 */
class CustomRadioButtons(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    /**
     * Declared before the init block, so Kotlin runs this initializer first and the views are
     * already inflated when init attaches the change listener.
     */
    private val binding = ViewCustomRadioButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: ChoiceListener? = null

    init {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            listener?.onChoice(choiceForId(checkedId))
        }
    }

    /**
     * Any id other than the two buttons gives NONE, including the -1 that RadioGroup reports when
     * the check is cleared.
     */
    private fun choiceForId(checkedId: Int): Choice = when (checkedId) {
        binding.viewCustomRadioButtonsPositiveButton.id -> Choice.YES
        binding.viewCustomRadioButtonsNegativeButton.id -> Choice.NO
        else -> Choice.NONE
    }

    /**
     * Both text parameters are string resource ids, not literal text, and an invalid id makes
     * getString throw.
     */
    fun setChoices(
        positiveChoiceText: Int,
        negativeChoiceText: Int,
        listener: ChoiceListener?
    ) {
        binding.viewCustomRadioButtonsPositiveButton.text = resources.getString(positiveChoiceText)
        binding.viewCustomRadioButtonsNegativeButton.text = resources.getString(negativeChoiceText)

        this.listener = listener
    }

    enum class Choice { YES, NO, NONE }

    fun interface ChoiceListener {
        fun onChoice(choice: Choice)
    }
}
