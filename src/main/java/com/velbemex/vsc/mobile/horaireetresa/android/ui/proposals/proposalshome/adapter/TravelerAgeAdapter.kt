/*
 * Lists travelers so that missing ages can be picked, and then writes the picked ages back onto
 * them. init copies the travelers and puts NO_AGE_ENTERED at the position of each one whose age
 * PassengerRules reports missing. Each bound row's listener overwrites that slot, and
 * applyAgesToTravelers later reads the slots.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.AgeSettingsPassengerView

class TravelerAgeAdapter(paramTravelers: List<IHumanTraveler>) : RecyclerView.Adapter<TravelerAgeAdapter.AgeViewHolder>() {

    private val travelers = ArrayList<IHumanTraveler>()
    /**
     * Keyed by list position; travelers whose age is already known have no entry, so get returns 0
     * for them.
     */
    private val ages = SparseIntArray()

    init {
        paramTravelers.forEachIndexed { i, traveler ->
            travelers.add(traveler)
            if (PassengerRules.isAgeMissing(traveler)) {
                ages.put(i, NO_AGE_ENTERED)
            }
        }
    }

    /**
     * Mutates the traveler objects it was given. For example, with A having an age and B missing
     * one with 30 picked, it returns [A, B] and B's age becomes 30; if nothing was picked for B,
     * it returns an empty list. Ages at earlier positions are already written when an empty list
     * is returned.
     */
    fun applyAgesToTravelers(): List<IHumanTraveler> {
        // an empty list means at least one passenger still has no age entered
        travelers.forEachIndexed { i, traveler ->
            val age = ages.get(i)
            if (age == NO_AGE_ENTERED) {
                return ArrayList()
            } else {
                if (PassengerRules.isAgeMissing(traveler)) {
                    traveler.age = age
                }
            }
        }
        return travelers
    }

    override fun onBindViewHolder(holder: AgeViewHolder, position: Int) {
        val traveler = travelers[position]
        // The row label is 1-based, and the listener stores into the slot of the position captured
        // at bind time.
        holder.passengerView.bind(position + 1, traveler, object : AgeSettingsPassengerView.AgeSelectionListener {
            override fun onAgeSelected(age: Int) {
                ages.put(position, age)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.age_setting_validation_row, parent, false)
        return AgeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return travelers.size
    }

    inner class AgeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The row layout's root must be an AgeSettingsPassengerView, or this cast throws.
         */
        val passengerView: AgeSettingsPassengerView = view as AgeSettingsPassengerView
    }

    companion object {
        /**
         * Must differ from 0, which get returns for travelers without an entry.
         */
        private const val NO_AGE_ENTERED = -1
    }
}
