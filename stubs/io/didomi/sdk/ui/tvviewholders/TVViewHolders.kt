// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the rows of the TV lists: a title with an arrow, a section title, a small text, dividers, a bottom filler, a
// checkbox row and a switch row. The focusable rows tell their focus listener when they take the focus.
package io.didomi.sdk.ui.tvviewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.R
import io.didomi.sdk.switchlibrary.RMSwitch

private fun inflate(parent: ViewGroup, layout: Int): View = LayoutInflater.from(parent.context).inflate(layout, parent, false)

private fun RecyclerView.ViewHolder.reportFocus(focusListener: OnFocusRecyclerViewListener) {
    itemView.setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) focusListener.onItemFocused(view, bindingAdapterPosition)
    }
}

open class TitleArrowViewHolder(rootView: View, focusListener: OnFocusRecyclerViewListener) :
    RecyclerView.ViewHolder(rootView) {
    private val titleView: TextView = rootView.findViewById(R.id.text_view_title)

    init {
        reportFocus(focusListener)
    }

    fun bind(title: String) {
        titleView.text = title
    }
}

class SectionViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    private val titleView: TextView = rootView.findViewById(R.id.purposes_section_title)

    fun bind(title: String) {
        titleView.text = title
    }

    companion object {
        fun from(parent: ViewGroup) = SectionViewHolder(inflate(parent, R.layout.didomi_purposes_section_item))
    }
}

class TextViewHolderSmall(rootView: View) : RecyclerView.ViewHolder(rootView) {
    fun bind(text: String) {
        (itemView as TextView).text = text
    }

    companion object {
        fun from(parent: ViewGroup) = TextViewHolderSmall(inflate(parent, R.layout.item_tv_text_small))
    }
}

class DividerViewHolderSmall(rootView: View) : RecyclerView.ViewHolder(rootView) {
    companion object {
        fun from(parent: ViewGroup) = DividerViewHolderSmall(inflate(parent, R.layout.didomi_divider_item))
    }
}

class DividerViewHolderMedium(rootView: View) : RecyclerView.ViewHolder(rootView) {
    companion object {
        fun from(parent: ViewGroup) = DividerViewHolderMedium(inflate(parent, R.layout.item_tv_divider_medium))
    }
}

class BottomSpaceFillerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    companion object {
        fun from(parent: ViewGroup) = BottomSpaceFillerViewHolder(inflate(parent, R.layout.didomi_spacer_item))
    }
}

open class CheckboxViewHolder(val rootView: View, focusListener: OnFocusRecyclerViewListener) :
    RecyclerView.ViewHolder(rootView) {
    val titleView: TextView = rootView.findViewById(R.id.text_view_title)
    val statusTextView: TextView = rootView.findViewById(R.id.text_view_status)
    val legIntCheckbox: CheckBox = rootView.findViewById(R.id.checkbox_leg_int)

    init {
        reportFocus(focusListener)
    }
}

open class SwitchViewHolder(rootView: View, focusListener: OnFocusRecyclerViewListener) :
    RecyclerView.ViewHolder(rootView) {
    val titleView: TextView = rootView.findViewById(R.id.text_view_title)
    val statusTextView: TextView = rootView.findViewById(R.id.text_view_status)
    val switchViewConsent: RMSwitch = rootView.findViewById(R.id.switch_consent)

    init {
        reportFocus(focusListener)
    }
}
