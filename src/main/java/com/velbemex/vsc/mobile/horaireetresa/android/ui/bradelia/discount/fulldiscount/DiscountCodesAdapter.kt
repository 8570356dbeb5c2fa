/*
 * Binds each DiscountViewData as an AddDiscountCodeView row whose code section opens and closes
 * when its title is tapped, and reports confirmations, focus changes and info clicks to a
 * DiscountCodeListener. Open state lives in two adapter fields, expandedPosition and expandable,
 * and every bind recomputes a row from them, so animated toggles end with notifyDataSetChanged to
 * bring all rows in line. In this code animateExpand hides a row's code section and
 * animateCollapse shows it. Because getItemViewType returns the position, position 0 gets an
 * advantage-code view and every other position a business-code view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.fulldiscount

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Button
import android.widget.EditText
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
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations
import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RegisteredBusinessCodeView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DrawableResources
import app.ui.pass.UiHelper
import androidx.core.view.isGone
import androidx.core.view.isVisible

/**
 * The list is read by index on every bind, and the adapter itself never changes it.
 */
class DiscountCodesAdapter(
    private val discountCodes: List<DiscountViewData>,
    private val listener: DiscountCodeListener
) : RecyclerView.Adapter<DiscountCodesAdapter.ViewHolder>(), AddDiscountCodeView.AddDiscountCodeViewListener {

    /**
     * Position of the row the user last opened; NO_POSITION when none.
     */
    private var expandedPosition = RecyclerView.NO_POSITION

    /**
     * True until the first title tap; until then every row with a filled code binds open.
     */
    private var expandable = true

    /**
     * Every view except titleView is nullable because the row may not contain it; expanded records
     * the state applied at the last bind or tap.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.view_discount_title)
        private val warningView: MessageView? = itemView.findViewById(R.id.add_discount_code_content_warning)
        val confirmButton: Button? = itemView.findViewById(R.id.add_discount_code_content_confirm)
        val inputLayout: TextInputLayout? = itemView.findViewById(R.id.add_discount_code_content_input)
        val businessCodeLayout: LinearLayout? = itemView.findViewById(R.id.view_business_code_content)
        private val registeredBusinessCodeView: RegisteredBusinessCodeView? = itemView.findViewById(R.id.view_registered_business_code)
        val innerEditText: EditText? = itemView.findViewById(R.id.add_discount_code_content_inner_edit)
        val advantagesView: BusinessCodeAdvantagesView? = itemView.findViewById(R.id.add_discount_code_business_code_advantages)
        var expanded: Boolean = false
    }

    interface DiscountCodeListener {
        fun onMembershipInfoRequested()
        fun onDiscountCodeConfirmed(container: ViewGroup?, discountType: OfferType, discountCode: String?)
        fun onCodeFocusChanged(hasFocus: Boolean)
        fun onDiscountListUpdated()
    }

    /**
     * Closes the code section. With animate set it also hides the keyboard when the animation
     * starts and sets the down arrow when it ends; without it, it does all of this at once.
     */
    private fun animateExpand(context: Context, holder: ViewHolder, animate: Boolean) {
        if (animate) {
            ViewAnimations.collapseWithListener(context, holder.getLayout(), false, object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                    /* Do nothing */
                }

                override fun onAnimationEnd(animation: Animation) {
                    holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_big, 0)
                    // Rebinds every row, so each one is recomputed from expandedPosition and
                    // expandable.
                    notifyDataSetChanged()
                }

                override fun onAnimationStart(animation: Animation) {
                    UiHelper.hideKeyboard(holder.inputLayout)
                }
            })
        } else {
            UiHelper.hideKeyboard(holder.inputLayout)
            // Hides the code layout
            holder.getLayout()?.let { it.isGone = true }
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_big, 0)
        }
    }

    /**
     * Opens the code section at once and shows the up arrow.
     */
    private fun collapseWithoutAnimation(holder: ViewHolder) {
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_big, 0)
        // Shows the code layout
        holder.getLayout()?.let { it.isVisible = true }
    }

    /**
     * The business-code layout is the section that opens and closes, and it is also the container
     * passed on confirm.
     */
    private fun ViewHolder.getLayout() = businessCodeLayout

    /**
     * Opens the code section, with an animation when asked, and rebinds all rows when the
     * animation ends.
     */
    private fun animateCollapse(context: Context, holder: ViewHolder, animate: Boolean) {
        if (animate) {
            ViewAnimations.expandWithListener(context, holder.getLayout(), object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                    /* Do nothing */
                }

                override fun onAnimationEnd(animation: Animation) {
                    collapseWithoutAnimation(holder)
                    notifyDataSetChanged()
                }

                override fun onAnimationStart(animation: Animation) {
                    /* Do nothing */
                }
            })
        } else {
            collapseWithoutAnimation(holder)
        }
    }

    /**
     * Once expandable is false this always returns NO_POSITION. Otherwise it returns the index of
     * the last filled code other than position. With codes at indexes 0 filled, 1 blank and 2
     * filled, position 2 gives 0 and position 0 gives 2.
     */
    private fun findOtherFilledPosition(position: Int): Int {
        var otherFilledPosition = RecyclerView.NO_POSITION
        if (expandable) {
            discountCodes
                .filterIndexed { index, discountCode -> index != position && !discountCode.code.isNullOrBlank() }
                .run {
                    if (isNotEmpty()) {
                        otherFilledPosition = discountCodes.indexOf(last())
                    }
                }
        }
        return otherFilledPosition
    }

    private fun setupExpandToggle(holder: ViewHolder, discountCode: DiscountViewData) {
        val filledDiscount = !discountCode.code.isNullOrBlank()
        val hasExpandablePosition = expandable && filledDiscount

        // A row binds open when holder.adapterPosition matches expandedPosition, or while expandable is still
        // true and its code is filled.
        holder.expanded = if (holder.adapterPosition != expandedPosition && !hasExpandablePosition) false else true

        val context = holder.itemView.context
        // The bound state is applied without animation, so recycled rows never replay a toggle.
        if (holder.expanded) {
            animateCollapse(context, holder, false)
        } else {
            animateExpand(context, holder, false)
        }
        // The position is read at tap time, so it stays correct after items move.
        holder.titleView.setOnClickListener {
            val position = holder.adapterPosition

            val layout = holder.getLayout()
            // A closed row opens only if it is not already expandedPosition; tapping that row
            // while it is closed just turns off expandable.
            if (layout != null && layout.visibility == View.GONE) {
                if (position != expandedPosition) {
                    if (expandedPosition != RecyclerView.NO_POSITION) {
                        // Notifies the adapter about the previously expanded position
                        notifyItemChanged(expandedPosition)
                    }
                    animateCollapse(it.context, holder, true)
                    holder.expanded = true
                    expandedPosition = position
                }
            } else {
                animateExpand(it.context, holder, true)
                holder.expanded = false
                // On the first tap, closing a filled row hands the open state to another filled
                // row; on later taps no row stays open.
                expandedPosition = findOtherFilledPosition(position)
            }
            expandable = false
        }
    }

    /**
     * The resource name is built from offerType's string form and looked up by name.
     */
    private fun getDiscountTitle(context: Context, offerType: OfferType): String {
        val keyText = "discount_codes_${offerType}_title"
        return DrawableResources.getStringByName(context, keyText)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val discountCode: DiscountViewData = discountCodes[position]
        holder.itemView.tag = discountCode
        val context = holder.itemView.context
        holder.titleView.text = getDiscountTitle(context, discountCode.type)
        // Editable rows get the input, the confirm button, the focus callback and the tap toggle;
        // other rows stay open with no arrow and no click handler.
        if (discountCode.editable) {
            holder.inputLayout?.let { it.isVisible = true }
            holder.confirmButton?.let { it.isVisible = true }
            holder.inputLayout?.editText?.setText(discountCode.code)
            holder.confirmButton?.setOnClickListener {
                // An empty field sends nothing. The text is trimmed, so a code made only of spaces
                // reaches the listener as an empty string.
                if (!holder.inputLayout?.editText?.text.isNullOrEmpty()) {
                    listener.onDiscountCodeConfirmed(
                        holder.getLayout(),
                        discountCode.type,
                        holder.inputLayout?.editText?.text.toString().trim()
                    )
                }
            }
            holder.innerEditText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                listener.onCodeFocusChanged(hasFocus)
            }
            // The view type equals the position, so only the row at position 1 shows the
            // advantages view.
            if (holder.itemViewType == 1) {
                holder.advantagesView?.also { advantagesView ->
                    advantagesView.setupView(object : BusinessCodeAdvantagesView.AdvantagesListener {
                        override fun onDetailsRequested() {
                            listener.onMembershipInfoRequested()
                        }
                    })
                    advantagesView.visibility = View.VISIBLE
                }
            }
            setupExpandToggle(holder, discountCode)
        } else {
            holder.inputLayout?.let { it.isGone = true }
            holder.confirmButton?.let { it.isGone = true }
            holder.titleView.setOnClickListener(null)
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            holder.businessCodeLayout?.let { it.isVisible = true }
        }
    }

    /**
     * The index here is the view type, which is the row's position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, index: Int): ViewHolder {
        val viewData = when (index) {
            0 -> AddDiscountViewData(DiscountCodeType.ADVANTAGE_CODE, false, false)
            else -> AddDiscountViewData(DiscountCodeType.BUSINESS_CODE, false, false)
        }
        val addDiscountCodeView = AddDiscountCodeView(parent.context)
        addDiscountCodeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addDiscountCodeView.bind(viewData, this)
        return ViewHolder(addDiscountCodeView)
    }

    override fun getItemCount(): Int = discountCodes.size

    override fun onAddDiscountCodeClicked() {
        /* Not implemented */
    }

    /**
     * Forwards the click to the listener, which passes it on to the host activity.
     */
    override fun onInformationIconClicked() {
        listener.onDiscountListUpdated()
    }

    override fun getItemViewType(position: Int) = position
}
