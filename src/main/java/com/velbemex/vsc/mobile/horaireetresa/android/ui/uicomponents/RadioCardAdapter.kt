/*
 * Shows a fixed list of RadioCardBloc entries as single-choice cards in a RecyclerView, with
 * selectedIndex deciding which card is checked. Each bind copies that choice into the item's
 * isChecked flag, and the icon tint, background, label colour, content description and enabled
 * state are all read from the flag. A click stores the new index and, when touch exploration is
 * on, announces the selection. It then calls one of the two Listener callbacks and rebinds every
 * card. selectByCode lets a caller move the selection without triggering the listener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.text.AccessibilityUtils
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewRadiocardBlocBinding

class RadioCardAdapter(private val context: Context, private val radios: List<RadioCardBloc>, private val listener: Listener) : RecyclerView.Adapter<RadioCardAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first card is checked until a click or selectByCode changes it;
     * selectedCode needs a non-empty list.
     */
    private var selectedIndex: Int = 0

    /**
     * Can be null when the selected card has no code.
     */
    val selectedCode: String?
        get() = radios[selectedIndex].code

    interface Listener {
        fun onPrioritySeatSelected()
        fun onOtherSelected()
    }

    class ViewHolder internal constructor(binding: ViewRadiocardBlocBinding) : RecyclerView.ViewHolder(binding.root) {
        val labelView: TextView
        val iconView: ImageView
        val containerView: RelativeLayout

        init {
            this.labelView = binding.label
            this.iconView = binding.image
            this.containerView = binding.container
        }
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return radios.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewRadiocardBlocBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Sets isChecked from selectedIndex on every bind, which also clears the flag on a card that
     * lost the selection. The click listener captures this position and is replaced on each
     * rebind.
     */
    private fun bindRadioCard(position: Int, holder: ViewHolder): RadioCardBloc {
        val item = radios[position]
        item.isChecked = position == selectedIndex
        holder.itemView.setOnClickListener { view ->
            selectedIndex = position
            item.isChecked = true

            if (AccessibilityUtils.isTouchExplorationActive(view.context)) {
                AccessibilityUtils.sendAccessibilityAnnouncement(view.context, view.context.getString(R.string.accessibility_common_selected, item.label))
            }

            // Only the exact code "PRIORITY_SEAT" goes to onPrioritySeatSelected; null and every
            // other code go to onOtherSelected.
            if ("PRIORITY_SEAT" == item.code)
                listener.onPrioritySeatSelected()
            else
                listener.onOtherSelected()

            // A full rebind is needed so the previously checked card recomputes isChecked as false
            // and drops its selected styling.
            notifyDataSetChanged()
        }
        return item
    }

    /**
     * Treats imgId as the name of a string resource, appends "_desactive" to that string's value
     * and loads the drawable with the resulting name. For example, a value of "seat" loads
     * drawable seat_desactive. If either lookup returns 0, the icon is left as it was.
     */
    private fun applyIcon(item: RadioCardBloc, holder: ViewHolder) {
        if (item.imgId != null) {
            val idIcon = context.resources.getIdentifier(item.imgId, "string",
                    Environment.get().getResourcesPackageName(context))
            if (idIcon != 0) {
                val imgName = context.resources.getString(idIcon) + "_desactive"
                val imageDesable = context.resources.getIdentifier(imgName, "drawable",
                        Environment.get().getResourcesPackageName(context))
                if (imageDesable != 0) {
                    val iconView = holder.iconView
                    iconView.setImageDrawable(ContextCompat.getDrawable(iconView.context, imageDesable))
                    val colorRes = if (item.isChecked) R.color.white else R.color.black
                    iconView.setColorFilter(ContextCompat.getColor(iconView.context, colorRes))
                }
            }
        }
    }

    private fun applyBackground(item: RadioCardBloc, holder: ViewHolder) {
        holder.containerView.background = if (item.isChecked)
            ContextCompat.getDrawable(context, R.drawable.button_selected_small_radius)
        else
            ContextCompat.getDrawable(context, R.drawable.button_line_disabled_small_radius)
    }

    /**
     * Nothing is changed when label is null. A checked label is coloured white over its whole
     * length, and the content description combines optionTitle and label, plus the selected
     * wording when checked.
     */
    private fun applyLabel(item: RadioCardBloc, holder: ViewHolder) {
        if (item.label != null) {
            val spannableString = SpannableString(item.label)
            if (item.isChecked) {
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 0, item.label.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            holder.labelView.text = spannableString

            val builder = StringBuilder(context.resources.getString(R.string.propositions_placement_radio_button_content_description, item.optionTitle, item.label))
            if (item.isChecked) {
                builder.append(context.resources.getString(R.string.accessibility_common_selected, ", "))
            }
            holder.containerView.contentDescription = builder.toString()
        }
    }

    /**
     * bindRadioCard must run first because the other steps read the isChecked value it sets.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = bindRadioCard(position, holder)
        applyIcon(item, holder)
        applyBackground(item, holder)
        applyLabel(item, holder)
        // The container is enabled only for the checked card.
        holder.containerView.isEnabled = item.isChecked
    }

    /**
     * Uses the last card whose code matches. For codes [A, B, A], "A" selects index 2. A null code
     * or no match leaves the selection and the view untouched.
     */
    fun selectByCode(code: String?) {
        val index = if (code != null) radios.indexOfLast { it.code == code } else -1
        if (index >= 0) {
            selectedIndex = index
            notifyDataSetChanged()
        }
    }
}
