/*
 * Shows one expandable card per passenger in a check-in form and writes edits to the email and
 * phone fields straight back into the passenger objects. Each bind first sets the stored values on
 * the card and only then attaches new text watchers, so setting the text does not fire a watcher.
 * Every text change and every loss of focus runs the form listener's bindPassenger for that
 * passenger. selectItem chooses which card is bound expanded.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerViewHelper
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.toViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapPassenger
import com.velbemex.vsc.mobile.horaireetresa.android.utils.PhoneFormatter

class PassengerAdapter(private val formatPhoneNumbers: Boolean, private val localization: Localization, private val passengers: List<MutableEtapPassenger>, private val etapFormItemValidator: PassengerFormListener, private val passengerClickedListener: PassengerInfoView.PassengerActionListener) : RecyclerView.Adapter<PassengerAdapter.PassengerViewHolder>() {

    /**
     * Keeps the two watchers attached to this card so they can be removed before the card is
     * reused for another passenger.
     */
    inner class PassengerViewHolder(val cardView: AdultInfoView) : RecyclerView.ViewHolder(cardView) {

        private var phoneWatcher: TextWatcher? = null
        private var emailWatcher: TextWatcher? = null

        /**
         * phoneWatcher is removed from the email field and emailWatcher from the phone field,
         * matching the fields where bindPhoneWatcher and bindEmailWatcher add them.
         */
        fun removeWatchers() {
            if (phoneWatcher != null) {
                cardView.removeEmailTextWatcher(phoneWatcher!!)
                phoneWatcher = null
            }

            if (emailWatcher != null) {
                cardView.removePhoneTextWatcher(emailWatcher!!)
                emailWatcher = null
            }
        }

        fun bindName(passengerName: String) {
            cardView.setCardName(passengerName)
        }

        fun bindEmail(email: String?) {
            removeWatchers()
            cardView.setEmail(email)
        }

        fun bindPhone(phone: String?) {
            removeWatchers()
            cardView.setPhoneNumber(phone)
        }

        fun bindPhoneWatcher(passenger: MutableEtapPassenger, focusListener: PassengerFormListener.FocusListener) {
            // This watcher is added to the email field; after each change it copies the text into
            // passenger.email and runs bindPassenger again.
            phoneWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    // do nothing
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, i2: Int) {
                    // do nothing
                }

                override fun afterTextChanged(editable: Editable) {
                    passenger.email = editable.toString()
                    etapFormItemValidator.bindPassenger(passenger, focusListener)
                }
            }

            cardView.addEmailTextWatcher(phoneWatcher!!)
        }

        fun bindEmailWatcher(passenger: MutableEtapPassenger, focusListener: PassengerFormListener.FocusListener) {
            // This watcher is added to the phone field; after each change it stores the text in
            // passenger.cellPhone and runs bindPassenger again.
            emailWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    // do nothing
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, i2: Int) {
                    // do nothing
                }

                override fun afterTextChanged(editable: Editable) {
                    passenger.cellPhone = editable.toString()
                    etapFormItemValidator.bindPassenger(passenger, focusListener)
                }
            }
            cardView.addPhoneTextWatcher(emailWatcher!!)
        }
    }

    /**
     * A value of -1 means no card is expanded; it is read only while binding, so a change appears
     * only after the cards are bound again.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return passengers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        val context = parent.context
        val adultInfoView = AdultInfoView(context)
        return PassengerViewHolder(adultInfoView)
    }

    override fun onBindViewHolder(viewHolder: PassengerViewHolder, position: Int) {
        val adapterPosition = viewHolder.adapterPosition
        val passenger = passengers[adapterPosition]
        val passengerViewData = passenger.toViewData()
        // The formatted number is written back into the passenger, so the model and not only the
        // card holds the result.
        passenger.cellPhone = formatPhoneNumber(passenger.cellPhone, formatPhoneNumbers, localization)

        val cardView = viewHolder.cardView

        val context = cardView.context
        viewHolder.bindName(PassengerViewHelper.getPassengerLabel(context, passengerViewData))

        viewHolder.bindEmail(passenger.email)
        viewHolder.bindPhone(passenger.cellPhone)
        // bindEmail and bindPhone have already removed the old watchers; the new ones are attached
        // only after both texts are set, so setting the texts does not write back into the
        // passenger.
        viewHolder.removeWatchers()
        viewHolder.bindPhoneWatcher(passenger, cardView)
        viewHolder.bindEmailWatcher(passenger, cardView)
        // Leaving any field runs bindPassenger, so the card is checked again even when its text
        // did not change.
        cardView.setFieldsOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                if (!hasFocus) {
                    etapFormItemValidator.bindPassenger(passenger, cardView)
                }
            }
        })
        // The expanded state is set on every bind, so a reused card never keeps the expanded state
        // of its previous passenger.
        if (selectedPosition == adapterPosition) {
            cardView.expand()
        } else {
            cardView.collapse()
        }

        // Runs on every bind so a reused card shows the form state of its new passenger.
        etapFormItemValidator.bindPassenger(passenger, cardView)
        cardView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                passengerClickedListener.onPassengerAction(passenger)
            }
        })
    }

    /**
     * indexOf compares with equals, so null or an item that is not in the list gives -1, meaning
     * no card is expanded; nothing is redrawn here.
     */
    fun selectItem(item: Any?) {
        selectedPosition = passengers.indexOf(item)
        if (selectedPosition < 0) {
            selectedPosition = -1
        }
    }

    companion object {
        /**
         * When formatPhoneNumbers is false, the number goes through
         * PhoneFormatter.toNationalIfFrench with the given localization; when it is true, the
         * number is returned as given.
         */
        private fun formatPhoneNumber(initialPhoneNumber: String?, formatPhoneNumbers: Boolean, localization: Localization): String? {
            var phoneNumber = initialPhoneNumber
            if (!formatPhoneNumbers) {
                phoneNumber = PhoneFormatter.toNationalIfFrench(phoneNumber, localization)
            }
            return phoneNumber
        }
    }
}
