/*
 * A compound view that shows one passenger row and, when the age is missing, lets the user pick
 * one from a spinner. bind is the only entry point: it stores the listener, writes the passenger
 * number and, if the traveler has an age rank, either sets up the spinner or shows the completed
 * state. The spinner's selection callback parses the chosen age, marks the row completed and
 * passes the age to the listener. A tag on the check view records whether the age counts as
 * validated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.cardtype.getAgeRankResId
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.SpinnerHintAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules
import com.velbemex.vsc.mobile.horaireetresa.android.binding.AgeSettingsPassengerBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewTravelDetailFareBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter.AgeSpinnerAdapter

class AgeSettingsPassengerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = AgeSettingsPassengerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only in bind, and read only by the spinner callback that bind installs, so a selection
     * cannot happen before it is set.
     */
    private lateinit var listener: AgeSelectionListener

    /**
     * Greys out the primary text, every TextView child of the info layout and the passenger image.
     */
    private fun resetColors() {
        binding.passengerPrimaryText.setTextColor(ContextCompat.getColor(context, R.color.grey_2H))
        for (i in 0..binding.passengerInfoLayout.childCount) {
            val child = binding.passengerInfoLayout.getChildAt(i)
            if (child is TextView) child.setTextColor(ContextCompat.getColor(context, R.color.grey_2H))
        }
        binding.passengerImage.setColorFilter(ContextCompat.getColor(context, R.color.grey_2H))
    }

    /**
     * Picks the age list by rank: CHILD_UNDER_FOUR uses toddler ages, CHILD uses child ages, and
     * any other rank uses young ages.
     */
    private fun setUpAgeSpinner(ageRank: AgeRank) {
        val ageArray = when (ageRank) {
            AgeRank.CHILD_UNDER_FOUR -> resources.getStringArray(R.array.toddler_ages)
            AgeRank.CHILD -> resources.getStringArray(R.array.child_ages)
            else -> resources.getStringArray(R.array.young_ages)
        }

        val ageSpinnerAdapter = AgeSpinnerAdapter(context, android.R.layout.simple_list_item_1, android.R.id.text1, ageArray)
        // SRC_ATOP tints the spinner background in the action color.
        val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(context, R.color.action), BlendModeCompat.SRC_ATOP)
        binding.ageSpinner.run {
            background.colorFilter = colorFilter
            // Wrapped in SpinnerHintAdapter so the spinner can show an empty-selection layout.
            adapter = SpinnerHintAdapter(ageSpinnerAdapter, R.layout.view_empty_selection, context)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Positions whose item is null are ignored, so no age is reported for them.
                    if (parent != null && parent.getItemAtPosition(position) != null) {
                        // Takes the first space-separated token of the item text as the age, so
                        // "12 xyz" gives 12; a first token that is not an integer throws
                        // NumberFormatException.
                        val selectedAge = parent.getItemAtPosition(position).toString().split(" ")[0].toInt()
                        showCompletedCheck()
                        setUpEspressoTag(true)
                        listener.onAgeSelected(selectedAge)
                    }
                }
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * Returns a one-element list holding a label with the rank's text; it is inflated without
     * attaching so setInfoViews can add it.
     */
    private fun createInfoViews(ageRank: AgeRank): List<View> {
        val views = mutableListOf<View>()
        views.add(
                ViewTravelDetailFareBinding
                        .inflate(LayoutInflater.from(context), this, false).run {
                            root.text = root.resources.getString(ageRank.getAgeRankResId())
                            root
                        })
        return views
    }

    private fun hideAgeSpinner() {
        binding.ageSpinner.visibility = View.INVISIBLE
    }

    private fun hideCompletedCheck() {
        binding.completedCheck.visibility = View.INVISIBLE
    }

    private fun showCompletedCheck() {
        binding.completedCheck.visibility = View.VISIBLE
    }

    /**
     * Used when the age is already known: the spinner is hidden, the check is shown and the row is
     * greyed.
     */
    private fun showIncompleteState() {
        hideAgeSpinner()
        showCompletedCheck()
        resetColors()
    }

    /**
     * Clears the layout first, so repeated binds replace the labels instead of stacking them.
     */
    private fun setInfoViews(views: List<View>) {
        binding.passengerInfoLayout.run {
            removeAllViews()
            views.forEach(::addView)
        }
    }

    private fun setPrimaryText(text: String) {
        binding.passengerPrimaryText.text = text
    }

    fun bind(number: Int, traveler: IHumanTraveler, listener: AgeSelectionListener) {
        this.listener = listener
        setPrimaryText(resources.getString(R.string.common_passenger_number, number))
        // With a null age rank only the primary text is updated; the info labels, spinner, check
        // and tag keep their earlier state.
        traveler.profile.ageRank?.let { ageRank ->
            setInfoViews(createInfoViews(ageRank))
            // A missing age shows the spinner with the check hidden and tag false; otherwise the
            // check shows and the tag is true.
            if (PassengerRules.isAgeMissing(traveler)) {
                setUpAgeSpinner(ageRank)
                hideCompletedCheck()
                setUpEspressoTag(false)
            } else {
                showIncompleteState()
                setUpEspressoTag(true)
            }
        }
    }

    /**
     * Tags the check view under a dedicated id so UI tests can read whether the age is validated.
     */
    private fun setUpEspressoTag(isValidated: Boolean) {
        binding.completedCheck.setTag(R.id.espresso_validated_age_settings, isValidated)
    }

    interface AgeSelectionListener {
        fun onAgeSelected(age: Int)
    }
}
