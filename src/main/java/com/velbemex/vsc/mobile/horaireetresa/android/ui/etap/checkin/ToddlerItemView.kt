/*
 * Displays one toddler's first-name and last-name fields inside a passenger card and shows the
 * validation results it receives through ValidationListener. The adapter drives it by attaching
 * and removing text watchers, setting focus and discard listeners, and calling bindCardName to
 * title the card with the joined name or a fallback. The primary result controls the last-name
 * error, the secondary result the first-name error and the tertiary result the valid/invalid
 * indicators. A name field shows no error while it has focus.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import app.common.util.toLowerCase2
import app.common.util.toTitleCase
import com.google.android.material.textfield.TextInputLayout
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapToddler

class ToddlerItemView(context: Context, set: AttributeSet? = null, i: Int = 0) : PassengerInfoView(context, set, i),
        PassengerFormListener.ValidationListener {

    companion object NameFormatter {
        /**
         * Drops null or blank parts before joining, so a missing name adds no stray space; e.g.
         * (null, "anna") joins to "anna" before toTitleCase is applied.
         */
        private fun joinNames(firstName: String?, lastName: String?): String {
            return listOf(firstName, lastName)
                    .filterNot { it.isNullOrBlank() }
                    .joinToString(" ")
                    .toTitleCase()
        }
    }

    init {
        // Shows the close view for toddlers; setDiscardListener gives it the click action.
        closeView.visibility = View.VISIBLE
    }

    interface DiscardListener {
        fun onDiscard(toddler: MutableEtapToddler)
    }

    /**
     * Looked up at construction with non-null types, so the layout holding these ids must already
     * be in the view hierarchy at that point.
     */
    private val firstNameLayout: TextInputLayout = findViewById(R.id.view_etap_toddler_info_first_name_text_layout)
    private val firstNameInput: EditText = findViewById(R.id.view_etap_toddler_info_first_name_text_input)

    private val lastNameLayout: TextInputLayout = findViewById(R.id.view_etap_toddler_info_last_name_text_layout)
    private val lastNameInput: EditText = findViewById(R.id.view_etap_toddler_info_last_name_text_input)


    override fun onPrimaryFieldChange(isPrimaryFieldValidated: Boolean) {

        // An invalid last name shows no error while the user is still typing in it; the error
        // appears only once focus has left and validation reports false.
        if (lastNameInput.hasFocus() || isPrimaryFieldValidated) {
            lastNameLayout.error = null
            lastNameLayout.isErrorEnabled = false
        } else {
            lastNameLayout.isErrorEnabled = true
            lastNameLayout.error = lastNameLayout.context.getText(R.string.common_lastname_incorrect_length)
        }
    }

    override fun onSecondaryFieldChange(isSecondaryFieldValidated: Boolean) {

        // Mirrors onPrimaryFieldChange for the first-name field.
        if (firstNameInput.hasFocus() || isSecondaryFieldValidated) {
            firstNameLayout.error = null
            firstNameLayout.isErrorEnabled = false
        } else {
            firstNameLayout.isErrorEnabled = true
            firstNameLayout.error = firstNameLayout.context.getText(R.string.common_firstname_incorrect_length)
        }
    }

    override fun onTertiaryFieldChange(isTertiaryFieldValidated: Boolean) {
        // Exactly one of the two indicators is visible at any time.
        validIndicatorView.visibility = if (isTertiaryFieldValidated) View.VISIBLE else View.GONE
        invalidIndicatorView.visibility = if (isTertiaryFieldValidated) View.GONE else View.VISIBLE
    }

    fun addFirstNameWatcher(watcher: TextWatcher?) {
        firstNameInput.addTextChangedListener(watcher)
    }

    fun addLastNameWatcher(watcher: TextWatcher?) {
        lastNameInput.addTextChangedListener(watcher)
    }

    fun removeFirstNameWatcher(watcher: TextWatcher?) {
        firstNameInput.removeTextChangedListener(watcher)
    }

    fun removeLastNameWatcher(watcher: TextWatcher?) {
        lastNameInput.removeTextChangedListener(watcher)
    }

    fun setDiscardListener(discardListener: DiscardListener, toddler: MutableEtapToddler) {
        // The new listener replaces the previous one, so a recycled view discards the toddler from
        // its latest bind.
        closeView.setOnClickListener(DiscardClickListener(discardListener, toddler))
    }

    fun bindCardName(toddler: MutableEtapToddler, positionName: String) {
        val fullName = joinNames(toddler.firstName, toddler.lastName)

        // E.g. when both names are blank the card shows positionName, such as the adapter's
        // default numbered name.
        val cardName = if (fullName.isBlank()) positionName else fullName

        setCardName(cardName)
    }

    fun setFieldsFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener?) {
        // Both fields share one listener, so leaving either field triggers the same handling.
        firstNameInput.onFocusChangeListener = onFocusChangeListener
        lastNameInput.onFocusChangeListener = onFocusChangeListener
    }

    fun setFirstName(firstName: String?) {
        // Shows the stored name in lower case via toLowerCase2, while bindCardName title-cases the
        // names for the card title.
        firstNameInput.setText(firstName?.toLowerCase2())
    }

    fun setLastName(lastName: String?) {
        lastNameInput.setText(lastName?.toLowerCase2())
    }

    /**
     * Overrides the base view's form layout; this layout must contain the four ids looked up
     * above.
     */
    override val formLayoutId: Int
        get() = R.layout.view_etap_toddler_info_list_item
}
