/*
 * Shows one selectable card per passenger group, each with a checkbox and a nested list of that
 * group's names. Selection state lives in a boolean array indexed like the group list, and every
 * group starts selected. A tap anywhere on a card flips its checkbox. The checkbox listener then
 * stores the new flag and tells the listener whether any group is still selected.
 * getSelectedPassengers reads the same array, so the host can fetch the chosen groups at any time.
 */
package com.velbemex.feature.aftersale.exchange.passengerselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.feature.aftersale.R
import app.layoutbinding.CheckableCardBinding as ItemAftersaleCardPassengerSelectionBinding

class ExchangePassengerCardSelectionAdapter(
    private val passengers: List<List<Passenger>>,
    private val listener: PassengerSelectionListener
) : RecyclerView.Adapter<ExchangePassengerCardSelectionAdapter.PassengerCardViewHolder>() {

    /**
     * One flag per group index, all true at start; indexes line up with passengers, which is a
     * read-only list of fixed size.
     */
    private val selectedFlags = BooleanArray(passengers.size) { true }

    interface PassengerSelectionListener {

        fun onSelectionChanged(selected: Boolean)
    }

    class PassengerCardViewHolder(val binding: ItemAftersaleCardPassengerSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerCardViewHolder =
        ItemAftersaleCardPassengerSelectionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::PassengerCardViewHolder)

    override fun onBindViewHolder(holder: PassengerCardViewHolder, position: Int) {
        // The shared click listener only flips the checkbox, so the checked-change listener below
        // does the bookkeeping for both card and checkbox taps.
        holder.binding.root.setOnClickListener(ToggleCheckBoxClickListener)
        holder.binding.itemAftersaleCardPassengerSelectionCheckbox.apply {
            // The listener reads the index from the tag instead of capturing position, so a
            // recycled holder writes to the group it is currently bound to.
            tag = position
            // Clearing the listener first keeps the restore below from writing a flag and firing
            // onSelectionChanged on every bind.
            setOnCheckedChangeListener(null)
            isChecked = selectedFlags[position]
            setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    selectedFlags[buttonView.tag as Int] = isChecked
                    // Sends true while at least one group is checked; with two groups, unchecking
                    // both sends false.
                    listener.onSelectionChanged(getSelectedPassengers().isNotEmpty())
                }
            })
        }
        holder.binding.list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = PassengerNameAdapter(passengers[position])
        }
        // The linked-passengers message appears only for groups of two or more passengers.
        holder.binding.itemAftersaleCardPassengerSelectionLinkedMessage.visibility =
            if (passengers[position].size > 1) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = passengers.size

    /**
     * With flags [true, false, true], this returns groups 0 and 2.
     */
    fun getSelectedPassengers(): List<List<Passenger>> =
        passengers.filterIndexed { i, _ -> selectedFlags[i] }

    private object ToggleCheckBoxClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // Finds the checkbox by id inside the clicked card's root view.
            val checkBox = v.findViewById<CheckBox>(R.id.item_aftersale_card_passenger_selection_checkbox)
            checkBox.isChecked = !checkBox.isChecked
        }
    }
}
