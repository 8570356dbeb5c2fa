/*
 * Lists the passengers of one group as rows of names, with a separator between rows, and is nested
 * inside each selection card. A row shows a numbered placeholder label when the name is incomplete
 * and the names passed through toLowerCase2 otherwise.
 */
package com.velbemex.feature.aftersale.exchange.passengerselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.feature.aftersale.R
import app.layoutbinding.TextDividerBinding as ItemAftersalePassengerSelectionBinding
import app.common.util.toLowerCase2

class PassengerNameAdapter(
    private val passengers: List<Passenger>
) : RecyclerView.Adapter<PassengerNameAdapter.PassengerNameViewHolder>() {

    class PassengerNameViewHolder(val binding: ItemAftersalePassengerSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerNameViewHolder =
        ItemAftersalePassengerSelectionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::PassengerNameViewHolder)

    override fun onBindViewHolder(holder: PassengerNameViewHolder, position: Int) {
        val passenger = passengers[position]
        // If either name is null or blank, the row uses the numbered label, counted from one, so
        // position 0 shows 1; otherwise both names go through toLowerCase2.
        holder.binding.itemAftersalePassengerSelectionName.text = if (passenger.firstName.isNullOrBlank() || passenger.lastName.isNullOrBlank()) {
            holder.binding.root.context.getString(R.string.passenger_number_label, (position + 1).toString())
        } else {
            "${passenger.firstName.toLowerCase2()} ${passenger.lastName.toLowerCase2()}"
        }
        // Only the last row hides its separator; with three passengers, rows 0 and 1 show it and
        // row 2 does not.
        holder.binding.itemAftersalePassengerSelectionSeparator.visibility = if (position == passengers.size - 1) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int =
        passengers.size
}
