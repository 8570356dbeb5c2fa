/*
 * Shows each discount row in one of three layouts. A business row with a non-empty code, while
 * business codes are enabled, appears as an already registered code with a switch. Other rows
 * appear as add-code forms, either for an advantage code or for a business code. Binding sends
 * input, switch and info clicks to DiscountCodesAdapterListener. getItemViewType picks the layout,
 * and onCreateViewHolder and onBindViewHolder both branch on it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.velbemex.core.ui.components.BusinessCodeAdvantagesView
import com.velbemex.core.ui.components.discountcodes.AddDiscountCodeView
import com.velbemex.core.ui.components.discountcodes.AddDiscountViewData
import com.velbemex.core.ui.components.discountcodes.DiscountCodeType
import com.velbemex.core.ui.widget.messages.MessageView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RegisteredBusinessCodeView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DrawableResources

import extensions.ui.view.hide
import extensions.ui.view.show

internal class DiscountCodesAdapter(
    val discountCodes: List<DiscountViewData>,
    private val listener: DiscountCodesAdapterListener,
    private val businessCodeEnabled: Boolean
) : RecyclerView.Adapter<DiscountCodesAdapter.DiscountCodeViewHolder>(), AddDiscountCodeView.AddDiscountCodeViewListener {

    /**
     * A registered row returns its registered-code view, and a form row returns its content
     * layout; this group is shown after binding and is passed along on confirm.
     */
    private fun getHolderGroup(holder: DiscountCodeViewHolder): ViewGroup? = if (holder.itemViewType == TYPE_EXISTING) holder.registeredBusinessCode else holder.businessCodeContent

    /**
     * The resource name is built from the type's string form, so each OfferType needs matching
     * title and warning strings.
     */
    private fun titleFor(context: Context, type: OfferType): String = DrawableResources.getStringByName(context, "discount_codes_${type}_title")

    private fun warningFor(context: Context, type: OfferType): String = DrawableResources.getStringByName(context, "discount_codes_${type}_warning")

    private fun isAdvantage(data: DiscountViewData) = data.type == OfferType.ADVANTAGE

    /**
     * Example: a BUSINESS row with code "ABC" becomes TYPE_EXISTING only while businessCodeEnabled
     * is true. Otherwise, or with a null code, it becomes a business add form.
     */
    private fun isBusinessCodeEditable(data: DiscountViewData) = data.type == OfferType.BUSINESS && data.code?.isNotEmpty() ?: false && businessCodeEnabled

    private fun bindRegisteredCode(holder: DiscountCodeViewHolder, data: DiscountViewData) {
        holder.registeredBusinessCode?.let {
            it.setState(listener.getRegisteredCodeCallback())
            // The non-null assertion holds because only getItemViewType gives this holder type,
            // and it does so only when the code is non-empty.
            it.setCode(data.code!!)
            it.hideDeleteButton()
            it.setCheckSwitchListener { _ ->
                listener.onBusinessCodeSwitched(it)
            }
        }
        getHolderGroup(holder)?.show(true)
    }

    /**
     * Editable rows show the input prefilled with the current code and the confirm button. Only
     * business forms also show the advantages panel. Non-editable rows hide the input.
     */
    private fun bindAddCode(holder: DiscountCodeViewHolder, data: DiscountViewData) {
        if (data.editable) {
            if (data.warning) {
                // The warning text is set before the view is shown, so it never appears with stale
                // text.
                holder.warning?.apply { setupBody(warningFor(holder.itemView.context, data.type)) }?.show(true)
            } else {
                holder.warning?.hide(true)
            }

            holder.input?.show(true)
            holder.confirmButton?.show(true)
            holder.input?.editText?.setText(data.code)
            // The text is read and trimmed when the button is clicked, not when the row is bound.
            // Example: "  AB12 " is sent as "AB12".
            holder.confirmButton?.setOnClickListener { listener.onAddCodeConfirmed(getHolderGroup(holder), data.type, holder.input?.editText?.text.toString().trim()) }
            if (holder.itemViewType == TYPE_BUSINESS_CODE) {
                holder.businessCodeAdvantages?.show(true)
                holder.businessCodeAdvantages?.setupView(object : BusinessCodeAdvantagesView.AdvantagesListener {
                    override fun onDetailsRequested() {
                        listener.onAdvantagesClicked()
                    }
                })
            }
            getHolderGroup(holder)?.show(true)
        } else {
            holder.input?.hide(true)
            holder.confirmButton?.hide(true)
            holder.title.setOnClickListener(null)
            // Zero resource ids remove all four compound drawables from the title.
            holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            holder.businessCodeContent?.show(true)
        }
    }

    override fun onBindViewHolder(holder: DiscountCodeViewHolder, position: Int) {
        val data = discountCodes[position]
        holder.itemView.tag = data
        holder.title.text = titleFor(holder.itemView.context, data.type)
        if (holder.itemViewType == TYPE_EXISTING) {
            bindRegisteredCode(holder, data)
        } else {
            bindAddCode(holder, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_EXISTING -> DiscountCodeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_business_code_connected, parent, false))
        else -> {
            val codeType = if (viewType == TYPE_ADVANTAGE) DiscountCodeType.ADVANTAGE_CODE else DiscountCodeType.BUSINESS_CODE
            val state = AddDiscountViewData(
                codeType,
                true,
                codeType == DiscountCodeType.ADVANTAGE_CODE)
            DiscountCodeViewHolder(AddDiscountCodeView(parent.context).apply {
                bind(state, this@DiscountCodesAdapter)
                // A view made in code has no layout params, so full width is set here; otherwise
                // the list would wrap it to its content.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
    }

    override fun getItemCount() = discountCodes.size

    /**
     * The order matters: the registered-code check runs first, so a business row with a code never
     * falls through to the business form.
     */
    override fun getItemViewType(position: Int) = when {
        isBusinessCodeEditable(discountCodes[position]) -> TYPE_EXISTING
        isAdvantage(discountCodes[position]) -> TYPE_ADVANTAGE
        else -> TYPE_BUSINESS_CODE
    }

    override fun onInformationIconClicked() = listener.onExplanationClicked()

    override fun onAddDiscountCodeClicked() = Unit

    /**
     * Implemented by the screen that owns the list, which decides what confirming, switching or
     * asking for details does.
     */
    internal interface DiscountCodesAdapterListener {
        fun onExplanationClicked()
        fun onAddCodeConfirmed(group: ViewGroup?, codeType: OfferType, code: String)
        fun getRegisteredCodeCallback(): RegisteredBusinessCodeView.BusinessCodeState
        fun onBusinessCodeSwitched(view: RegisteredBusinessCodeView)
        fun onAdvantagesClicked()
    }

    /**
     * Each layout holds only some of these ids, so all but the title are nullable. The title is
     * non-null, so both layouts must contain it, or construction throws.
     */
    inner class DiscountCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.view_discount_title)
        val warning: MessageView? = view.findViewById(R.id.add_discount_code_content_warning)
        val confirmButton: Button? = view.findViewById(R.id.add_discount_code_content_confirm)
        val input: TextInputLayout? = view.findViewById(R.id.add_discount_code_content_input)
        val businessCodeContent : LinearLayout? = view.findViewById(R.id.view_business_code_content)
        val registeredBusinessCode: RegisteredBusinessCodeView? = view.findViewById(R.id.view_registered_business_code)
        val businessCodeAdvantages: BusinessCodeAdvantagesView? = view.findViewById(R.id.add_discount_code_business_code_advantages)
    }

    companion object {
        private const val TYPE_ADVANTAGE = 0
        private const val TYPE_BUSINESS_CODE = 1
        private const val TYPE_EXISTING = 2
    }
}
