/*
 * Spinner adapter that shows each age string in bold, followed by the localized years word. The
 * closed spinner and its dropdown use the same row layout. Both view methods inflate a fresh row
 * on every call and ignore convertView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R

class AgeSpinnerAdapter(
    context: Context,
    private val layoutResourceId: Int,
    private val textViewResourceId: Int,
    private val ages: Array<String>
) : ArrayAdapter<String>(context, layoutResourceId, textViewResourceId, ages) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createAgeView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createAgeView(position, parent)
    }

    private fun createAgeView(position: Int, parent: ViewGroup): View {
        val parentView = LayoutInflater.from(context).inflate(layoutResourceId, parent, false)
        val age = parentView.findViewById<TextView>(textViewResourceId)
        // Passing the current typeface keeps its family and only adds the bold style.
        age.setTypeface(age.typeface, Typeface.BOLD)
        // For example, an entry of "25" is shown as "25 " followed by the common_years string.
        age.text = "${ages[position]} ${age.context.resources.getString(R.string.common_years)}"
        return parentView
    }
}
