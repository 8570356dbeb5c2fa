/*
 * Shows a card for entering a discount code: a hint chosen by code type, an apply button and an
 * optional explanation panel. The type and the explanation flag come either from XML attributes at
 * construction or from bind with AddDiscountViewData. The listener can be set by bind or
 * setListener. Click handlers read it at tap time, so taps do nothing until a listener is set.
 */
package com.velbemex.core.ui.components.discountcodes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.velbemex.core.ui.R
import app.ui.binding.DiscountCodeBinding as ViewAddDiscountCodeBinding

class AddDiscountCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * The third argument true attaches the inflated views to this card.
     */
    private val binding: ViewAddDiscountCodeBinding = ViewAddDiscountCodeBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var listener: AddDiscountCodeViewListener? = null

    init {
        // Attributes exist only when the view is inflated from XML. A view created in code keeps
        // the layout defaults until bind.
        attrs?.let {
            parseAttributes(attrs, defStyleAttr)
        }
        // The listener is read on tap, so one set later by bind or setListener still gets this
        // click.
        binding.applyButton.setOnClickListener {
            listener?.onAddDiscountCodeClicked()
        }
    }

    private fun setupTitle(types: DiscountCodeType) {
        val textTitle = binding.hint.context.getString(
            when (types) {
                DiscountCodeType.ADVANTAGE_CODE -> R.string.checkout_entry_discount_advantage_hint
                DiscountCodeType.PROMO_CODE -> R.string.promo_code_title
                DiscountCodeType.BUSINESS_CODE -> R.string.checkout_entry_discount_agreement_hint
            }
        )
        binding.hint.text = textTitle
    }

    private fun parseAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.AddDiscountCodeView,
            defStyleAttr,
            0
        )

        // The attribute is used as an index into values(). Index 0, the default, is
        // ADVANTAGE_CODE, 1 is PROMO_CODE and 2 is BUSINESS_CODE; anything outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        val types = DiscountCodeType.values()[
            styledAttributes.getInt(
                R.styleable.AddDiscountCodeView_type,
                0
            )
        ]
        setupDiscountCodeTypes(
            types,
            styledAttributes.getBoolean(
                R.styleable.AddDiscountCodeView_explanation,
                false
            )
        )
        setupTitle(types)
        // Recycled only after the last read, because a TypedArray must not be used after recycle.
        styledAttributes.recycle()
    }

    private fun setupDiscountCodeTypes(
        types: DiscountCodeType,
        isExplanationVisible: Boolean
    ) {
        // The panel is hidden without being bound, so its close-button callback stays as it was
        // from any earlier bind.
        if (!isExplanationVisible) {
            binding.addDiscountCodeTypes.visibility = View.GONE
            return
        }

        binding.addDiscountCodeTypes.apply {
            // VISIBLE is set before bind because AddDiscountCodeViewTypes hides itself for
            // BUSINESS_CODE and never shows itself again.
            visibility = View.VISIBLE
            bind(types) {
                listener?.onInformationIconClicked()
            }
        }
    }

    fun setListener(newListener: AddDiscountCodeViewListener) {
        listener = newListener
    }

    fun bind(
        addDiscountCodeViewData: AddDiscountViewData,
        listener: AddDiscountCodeViewListener?
    ) {
        setupDiscountCodeTypes(
            addDiscountCodeViewData.addDiscountTypes,
            addDiscountCodeViewData.isDiscountTypesExplanationVisible
        )
        setupTitle(addDiscountCodeViewData.addDiscountTypes)
        // Assigned after setup, which is fine because the setup only registers lambdas that read
        // this field later. Passing null clears the listener.
        this.listener = listener
    }

    interface AddDiscountCodeViewListener {
        fun onAddDiscountCodeClicked()
        fun onInformationIconClicked()
    }
}
