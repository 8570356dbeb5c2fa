/*
 * Shows one editable card per toddler in a RecyclerView and writes typed names back into the
 * toddler objects. On each bind, onBindViewHolder removes the holder's previous text watchers
 * before setting field text, then attaches new watchers, a focus listener and click handlers tied
 * to the newly bound toddler. Every name change and every focus loss reruns the form validator on
 * that toddler and view. selectToddler and setToddlers only change state and make no notify call,
 * so the caller has to trigger a rebind for the change to appear.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapToddler

class ToddlerAdapter(
    toddlers: List<MutableEtapToddler>,
    private val discardListener: ToddlerItemView.DiscardListener,
    private val etapFormItemValidator: PassengerFormListener,
    private val passengerClickedListener: PassengerInfoView.PassengerActionListener
) : RecyclerView.Adapter<ToddlerAdapter.ToddlerViewHolder>() {

    /**
     * -1 means no card is expanded; any other value is the adapter position whose card
     * onBindViewHolder expands.
     */
    private var selectedPosition = -1

    private var toddlers: List<MutableEtapToddler> = toddlers

    inner class ToddlerViewHolder(val mItemView: ToddlerItemView) : RecyclerView.ViewHolder(mItemView) {

        /**
         * Kept so clearWatchers can remove exactly the watchers added at the previous bind, since
         * addTextChangedListener adds to a list and watchers would otherwise pile up across
         * recycles.
         */
        private var firstNameWatcher: TextWatcher? = null
        private var lastNameWatcher: TextWatcher? = null

        fun bindFirstNameWatcher(toddler: MutableEtapToddler) {
            val firstNameTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    toddler.firstName = s.toString()
                    // Revalidates after every edit, not only when the field loses focus.
                    etapFormItemValidator.bindToddler(toddler, mItemView)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }

            firstNameWatcher = firstNameTextWatcher
            mItemView.addFirstNameWatcher(firstNameTextWatcher)
        }

        fun bindLastNameWatcher(toddler: MutableEtapToddler) {
            val lastNameTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    toddler.lastName = s.toString()
                    etapFormItemValidator.bindToddler(toddler, mItemView)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }

            lastNameWatcher = lastNameTextWatcher
            mItemView.addLastNameWatcher(lastNameTextWatcher)
        }

        /**
         * Must run before setFirstName/setLastName in onBindViewHolder; otherwise setText would
         * fire the old watchers and write the new toddler's names into the toddler bound before.
         */
        fun clearWatchers() {
            mItemView.removeFirstNameWatcher(this.firstNameWatcher)
            mItemView.removeLastNameWatcher(this.lastNameWatcher)
            firstNameWatcher = null
            lastNameWatcher = null
        }

        fun bindFocusListener(toddler: MutableEtapToddler, positionName: String) {
            // The same listener serves both fields, and assigning it replaces the previous bind's
            // listener, so no removal step is needed.
            mItemView.setFieldsFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    etapFormItemValidator.bindToddler(toddler, mItemView)
                    mItemView.bindCardName(toddler, positionName)
                }
            })
        }

    }

    override fun onBindViewHolder(holder: ToddlerViewHolder, position: Int) {

        val toddler = toddlers[position]

        val itemView = holder.mItemView

        // Fallback card title built from a 1-based index, e.g. position 0 passes "1" as the format
        // argument.
        val defaultName = itemView.context.getString(R.string.eurostar_checkin_form_baby_name, "${position + 1}")

        holder.clearWatchers()
        itemView.setFirstName(toddler.firstName)
        itemView.setLastName(toddler.lastName)
        itemView.setDiscardListener(discardListener, toddler)
        itemView.bindCardName(toddler, defaultName)

        // Only the card at selectedPosition is expanded; every other bound card is collapsed
        // explicitly, so a recycled view never keeps an old expanded state.
        if (selectedPosition == position) {
            itemView.expand()
        } else itemView.collapse()

        // Watchers are attached only after the text has been set, so the initial setText neither
        // writes names back nor triggers validation.
        holder.bindFirstNameWatcher(toddler)
        holder.bindLastNameWatcher(toddler)
        holder.bindFocusListener(toddler, defaultName)

        // Validates once at bind time so a recycled view shows this toddler's state straight away.
        etapFormItemValidator.bindToddler(toddler, itemView)

        itemView.setOnClickListener {
            passengerClickedListener.onPassengerAction(toddler)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToddlerViewHolder {

        val itemView = ToddlerItemView(parent.context)

        return ToddlerViewHolder(itemView)
    }

    override fun getItemCount(): Int = toddlers.size

    /**
     * Highlights the selected layout
     *
     * @param toddler
     */
    fun selectToddler(toddler: Any?) {
        // indexOf compares with data-class equality, so a different instance with the same rank,
        // names and action also matches; no match yields -1, which clears the selection.
        val index = toddlers.indexOf(toddler)
        selectedPosition = if (index < 0) -1 else index
    }

    /**
     * Swaps the list reference only; selectedPosition stays a plain index and can point at a
     * different toddler in the new list.
     */
    fun setToddlers(toddlers: List<MutableEtapToddler>) {
        this.toddlers = toddlers
    }

}
