/*
 * Fills the app's screens with canned test data when a developer-mode menu item is picked. Most
 * public methods ask DevModeCardLookup for a record matching the chosen MenuItem (a developer, a
 * BradeLia card, a fidelity card or a credit card). They then look up views by resource id on the
 * given Activity or custom view and write the record's values into them. They return true when a
 * record or known item was found and false otherwise, leaving the form untouched. The object holds
 * no state. Private helpers parse date strings, pick the civility radio button, adjust the
 * security code length filter and update discount code entries in place.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu

import android.annotation.SuppressLint
import android.app.Activity
import android.text.InputFilter
import android.view.MenuItem
import android.widget.EditText
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.ui.components.SlashedDateExpirationEditText
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard.FidelityCardEditPresenter
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode.DiscountCodesAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.devmode.model.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.devmode.model.FidelityCard
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountBradeLiaView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerBradeLiaView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerFidelityProgramView
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import app.masking.DateUtils

import java.text.ParseException
import java.util.Calendar
import java.util.Date

object DevModeFormFiller {

    /**
     * Puts a LengthFilter of type.cryptoLength on the security code field: every existing
     * LengthFilter is replaced, and one is appended if none exists. For example, filters [X,
     * LengthFilter(3)] with a cryptoLength of 4 become [X, LengthFilter(4)]. Other filters keep
     * their order. When the layout has no EditText, both safe calls short-circuit and nothing is
     * assigned.
     */
    private fun replaceLengthFilter(securityCodeInput: TextInputLayout, type: CreditCardType) {
        val lengthFilter = InputFilter.LengthFilter(type.cryptoLength)
        val inputFilters = (securityCodeInput.editText?.filters?.toMutableList())
        var filterFound = false
        if (inputFilters != null) {
            for (i in 0 until inputFilters.size) {
                if ((inputFilters[i]) is InputFilter.LengthFilter) {
                    inputFilters[i] = lengthFilter
                    filterFound = true
                }
            }
        }
        if (!filterFound && inputFilters != null) {
            inputFilters.add(lengthFilter)
        }
        securityCodeInput.editText?.filters = inputFilters?.toTypedArray()
    }

    /**
     * Depends on the module__check_international_phone_number flag. When it is true, the first
     * character is dropped and "+33" is prefixed, so "0123" becomes "+33123". The input must be
     * non-empty in that case, because substring(1) throws on an empty string. When the flag is
     * false, the number is returned unchanged.
     */
    private fun formatPhoneNumber(phoneNumber: String): String =
        if (HRA.getContext().resources.getBoolean(R.bool.module__check_international_phone_number)) {
            "+33" + phoneNumber.substring(1)
        } else {
            phoneNumber
        }

    /**
     * Fills a passenger's BradeLia card type, number and, if present, birthday from the card
     * matched by the menu item. The lookup uses the card view's own context.
     */
    @JvmStatic
    fun fillPassengerBradeLia(
        bradeLiaView: PassengerBradeLiaView,
        birthDateEditText: SlashedDateOfBirthEditText, item: MenuItem): Boolean {
        val card = DevModeCardLookup.findBradeLia(bradeLiaView.context, item)
        if (card != null) {
            // Maps the stored type name to a BradeLiaType. A null, blank or unmatched name falls
            // back to NO_CARD, since valueOf throws IllegalArgumentException for names that are
            // not exact, case-sensitive constant names. For example, "foo" gives NO_CARD.
            val cardType = card.type?.let {
                if (it.isNotBlank()) {
                    try {
                        BradeLiaType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        BradeLiaType.NO_CARD
                    }
                } else {
                    BradeLiaType.NO_CARD
                }
            } ?: BradeLiaType.NO_CARD

            bradeLiaView.updateCardType(cardType)
            bradeLiaView.setCardNumber(card.cardNumber)
            // A null birthday leaves the date field as it was. An unparseable one does too,
            // because fillBirthDate skips dates that parseDate rejects.
            card.birthday?.let {
                fillBirthDate(it, birthDateEditText)
            }
            return true
        }
        return false
    }

    /**
     * Fills the account form with the developer's civility, names, birthday and mobile number. The
     * number is written as stored, without the formatting that fillPassengerInformation applies.
     */
    @JvmStatic
    fun fillDeveloperAccount(activity: Activity, item: MenuItem): Boolean {
        val developer = DevModeCardLookup.findDeveloper(activity, item)

        if (developer != null) {
            // Any civility other than MR, including null, checks the MRS button.
            if (HumanTraveler.Civility.MR == developer.civility) {
                val radioButton = activity.findViewById<RadioButton>(R.id.account_mr_radio_btn) as RadioButton
                radioButton.isChecked = true
            } else {
                val mrsRadioButton = activity.findViewById<RadioButton>(R.id.account_mrs_radio_btn) as RadioButton
                mrsRadioButton.isChecked = true
            }
            val accountLastName = activity.findViewById<TextInputLayout>(R.id.my_account_last_name_input_layout) as TextInputLayout
            accountLastName.editText?.setText(developer.lastName)
            val accountFirstName = activity.findViewById<TextInputLayout>(R.id.my_account_first_name_input_layout) as TextInputLayout
            accountFirstName.editText?.setText(developer.firstName)
            val accountBirthDay = activity.findViewById<TextInputLayout>(R.id.my_account_birthday_input_layout) as TextInputLayout
            // Every slash is stripped before writing, so "01/01/1980" is written as "01011980".
            accountBirthDay.editText?.setText(developer.birthday.replace("/".toRegex(), ""))
            activity.findViewById<TextInputLayout>(R.id.my_account_mobile_number_input_layout).editText?.setText(developer.phoneNumber)
            return true
        }
        return false
    }

    /**
     * Both input fields are resolved before the card lookup. The casts therefore throw if either
     * layout is missing from the activity, even when no card matches.
     */
    @JvmStatic
    fun fillFidelityCard(activity: Activity, item: MenuItem, presenter: FidelityCardEditPresenter): Boolean {
        val fidelityCardNumberInput = (activity.findViewById<TextInputLayout>(R.id.my_account_fidelity_cardnumber_value_input) as TextInputLayout).editText
        val fidelityCardPasswordInput = (activity.findViewById<TextInputLayout>(R.id.my_account_fidelity_password_input) as TextInputLayout).editText

        val card = DevModeCardLookup.findFidelityCard(activity, item)
        if (card != null) {
            fillFidelityFields(presenter, fidelityCardNumberInput, fidelityCardPasswordInput, card)
            return true
        }
        return false
    }

    /**
     * Writes only the developer's email into the login field.
     */
    @JvmStatic
    fun fillLoginEmail(activity: Activity, item: MenuItem): Boolean {
        val developer = DevModeCardLookup.findDeveloper(activity, item)
        if (developer != null) {
            activity.findViewById<TextInputLayout>(R.id.my_account_login_email_input_layout).editText?.setText(developer.email)
            return true
        }
        return false
    }

    /**
     * Fills the account BradeLia view with the card's type, number and validity period, then
     * refreshes the validity display for that type.
     */
    @JvmStatic
    fun fillBradeLiaView(activity: Activity, item: MenuItem): Boolean {
        val card = DevModeCardLookup.findBradeLia(activity, item)
        if (card != null) {
            val bradeLiaView = activity.findViewById<MyAccountBradeLiaView>(R.id.my_account_commercial_card_view)
            val cardType = card.type?.let {
                if (it.isNotBlank()) {
                    try {
                        BradeLiaType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        BradeLiaType.NO_CARD
                    }
                } else {
                    BradeLiaType.NO_CARD
                }
            } ?: BradeLiaType.NO_CARD
            bradeLiaView.setCardType(cardType)
            bradeLiaView.fillCardNumber(card.cardNumber)
            // Each validity bound is reset to null first and then set only if its string parses. A
            // missing or bad date therefore leaves the bound empty instead of keeping a value from
            // an earlier fill.
            bradeLiaView.setValidityBegins(null)
            val startDate = parseDate(card.startValidityDate)
            if (startDate != null)
                bradeLiaView.setValidityBegins(startDate)
            bradeLiaView.setValidityEnds(null)
            val endDate = parseDate(card.endValidityDate)
            if (endDate != null)
                bradeLiaView.setValidityEnds(endDate)
            // Runs after both bounds are set, so the display reflects the final begin and end
            // dates.
            bradeLiaView.updateValidityDisplay(cardType)

            return true
        }
        return false
    }

    /**
     * Writes only the developer's password into the password field.
     */
    @JvmStatic
    fun fillPassword(activity: Activity, item: MenuItem): Boolean {
        val developer = DevModeCardLookup.findDeveloper(activity, item)
        if (developer != null) {
            activity.findViewById<TextInputLayout>(R.id.my_account_password_edit_layout).editText?.setText(developer.password)
            return true
        }
        return false
    }

    /**
     * Selects the card's program, sets its number and, when fillBirthdate is true, sets a fixed
     * birthday. The lookup uses the view's own context.
     */
    @JvmStatic
    fun fillFidelityProgram(
        fidelityProgramView: PassengerFidelityProgramView,
        item: MenuItem,
        fillBirthdate: Boolean
    ): Boolean {
        val card = DevModeCardLookup.findFidelityCard(fidelityProgramView.context, item)
        if (card != null) {
            fidelityProgramView.updateProgram(card.fidelityProgram, null, true)
            fidelityProgramView.setCardNumber(card.fidelityNumber)
            if (fillBirthdate)
                // The fixed string goes through parseDate. If the shared date format does not
                // accept it, setBirthDay receives null.
                fidelityProgramView.setBirthDay(parseDate("01/01/1980"))
            return true
        }
        return false
    }

    /**
     * The card is looked up with the age rank view's context. The type, number and birthday go to
     * the BradeLia view, and the birthday field comes from bradeLiaView.getDateOfBirthEditText().
     */
    @JvmStatic
    fun fillPassengerAgeRank(
        bradeLiaView: PassengerBradeLiaView,
        ageRankView: PassengerAgeRankView,
        item: MenuItem): Boolean {
        val card = DevModeCardLookup.findBradeLia(ageRankView.context, item)
        if (card != null) {
            val cardType = card.type?.let {
                if (it.isNotBlank()) {
                    try {
                        BradeLiaType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        BradeLiaType.NO_CARD
                    }
                } else {
                    BradeLiaType.NO_CARD
                }
            } ?: BradeLiaType.NO_CARD
            bradeLiaView.updateCardType(cardType)
            bradeLiaView.setCardNumber(card.cardNumber)
            card.birthday?.let {
                fillBirthDate(it, bradeLiaView.getDateOfBirthEditText())
            }
            return true
        }
        return false
    }

    /**
     * Resolves the number, security code and expiry layouts first; the casts throw if any is
     * missing. A null menu item is passed on to the credit card lookup, which receives the
     * application context rather than the activity.
     */
    @JvmStatic
    fun fillCreditCard(activity: Activity, creditCardId: MenuItem?): Boolean {
        val cardNumberInput = activity.findViewById<TextInputLayout>(R.id.payment_card_number_input) as TextInputLayout
        val cardSecurityCode = activity.findViewById<TextInputLayout>(R.id.payment_card_security_code_input) as TextInputLayout
        val cardExpirationDate = activity.findViewById<TextInputLayout>(R.id.payment_input_card_expiration_date_input) as TextInputLayout

        val card = DevModeCardLookup.findCreditCard(activity.applicationContext, creditCardId)
        if (card != null) {
            fillCreditCardDetails(card, cardNumberInput, cardExpirationDate, cardSecurityCode)
            return true
        }
        return false
    }

    fun fillQuoteCancellationEmail(activity: Activity, item: MenuItem): Boolean {
        val developer = DevModeCardLookup.findDeveloper(activity, item)
        if (developer != null) {
            activity.findViewById<TextInputLayout>(R.id.quotecancellation_email_input).editText?.setText(developer.email)
            return true
        }
        return false
    }

    // Passenger information
    @JvmStatic
    fun fillPassengerInformation(activity: Activity, item: MenuItem, birthDateEditTextId: Int): Boolean {
        // The caller supplies birthDateEditTextId. The cast on that view throws if it is absent or
        // not a SlashedDateOfBirthEditText.
        val developer = DevModeCardLookup.findDeveloper(activity, item)
        if (developer != null) {
            // Unlike the account form, a null civility selects no button here, because
            // selectCivility returns early.
            selectCivility(activity, developer.civility)
            val passengerInformationLastName = activity.findViewById<TextInputLayout>(R.id.passenger_information_last_name_input) as TextInputLayout
            passengerInformationLastName.editText?.setText(developer.lastName)
            val passengerInformationFirstName = activity.findViewById<TextInputLayout>(R.id.passenger_information_first_name_input) as TextInputLayout
            passengerInformationFirstName.editText?.setText(developer.firstName)
            val birthdayDate = developer.birthday
            val birthDateEditText = activity.findViewById<SlashedDateOfBirthEditText>(birthDateEditTextId)
            fillBirthDate(birthdayDate, birthDateEditText as SlashedDateOfBirthEditText)
            val phoneNumber = activity.findViewById<TextInputLayout>(R.id.passenger_information_phone_number_input) as TextInputLayout
            // This is the only passenger field whose value is rewritten before display; the rest
            // are copied as stored.
            phoneNumber.editText?.setText(formatPhoneNumber(developer.phoneNumber))
            val email = activity.findViewById<TextInputLayout>(R.id.passenger_information_email_input) as TextInputLayout
            email.editText?.setText(developer.email)
            return true
        }
        return false
    }

    /**
     * Returns null when the input is null or the shared format throws ParseException, so callers
     * only need a null check. The parse runs while holding the monitor of the object
     * DateUtils.getDateFormat() returns. Callers locking on that same object therefore don't use
     * the format at the same time.
     */
    private fun parseDate(dateToParse: String?): Date? {
        var date: Date? = null
        dateToParse?.let {
            try {
                synchronized(DateUtils.getDateFormat()) {
                    date = DateUtils.getDateFormat().parse(dateToParse)
                }
            } catch (e: ParseException) {

            }
        }
        return date
    }

    /**
     * The program is selected on the presenter before the number and password are written. Each
     * text field is written only if it exists.
     */
    private fun fillFidelityFields(
        fidelityCardEditPresenter: FidelityCardEditPresenter,
        fidelityCardNumberInput: EditText?,
        fidelityCardPasswordInput: EditText?, card: FidelityCard) {
        fidelityCardEditPresenter.onProgramSelected(card.fidelityProgram)
        if (fidelityCardNumberInput != null)
            fidelityCardNumberInput.setText(card.fidelityNumber)
        if (fidelityCardPasswordInput != null)
            fidelityCardPasswordInput.setText(card.password)
    }

    /**
     * Nothing is written, not even the card number, unless the security code layout is non-null.
     */
    private fun fillCreditCardFields(card: CreditCard,
                                     cardNumberInput: TextInputLayout,
                                     cardSecurityCode: TextInputLayout?,
                                     type: CreditCardType) {
        if (cardSecurityCode != null) {
            // The length filter is updated before the code is set. InputFilters also apply to
            // setText, so an older, shorter limit would otherwise cut the code.
            replaceLengthFilter(cardSecurityCode, type)
            cardNumberInput.editText?.setText(card.number)
            cardSecurityCode.editText?.setText(card.secCode)
        }
    }

    private fun fillCreditCardDetails(card: CreditCard,
                                      cardNumberInput: TextInputLayout,
                                      cardExpirationDate: TextInputLayout,
                                      cardSecurityCode: TextInputLayout?) {
        // Passes the card's own type, so the security code length always follows the card being
        // filled.
        fillCreditCardFields(card, cardNumberInput, cardSecurityCode, card.type)
        // Expiration is set one year ahead of the current year
        val validUntilYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        val expirationEditText = cardExpirationDate.editText as SlashedDateExpirationEditText?
        expirationEditText?.setMonthYear(card.expMonth.toInt(), validUntilYear)
    }

    // Internal operations. Do not use publicly

    private fun selectDiscountCode(activity: Activity, discountCodeContent: String, offerType: OfferType) {
        val discountCodesList = activity.findViewById<RecyclerView>(R.id.discount_codes_list) as RecyclerView
        val adapter = discountCodesList.adapter as DiscountCodesAdapter

        // Only the first entry whose type matches gets the code. If no entry matches, the list is
        // left unchanged. The casts throw if the adapter is of another type.
        for (i in 0 until adapter.itemCount) {
            // Entries are read through adapter.discountCodes, indexed up to adapter.itemCount.
            val viewData = adapter.discountCodes[i]
            if (viewData.type == offerType) {
                viewData.code = discountCodeContent
                // notifyDataSetChanged is needed because the entry is changed in place, and the
                // list would not otherwise redraw it.
                adapter.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Changes the field only when the string parses, so a null or malformed birthday keeps the
     * current value.
     */
    private fun fillBirthDate(birthdayDate: String?, birthDateEditText: SlashedDateOfBirthEditText) {
        val birthdayDateParsed = parseDate(birthdayDate)
        if (birthdayDateParsed != null) {
            birthDateEditText.setDate(birthdayDateParsed)
        }
    }

    /**
     * Does nothing for a null civility. MR checks the MR button, and any other value checks the
     * MRS button.
     */
    private fun selectCivility(activity: Activity, passengerInformation_civility: HumanTraveler.Civility?) {
        if (passengerInformation_civility == null) return
        if (HumanTraveler.Civility.MR == passengerInformation_civility) {
            val mrRadioButton = activity.findViewById<RadioButton>(R.id.passenger_information_civility_mr) as RadioButton
            mrRadioButton.isChecked = true
        } else {
            val mrsRadioButton = activity.findViewById<RadioButton>(R.id.passenger_information_civility_mrs) as RadioButton
            mrsRadioButton.isChecked = true
        }
    }

    @SuppressLint("SetTextI18n")
    fun fillDiscountCodeInput(activity: Activity, populateDiscountCodeInput: MenuItem?): Boolean {
        val code = activity.findViewById<TextInputLayout>(R.id.add_discount_code_content_input) as TextInputLayout

        val menuItemId = populateDiscountCodeInput?.itemId
        when {
            menuItemId == R.id.business_code_invalid_format_populate ->
                code.editText?.setText("ABCDEFX")
            menuItemId == R.id.business_code_unmanaged_code_populate ->
                code.editText?.setText("C0016Q6")
            menuItemId == R.id.business_code_ok_populate ->
                code.editText?.setText("C0107W8")
            else -> return false
        }
        return true
    }

    /**
     * All four owner layouts are resolved before any text is written. A missing one throws before
     * the form is partly filled. The phone number is written as stored, without formatting.
     */
    fun fillBradeLiaOwner(activity: Activity, passengerId: MenuItem?): Boolean {
        val developer = DevModeCardLookup.findDeveloper(activity, passengerId)
        if (developer != null) {
            val ownerFirstName = activity.findViewById<TextInputLayout>(R.id.commercial_card_order_owner_information_first_name_input) as TextInputLayout
            val ownerLastName = activity.findViewById<TextInputLayout>(R.id.commercial_card_order_owner_information_last_name_input) as TextInputLayout
            val ownerEmail = activity.findViewById<TextInputLayout>(R.id.commercial_card_order_owner_information_email_input) as TextInputLayout
            val ownerPhone = activity.findViewById<TextInputLayout>(R.id.commercial_card_order_owner_information_phone_input) as TextInputLayout

            ownerFirstName.editText?.setText(developer.firstName)
            ownerLastName.editText?.setText(developer.lastName)
            ownerEmail.editText?.setText(developer.email)
            ownerPhone.editText?.setText(developer.phoneNumber)

            return true
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    fun fillBradeLiaHolder(activity: Activity, passengerId: MenuItem?): Boolean {
        val developer = DevModeCardLookup.findDeveloper(activity, passengerId)
        if (developer != null) {
            // CivilityMr or CivilityMrs
            if (HumanTraveler.Civility.MR == developer.civility) {
                val radioButton = activity.findViewById<RadioButton>(R.id.commercial_card_holder_information_civility_mr) as RadioButton
                radioButton.isChecked = true
            } else {
                val mrsRadioButton = activity.findViewById<RadioButton>(R.id.commercial_card_holder_information_civility_mrs) as RadioButton
                mrsRadioButton.isChecked = true
            }
            val holderLastName = activity.findViewById<TextInputLayout>(R.id.commercial_card_holder_information_last_name_input) as TextInputLayout
            val holderFirstName = activity.findViewById<TextInputLayout>(R.id.commercial_card_holder_information_first_name_input) as TextInputLayout
            val holderEmail = activity.findViewById<TextInputLayout>(R.id.commercial_card_holder_information_email_input) as TextInputLayout
            val holderStreet = activity.findViewById<TextInputLayout>(R.id.commercial_card_holder_information_street_input) as TextInputLayout
            val holderCity = activity.findViewById<TextInputLayout>(R.id.commercial_card_holder_information_city_input) as TextInputLayout
            val holderZipCode = activity.findViewById<TextInputLayout>(R.id.commercial_card_holder_information_zipcode_input) as TextInputLayout

            holderLastName.editText?.setText(developer.lastName)
            holderLastName.editText?.setText(developer.lastName)
            holderFirstName.editText?.setText(developer.firstName)
            holderEmail.editText?.setText(developer.email)
            holderStreet.editText?.setText("11 rue des cartesco")
            holderCity.editText?.setText("PARIS")
            holderZipCode.editText?.setText("75000")
            val birthdayDate = developer.birthday
            // The cast throws if that id does not resolve to a SlashedDateOfBirthEditText.
            val birthDateEditText = activity.findViewById<SlashedDateOfBirthEditText>(R.id.commercial_card_holder_information_birthday_input_edit)
            fillBirthDate(birthdayDate, birthDateEditText as SlashedDateOfBirthEditText)
            return true
        }
        return false
    }

    /**
     * Seven known menu ids each put a fixed code on the first list entry of a given offer type.
     * The three business ids use BUSINESS, and the four promo ids use ADVANTAGE. It returns true
     * for a known id even when no entry of that type exists. Unknown or null items return false.
     */
    fun applyDiscountCode(activity: Activity, populateDiscountCodeInput: MenuItem?): Boolean {
        val menuItemId = populateDiscountCodeInput?.itemId
        when {
            menuItemId == R.id.business_code_invalid_format_populate ->
                selectDiscountCode(activity, "ABCDEFX", OfferType.BUSINESS)
            menuItemId == R.id.business_code_unmanaged_code_populate ->
                selectDiscountCode(activity, "C0016Q6", OfferType.BUSINESS)
            menuItemId == R.id.business_code_ok_populate ->
                selectDiscountCode(activity, "C0107W8", OfferType.BUSINESS)
            menuItemId == R.id.promo_code_invalid_format_populate ->
                selectDiscountCode(activity, "ABCDEFX", OfferType.ADVANTAGE)
            menuItemId == R.id.promo_code_unknown_code_populate ->
                selectDiscountCode(activity, "MARCHEPAS", OfferType.ADVANTAGE)
            menuItemId == R.id.promo_code_ok_populate ->
                selectDiscountCode(activity, "GPWUCKQ5V", OfferType.ADVANTAGE)
            menuItemId == R.id.promo_code_2_ok_populate ->
                selectDiscountCode(activity, "GPXDDW9R9", OfferType.ADVANTAGE)
            else -> return false
        }
        return true
    }

}
