/*
 * Renders a commercial card purchase form and acts as the passive view of
 * BradeLiaBookingPresenter. In onActivityCreated the fragment hands itself to the host through
 * attachView, and the presenter later arrives through setStartable, which stores it and starts it.
 * The presenter then calls showCardInfo, which draws the card header, sets the validity date,
 * wires the listeners and fills both card inputs. Listeners forward user actions to the presenter,
 * and the presenter calls back into the overrides to toggle form sections, set field errors, or
 * pass navigation on to the host callback. The discount code list is shared between
 * navigateToCardDetails and the adapter built from it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import com.velbemex.core.model.Error
import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.core.model.bradelia.CreatedCardProposal
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.ui.components.CustomRadioButtons
import com.velbemex.core.ui.components.bradelia.BradeLiaInputText
import com.velbemex.core.ui.components.bradelia.BradeLiaType2
import com.velbemex.core.ui.components.datepickers.DateDisplayButton
import com.velbemex.core.ui.components.datepickers.dialog.DatePickerParams
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BookingBradeLiaBinding
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import app.hra.base.BaseHraActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import app.ui.pass.UiHelper
import app.ui.text.PriceFormatter
import java.util.Calendar
import java.util.Date

/**
 * Screen for buying a commercial card. It renders what the presenter asks for and forwards user
 * actions back to it. The host activity must implement BradeLiaBookingCallbacks, and for some calls
 * BradeLiaBookingActivity or HRAActivity.
 */
class BradeLiaBookingFragment : BaseErrorFragment(), BradeLiaBookingView, DiscountCodeAdapter.DiscountCodeListener {

    // commercial card data
    private val discountCodeItems = mutableListOf<BradeLiaDiscountViewData>()
    /**
     * Used only by showError, which passes it the core Error together with the current context.
     */
    private val errorHandler: ErrorMessageHandler = ErrorMessageHandler()
    /**
     * Assigned in onActivityCreated from the host activity; the navigation overrides forward to
     * it, so they must not run before that.
     */
    private lateinit var callback: BradeLiaBookingCallbacks
    /**
     * Set only through setStartable; the listeners, onActivityResult and onSaveInstanceState all
     * read it, so reaching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var contractPresenter: BradeLiaBookingPresenter
    /**
     * Assigned in onCreateView, with its lifetime managed by the lifecycleBinding delegate; every
     * UI method reads views through it.
     */
    private var fragmentBinding: BookingBradeLiaBinding by lifecycleBinding()

    /**
     * Removes focus from both card number inputs and hides the soft keyboard for each one; both
     * radio group handlers call it after a selection change.
     */
    private fun clearCardInputs() {
        with(fragmentBinding) {
            fidelityForm.clearCardNumberFocus()
            cardForm.clearCardNumberFocus()
            UiHelper.hideKeyboard(fidelityForm)
            UiHelper.hideKeyboard(cardForm)
        }
    }

    /**
     * True when at least one code is neither null nor empty; for example (null, "") gives false,
     * while ("", "X") gives true.
     */
    private fun hasDiscountCode(advantageCode: String?, businessCode: String?) = !advantageCode.isNullOrEmpty() || !businessCode.isNullOrEmpty()

    private fun notifyPresenterCodeState(searchEnabled: Boolean) {
        contractPresenter.setSearchEnabled(searchEnabled)
    }

    private fun setupListeners() {
        with(fragmentBinding) {
            ownerRadioButtons.setChoices(R.string.common_yes, R.string.common_no) { checkedResult ->
                val isChecked = checkedResult == CustomRadioButtons.Choice.YES
                contractPresenter.setCardNumberVisible(isChecked)
                clearCardInputs()
            }

            oldCardRadioButtons.setChoices(R.string.common_yes, R.string.common_no) { checkedResult ->
                val isChecked = checkedResult == CustomRadioButtons.Choice.YES
                contractPresenter.setLoading(isChecked)
                clearCardInputs()
            }

            cardForm.setInfoListener {
                contractPresenter.showLoading()
            }

            addAdvantageCodeButton.setOnClickListener { contractPresenter.clearFields() }

            continueButton.setOnClickListener { contractPresenter.showDatePicker() }
        }
    }

    /**
     * Configures the input for the given kind, fills in its number, and makes the host scroll to
     * the input whenever it gains focus.
     */
    private fun setupCardInput(input: BradeLiaInputText, cardNumber: String?, type: BradeLiaType2) {
        with(input) {
            configure(type)

            // Null and empty both become "", so setCardNumber never receives null.
            if (cardNumber.isNullOrEmpty()) {
                setCardNumber("")
            } else {
                setCardNumber(cardNumber)
            }

            setListener(object : BradeLiaInputText.CardFocusListener {
                override fun onFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        (requireActivity() as BaseHraActivity).smoothScrollTo(input)
                    }
                }
            })
        }
    }

    private fun tagCardPurchase(card: BradeLia) {
        with(fragmentBinding) {
            // Stores the card type as a view tag under an espresso id; nothing else in this file
            // reads that tag.
            title.setTag(R.id.espresso_commercial_card_purchase, card.type)
        }
    }

    private fun showBradeLia(card: BradeLia) {
        with(fragmentBinding) {
            // Fills the header from the card: the image is loaded asynchronously by Picasso, then
            // the name and background colour are set.
            Picasso.get().load(card.imageUrl).into(icon)
            title.text = card.name
            // Color.parseColor throws IllegalArgumentException when colorHex is not a colour
            // string it can parse.
            headerLayout.setBackgroundColor(Color.parseColor(card.colorHex))

            val price = card.price
            val annotation = price.annotation
            // Falls back to the per-year string when the annotation is null or empty.
            val duration = if (annotation.isNullOrEmpty()) resources.getString(R.string.commercial_cards_price_per_year) else price.annotation
            val amount = price.amount
            // When the amount is null, the price view keeps whatever text it already had.
            if (amount != null) {
                val priceTag = (PriceFormatter.formatPriceAuto(amount.value) + amount.symbol)
                // endTag marks where the formatted price ends; for a priceTag of length 3 it is 3,
                // so the spans below cover indices 0 to 3 and leave the space and duration
                // unstyled.
                val endTag = priceTag.length
                this.price.text = SpannableString("$priceTag $duration").apply {
                    setSpan(RelativeSizeSpan(1.4F), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Enlarges the price part to 1.2 times the base size; the duration after it
                    // keeps the base size.
                    setSpan(RelativeSizeSpan(1.2F), 0, endTag, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.BOLD), 0, endTag, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Applies sans-serif to the whole string, duration included.
                    setSpan(TypefaceSpan("sans-serif"), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    private fun setupDiscountCodesList() {
        // Only the layout manager is set here; navigateToCardDetails assigns the adapter later.
        fragmentBinding.discountCodesList.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupValidityDate(date: Date?) {
        fragmentBinding.validityBeginDate.apply {
            // Attaches the picker listener, sets the hint, then shows either the given date or the
            // placeholder through updateValidityDate.
            setOnDateButtonClickListener(DateButtonClickListener(this, this@BradeLiaBookingFragment, date))
            setHint(resources.getString(R.string.common_date_beginning_validity))
            updateValidityDate(this, date)
        }
    }

    // ---------- BradeLiaBookingView implementation

    override fun onAddDiscountClicked() {
        // Any click on the add-discount entry submits the form through the presenter.
        contractPresenter.submitForm()
    }

    override fun hideProgress() {
        // Shows the fidelity card input and hides the digipass input; showInfoDialog does the
        // reverse.
        with(fragmentBinding) {
            fidelityForm.visibility = View.VISIBLE
            cardForm.visibility = View.GONE

            continueButton.visibility = View.VISIBLE
            // The add-code button stays hidden whenever the presenter reports that a birth date is
            // required.
            addAdvantageCodeButton.visibility = View.VISIBLE.takeUnless { contractPresenter.isBirthDateRequired() } ?: View.GONE
        }
    }

    override fun setDateError(isCclHolder: Boolean, bradeLiaName: String) {
        // Chooses between two question strings by isCclHolder and inserts the card name into the
        // chosen one.
        fragmentBinding.oldCardRequest.text = if (isCclHolder)
            resources.getString(R.string.commercial_cards_renewal_question_ccl_holder_dynamic, bradeLiaName)
        else
            resources.getString(R.string.commercial_cards_renewal_question_third_holder_dynamic, bradeLiaName)
    }

    override fun setBirthDateText(date: Date?) {
        fragmentBinding.ownerBirthdateInputEdit.apply {
            setDate(date)
            // The field stays editable only when no date is given; a pre-filled date locks it.
            isEnabled = date == null
        }
    }

    override fun getCardNumberInput() = fragmentBinding.fidelityForm.getCardNumber()

    override fun setCardNumber(cardNumber: String?) {
        with(fragmentBinding.fidelityForm) {
            // Null or empty resets the input to its prefix rather than writing an empty number.
            if (cardNumber.isNullOrEmpty()) {
                resetToPrefix()
            } else {
                setCardNumber(cardNumber)
            }
        }
    }

    override fun showDatePickerDialog() {
        fragmentBinding.ownerForm.visibility = View.VISIBLE
    }

    override fun showCardNumberError(errorCardNumber: String) {
        // Writes the given string into the digipass card number field.
        fragmentBinding.cardForm.setCardNumber(errorCardNumber)
    }

    override fun clearErrors() {
        fragmentBinding.oldCardForm.visibility = View.VISIBLE
    }

    override fun navigateToCardDetails(advantageCode: String?, businessCode: String?, cardType: BradeLiaType) {
        // This visibility is set again at the end of the method by updateCodeButtonsVisibility,
        // based on the item count.
        fragmentBinding.discountCodesList.visibility = View.VISIBLE.takeIf { hasDiscountCode(advantageCode, businessCode) } ?: View.GONE

        // Clearing first stops repeated calls from piling up items; the same list instance goes to
        // a new adapter on every call.
        discountCodeItems.clear()
        // The advantage code is added first, flagged true; the business code follows, flagged
        // false. Each code is added only when it is non-null.
        advantageCode?.let { discountCodeItems.add(BradeLiaDiscountViewData(cardType, it, true)) }
        businessCode?.let { discountCodeItems.add(BradeLiaDiscountViewData(cardType, it, false)) }

        fragmentBinding.discountCodesList.adapter = DiscountCodeAdapter(discountCodeItems, this)
        updateCodeButtonsVisibility(cardType, discountCodeItems.size)
    }

    override fun setSubmitEnabled(closeError: Boolean) {
        // Passing true shows the wrong-format message on the fidelity input; passing false clears
        // the message and disables the error state.
        fragmentBinding.fidelityForm.apply {
            if (closeError) {
                setCardNumberError(resources.getString(R.string.fidelity_card_wrong_format))
            } else {
                setCardNumberError(null)
            }
            setErrorEnabled(closeError)
        }
    }

    // ---------- Code Adapter Interface

    override fun onDiscountRemoved(cardType: BradeLiaType?, isSearchEnabled: Boolean, count: Int) {
        // The adapter reports the remaining count, which drives button and list visibility before
        // the search flag goes to the presenter.
        updateCodeButtonsVisibility(cardType, count)
        notifyPresenterCodeState(isSearchEnabled)
    }

    fun updateCodeButtonsVisibility(cardType: BradeLiaType?, count: Int) {
        // Example: LIBERTE_PASS_FE with one code keeps the add button visible, and with two codes
        // hides it. Any other type, null included, hides the button at one code. A count of 0
        // hides the list and shows the button.
        val hasSingleCode = cardType != BradeLiaType.LIBERTE_PASS_FE && count == 1
        val two = cardType == BradeLiaType.LIBERTE_PASS_FE && count == 2
        fragmentBinding.addAdvantageCodeButton.visibility = View.VISIBLE.takeIf { !hasSingleCode && !two } ?: View.GONE
        fragmentBinding.discountCodesList.visibility = View.VISIBLE.takeIf { count != 0 } ?: View.GONE
    }

    override fun hideKeyboard() {
        contractPresenter.submitForm()
    }

    override fun setStartable(presenter: BradeLiaBookingPresenter) {
        // The presenter is stored before start(), so view methods that read contractPresenter work
        // if start calls back into them.
        contractPresenter = presenter
        contractPresenter.start()
    }

    override fun showError(error: Error) {
        errorHandler.handleCoreError(requireContext(), error)
    }

    override fun showProgress() {
        fragmentBinding.ownerBirthdateForm.visibility = View.VISIBLE
    }

    /**
     * Returns the chosen birth date as epoch milliseconds, or null when no date is set.
     */
    override fun getBirthDate() = fragmentBinding.ownerBirthdateInputEdit.getDate()?.time

    override fun getBradeLiaNumber() = fragmentBinding.cardForm.getCardNumber()

    override fun showCardInfo(bradeLia: BradeLia, birthDateBegin: Date?, cardNumberInput: String?, renewedCardNumber: String?) {
        showBradeLia(bradeLia)

        (requireActivity() as BradeLiaBookingActivity).outwardDate?.let {
            setupValidityDate(it)
            contractPresenter.setBirthDate(it)
        } ?: setupValidityDate(birthDateBegin)

        setupListeners()

        with(fragmentBinding) {
            // The fidelity input receives cardNumberInput and the digipass input receives
            // renewedCardNumber.
            setupCardInput(fidelityForm, cardNumberInput, BradeLiaType2.FIDELITY)
            setupCardInput(cardForm, renewedCardNumber, BradeLiaType2.DIGIPASS)
        }

        // Tagging and list setup run after the inputs are configured; the list still has no
        // adapter until navigateToCardDetails runs.
        tagCardPurchase(bradeLia)
        setupDiscountCodesList()
    }

    override fun showTerms() {
        // Shows the birth-date mismatch error on the birth date input.
        UserMessages.setInputError(requireActivity(), R.string.commercial_cards_birth_date_not_matching_error, fragmentBinding.ownerBirthdateInput)
    }

    override fun navigateToCardSelection(cardType: BradeLiaType, advantageCode: String?, businessCode: String?) {
        callback.showDiscountCode(cardType, advantageCode, businessCode)
    }

    override fun showInfoDialog() {
        // Shows the digipass input and hides the fidelity input, with the same button rules as
        // hideProgress.
        with(fragmentBinding) {
            fidelityForm.visibility = View.GONE
            cardForm.visibility = View.VISIBLE

            continueButton.visibility = View.VISIBLE
            addAdvantageCodeButton.visibility = View.VISIBLE.takeUnless { contractPresenter.isBirthDateRequired() } ?: View.GONE
        }
    }

    // ---------- Life cycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without being attached to the container, because the fragment
        // manager attaches the returned root itself.
        fragmentBinding = BookingBradeLiaBinding.bind(inflater.inflate(R.layout.fragment_booking_bradelia, container, false))
        return fragmentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The options menu is enabled only outside production builds.
        setHasOptionsMenu(!AppConfig.isProduction())
        // This cast throws ClassCastException if the host activity does not implement
        // BradeLiaBookingCallbacks. The callback must be assigned before attachView, which may call
        // back into this view.
        callback = requireActivity() as BradeLiaBookingCallbacks
        // The lifecycle scope of the view is passed, so coroutines launched in it are cancelled
        // when the fragment view is destroyed.
        callback.attachView(this, viewLifecycleOwner.lifecycleScope)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with a data intent is handled. An absent extra reaches fillCardDetails as
        // null.
        if (resultCode == Activity.RESULT_OK && data != null) {
            contractPresenter.fillCardDetails(
                    data.getStringExtra("COMMERCIAL_EXTRA_ADVANTAGE_CODE"),
                    data.getStringExtra("COMMERCIAL_EXTRA_BUSINESS_CODE")
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after the superclass has saved its state and tells the presenter to hide loading.
        contractPresenter.hideLoading()
    }

    override fun dismissDialog() {
        // Shows the progress dialog with the loading text; showNetworkError dismisses it.
        UiHelper.showProgressDialog(requireActivity(), R.string.common_loading)
    }

    override fun clearError() {
        // Resets the digipass input to its prefix.
        fragmentBinding.cardForm.resetToPrefix()
    }

    override fun setLoading(closeError: Boolean) {
        // Digipass counterpart of setSubmitEnabled: true shows the card number error, and false
        // clears it and disables the error state.
        fragmentBinding.cardForm.apply {
            if (closeError) {
                setCardNumberError(resources.getString(R.string.digipass_card_number_error))
            } else {
                setCardNumberError(null)
            }
            setErrorEnabled(closeError)
        }
    }

    override fun showCardType(cardType: BradeLiaType) {
        // Passes the card type straight to the host callback.
        callback.showCardType(cardType)
    }

    override fun navigateToBasket(
        created: CreatedCardProposal,
        selection: BradeLiaSelection
    ) {
        // Hands the created proposal and the selection to the host; navigateToSummary uses the
        // same callback.
        callback.showCreatedCard(created, selection)
    }

    override fun showNetworkError() {
        UiHelper.dismissProgressDialog(requireActivity())
    }

    override fun navigateToSummary(
        summary: CreatedCardProposal,
        selection: BradeLiaSelection
    ) {
        // Same host call as navigateToBasket, with the summary passed as the created proposal.
        callback.showCreatedCard(summary, selection)
    }

    override fun setRefreshEnabled(isEnabled: Boolean) {
        // Only removes focus from the birth date field.
        fragmentBinding.ownerBirthdateInputEdit.clearFocus()
    }

    // Opens a date picker limited to today up to 153 days ahead for the validity start date
    private class DateButtonClickListener(
            private val button: DateDisplayButton,
            private val fragment: BradeLiaBookingFragment,
            defaultDate: Date?
    ) : View.OnClickListener {

        /**
         * A fresh picker is built on every click, starting at the presenter's current date and
         * bounded by the moment of the click.
         */
        override fun onClick(view: View) {
            // The maximum is computed from the current time on each click, so the window moves
            // forward with the calendar.
            val maxDate = Calendar.getInstance().apply { add(Calendar.DATE, 153) }

            val datePickerParams = DatePickerParams.Builder().apply {
                setDate(fragment.contractPresenter.getBirthDate())
                setCalendarViewShown(false)
                setSpinnersShown(true)
                // new Date() is the current instant, so past days cannot be chosen.
                setMinDate(Date())
                setMaxDate(maxDate)
            }.build()

            // The fragment's context is cast to FragmentActivity, so the fragment must be attached
            // to such an activity when the click happens.
            datePickerParams.showFromActivity(
                    fragment.requireContext() as FragmentActivity,
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        val calendar = Calendar.getInstance().apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month)
                            set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            set(Calendar.HOUR_OF_DAY, 12)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        // Hours, minutes, seconds and milliseconds are fixed to 12:00:00.000 local
                        // time, so a given day always yields the same Date whatever the time of
                        // picking.
                        val date = calendar.time
                        // The button display is updated before the presenter receives the same
                        // date.
                        fragment.updateValidityDate(button, date)
                        fragment.contractPresenter.setBirthDate(date)
                    }
            )
        }
    }

    private fun updateValidityDate(button: DateDisplayButton, dateValidity: Date?) {
        button.apply {
            // A non-null date is shown in black; null shows the placeholder text in grey.
            if (dateValidity != null) {
                setTextDate(dateValidity)
                setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                setText(resources.getString(R.string.common_date_beginning_validity))
                setTextColor(ContextCompat.getColor(context, R.color.grey_2H))
            }
        }
    }

    companion object Factory {
        /**
         * Returns a new fragment with no arguments; the presenter and callback are attached later
         * through onActivityCreated and setStartable.
         */
        fun create(): BradeLiaBookingFragment = BradeLiaBookingFragment()
    }
}
