/*
 * Shows a passenger's loyalty-program row with a program label, a prefix field, a card-number
 * field and, for the Elixir card, a read-only birth date. The card number lives in
 * monthInputLayout and the prefix in dayInputLayout. bind fills the number, the label, the prefix
 * and the date section. It then either stores the listener and wires taps and the number field's
 * focus-loss callback, or greys the row out and hides its sub-sections. CardNumberFocusListener
 * reports the typed number through mListener.
 */
package com.velbemex.core.ui.components.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import app.res.ColorRes
import app.res.DrawableIds
import app.ui.binding.DateOfBirthFormBinding
import com.velbemex.core.ui.components.journey.PassengerFidelityProgramViewData
import java.util.Date

class PassengerFidelityProgramView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = DateOfBirthFormBinding
            .inflate(LayoutInflater.from(context), this)

    /**
     * Internal so CardNumberFocusListener can reach it; assigned only on the editable path of
     * bind.
     */
    internal var mListener: Listener? = null

    /**
     * Null when the date field holds no date; otherwise the time of the value that getDate
     * returns.
     */
    val birthDate
        get(): Date? = mBinding.dateOfBirthInput.getDate()?.time

    interface Listener {

        fun onProgramClicked()

        fun onFidelityNumberChanged(fidelityNumber: String)
    }

    /**
     * Changes the icon and label color, hides yearContainer and dayContainer, then disables this
     * view, monthContainer and each of its direct children.
     */
    private fun disableClicks() {
        mBinding.apply {
            dateIcon.setImageResource(DrawableIds.ic_handler)
            errorText.setTextColor(ResourcesCompat.getColor(resources, ColorRes.primary, null))
            yearContainer.visibility = View.GONE
            dayContainer.visibility = View.GONE
        }
        isClickable = false
        isEnabled = false
        mBinding.monthContainer.also { layout ->
            layout.isEnabled = false
            layout.isClickable = false
            layout.children.forEach {
                it.isClickable = false
                it.isEnabled = false
            }
        }
    }

    fun setCardNumber(fidelityNumber: String) {
        mBinding.monthInputLayout.editText?.setText(fidelityNumber)
    }

    private fun setupBirthDate(viewData: PassengerFidelityProgramViewData) {
        when {
            // The date section shows only for the Elixir card when the age block is requested. The
            // date is filled and locked only if a birthday is given, so an Elixir card without a
            // birthday shows the section empty.
            viewData.isElixirFidelityCard && viewData.shouldShowAgeBloc -> {
                viewData.birthday?.let {
                    mBinding.dateOfBirthInput.apply {
                        isEnabled = false
                        setDate(it)
                    }
                }
                mBinding.dayContainer.visibility = View.VISIBLE
            }
            else -> mBinding.dayContainer.visibility = View.GONE
        }
    }

    private fun setCardNumberPrefix(prefix: String) {
        mBinding.dayInputLayout.editText?.setText(prefix)
    }

    private fun setupListeners(viewData: PassengerFidelityProgramViewData) {
        mBinding.apply {
            monthContainer.setOnClickListener { mListener?.onProgramClicked() }
            // Losing focus on the number field sends its text to onFidelityNumberChanged.
            monthInputLayout.editText?.onFocusChangeListener = CardNumberFocusListener(this, this@PassengerFidelityProgramView)
            // mutate() gives this drawable its own state before the alpha is zeroed, so other
            // views sharing that background keep theirs.
            dayInputLayout.editText?.background?.mutate()?.alpha = 0
        }
    }

    fun bind(viewData: PassengerFidelityProgramViewData, listener: Listener?) {
        setCardNumber(viewData.fidelityProgramCardNumber)
        bindData(viewData)
        setCardNumberPrefix(viewData.fidelityProgramPrefix)
        // A non-editable program leaves mListener unchanged and loses clicks and sub-sections.
        when {
            viewData.isFidelityProgramEditable -> {
                mListener = listener
                setupListeners(viewData)
            }
            else -> disableClicks()
        }
    }

    fun bindData(viewData: PassengerFidelityProgramViewData) {
        mBinding.apply {
            errorText.text = resources.getString(viewData.fidelityProgramResID)
            // With no program, both sub-sections are hidden and prefix and date setup are skipped.
            if (viewData.hasNoFidelityProgram) {
                yearContainer.visibility = View.GONE
                dayContainer.visibility = View.GONE
            } else {
                setCardNumberPrefix(viewData.fidelityProgramPrefix)
                setupBirthDate(viewData)
                // yearContainer shows whenever a program exists, while dayContainer follows
                // setupBirthDate.
                yearContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Writes the date without touching the field's enabled state.
     */
    fun setBirthDate(date: Date) {
        mBinding.dateOfBirthInput.setDate(date)
    }
}
