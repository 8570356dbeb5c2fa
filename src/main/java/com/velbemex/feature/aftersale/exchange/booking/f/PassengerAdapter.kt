/*
 * Shows one row per passenger in a RecyclerView, inflating the IconTextBinding layout for each row
 * and setting only its title. The title is the passenger's first and last name, or a numbered
 * placeholder string when either name is missing.
 */
package com.velbemex.feature.aftersale.exchange.booking.f

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.toLowerCase2
import app.layoutbinding.IconTextBinding
import aftersale.exchange.navigation.IdIds
import com.velbemex.core.model.aftersale.Passenger

internal class PassengerAdapter(private val passengers: List<Passenger>) :
    RecyclerView.Adapter<PassengerAdapter.PassengerViewHolder>() {

    internal class PassengerViewHolder(val binding: IconTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        /**
         * position always lies in 0 until passengers.size because getItemCount returns that size,
         * and the list is fixed at construction.
         */
        val passenger = passengers[position]
        val title =
            if (passenger.firstName.isNullOrBlank() || passenger.lastName.isNullOrBlank()) {
                // Placeholder numbering starts at 1: the third row (position 2) gets "3" as the
                // format argument. A blank name counts as missing, so a whitespace-only last name
                // also yields the placeholder.
                holder.binding.root.context.getString(
                    IdIds.aftersale_exchange_passenger_n,
                    (position + 1).toString()
                )
            } else {
                // Each name passes through toLowerCase2 on its own, and the two are joined by one
                // space.
                passenger.firstName.toLowerCase2() + " " + passenger.lastName.toLowerCase2()
            }
        holder.binding.title.text = title
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PassengerViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return PassengerViewHolder(IconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = passengers.size
}
