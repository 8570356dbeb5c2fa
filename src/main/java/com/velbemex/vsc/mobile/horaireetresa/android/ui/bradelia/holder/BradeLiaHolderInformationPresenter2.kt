/*
 * Presenter for the card-holder step of a card purchase: it checks what the user typed, turns it
 * into a BradeLiaBookingSelection and books it through BasketService, then sends the view on to
 * the next step or shows an error. Which form applies comes from cardSelection. If owner details
 * are not required, or there is no known user, the full identity-and-address form is used.
 * Otherwise only an address is asked for and the identity comes from the stored user. Each
 * validation failure reports only its first error through the view, and nothing is booked until a
 * non-null selection exists.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.holder

import app.basket.service.BasketService
import app.ui.dimens.FormValidator
import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.bradelia.BradeLiaBookingSelection
import com.velbemex.core.model.bradelia.BradeLiaHolder
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.core.model.bradelia.CreatedCardProposal
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators.NameCheckResult
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BradeLiaHolderInformationPresenter2(
    val view: BradeLiaHolderInformationView,
    private val cardProposal: CreatedCardProposal,
    val cardSelection: BradeLiaSelection,
    private val coroutineScope: CoroutineScope,
    val basketService: BasketService,
) : BradeLiaHolderInformationPresenter {

    /**
     * Registers this presenter with the view as soon as it is built, so the view can call back
     * into it.
     */
    init {
        view.setStartable(this)
    }

    override fun start() {
    }

    /**
     * Picks how the view supplies the selection, using the same condition as loadData. For
     * example, ownerInfosRequired = false gives the full form even when a user exists.
     * ownerInfosRequired = true with a non-null user gives the address-only form. A null result
     * means the form was not valid.
     */
    private fun resolveBookingSelection(): BradeLiaBookingSelection? {
        return when {
            !cardSelection.ownerInfosRequired || cardSelection.user == null -> {
                view.getBookingSelection()
            }
            else -> {
                view.getAddressSelection()
            }
        }
    }

    private fun prefillBirthDate() {
        view.setBirthDate(cardSelection.birthDate)
    }

    private fun prefillUserInfo() {
        cardSelection.user?.let(view::fillPassengerInformation)
    }

    /**
     * Shows the loader before launching, so the UI is busy while bookBradeLia runs in
     * coroutineScope. Both outcomes switch to Dispatchers.Main before touching the view and hide
     * the loader first. On success, the booked data, the user and the owner flag go to the next
     * step. A Loading result does nothing. A null selection launches nothing and shows no loader.
     */
    override fun onSubmitClicked() {
        val bookingSelection = resolveBookingSelection()
        if (bookingSelection != null) {
            view.showLoading()
            coroutineScope.launch {
                when (val bookResult = basketService.bookBradeLia(bookingSelection)) {
                    is Result.Success -> withContext(Dispatchers.Main) {
                        view.hideLoading()
                        view.openNextStep(bookResult.data, cardSelection.user, cardSelection.isOwnerCard)
                    }
                    is Result.Failure -> withContext(Dispatchers.Main) {
                        view.hideLoading()
                        view.showError(bookResult.error)
                    }
                    Result.Loading -> Unit
                }
            }
        }
    }

    /**
     * Prefills to match the form chosen in resolveBookingSelection: only the birth date for the
     * full form, or the user's details when the address-only form is used.
     */
    override fun loadData() {
        if (!cardSelection.ownerInfosRequired || cardSelection.user == null) {
            prefillBirthDate()
        } else {
            prefillUserInfo()
        }
    }

    override fun createBookingSelection(
        isMrs: Boolean,
        firstName: String,
        lastName: String,
        birthDate: Date?,
        email: String,
        street: String,
        city: String,
        zipCode: String,
    ): BradeLiaBookingSelection? {
        // Clears errors from any earlier attempt, so that only the failure found now is shown.
        view.clearErrors()

        val unformattedFirstName = firstName
        val unformattedLastName = lastName

        // Because of the short-circuit ||, checkForm runs only when names and birth date pass.
        // Each submit therefore shows at most one error.
        if (!checkFirstNameAndLastName(
                unformattedFirstName,
                unformattedLastName,
                birthDate
            ) || !checkForm(email, street, city, zipCode)
        ) {
            return null
        }

        val civility = if (isMrs) Civility.MRS else Civility.MR
        // The street, zip code and city are passed positionally, with empty strings for the other
        // text fields and Locale.FRANCE.
        val address = DeliveryAddress("", street, "", "", zipCode, city, Locale.FRANCE)

        return BradeLiaBookingSelection(
            cardProposal.proposalId,
            cardProposal.paoCityInstance,
            BradeLiaHolder(
                civility = civility,
                firstName = firstName,
                lastName = lastName,
                birthday = birthDate ?: Date(),
                email = email,
                deliveryAddress = address,
            ),
            cardSelection.purchaseType,
        )
    }

    /**
     * The checks run in a fixed order: first-name length, first-name pattern, last-name length,
     * last-name pattern, then birth date against the card type and validity start. Only the first
     * failure reaches the view. For example, a valid first name with a last name returning
     * KO_PATTERN shows the last-name format error and returns false, and the birth date is never
     * checked.
     */
    private fun checkFirstNameAndLastName(
        unformattedFirstName: String,
        unformattedLastName: String,
        birthDate: Date?,
    ): Boolean {
        val firstNameResult = Validators.checkFirstName(unformattedFirstName)
        val lastNameResult = Validators.checkLastName(unformattedLastName)
        return when {

            firstNameResult == NameCheckResult.KO_LENGTH -> {
                view.showFirstNameLengthError()
                false
            }
            firstNameResult == NameCheckResult.KO_PATTERN -> {
                view.showFirstNameFormatError()
                false
            }
            lastNameResult == NameCheckResult.KO_LENGTH -> {
                view.showLastNameLengthError()
                false
            }
            lastNameResult == NameCheckResult.KO_PATTERN -> {
                view.showLastNameFormatError()
                false
            }
            !BradeLiaRules.isDateInCardValidity(
                cardSelection.cardType,
                cardSelection.validityStartDate,
                birthDate
            ) -> {
                view.showBirthDateMismatchError()
                false
            }
            else -> true
        }
    }

    /**
     * The number parameter receives the street from createBookingSelection. The checks stop at the
     * first failure: email, then street empty, then city empty or failing Validators.isNameValid,
     * then zip code empty or failing Validators.isValidLogin.
     */
    private fun checkForm(
        email: String,
        number: String,
        city: String,
        zipCode: String,
    ): Boolean {
        return when {
            !FormValidator.isValidEmail(email) -> {
                view.showEmailError()
                false
            }

            number.isEmpty() -> {
                view.showStreetRequiredError()
                false
            }
            city.isEmpty() -> {
                view.showCityRequiredError()
                false
            }
            !Validators.isNameValid(city) -> {
                view.showCityIncorrectError()
                false
            }
            zipCode.isEmpty() -> {
                view.showZipcodeRequiredError()
                false
            }
            !Validators.isValidLogin(zipCode) -> {
                view.showZipcodeIncorrectError()
                false
            }
            else -> true
        }
    }

    /**
     * This path is for a known user: only the city, street and zip code are checked for emptiness,
     * in that order. Identity fields come from cardSelection.user, with defaults for missing
     * values, and the mobile phone is filled only on this path.
     */
    override fun createAddressBookingSelection(
        street: String,
        city: String,
        zipCode: String,
    ): BradeLiaBookingSelection? {
        view.clearErrors()

        val formValid = when {
            city.isEmpty() -> {
                view.showCityRequiredError()
                false
            }
            street.isEmpty() -> {
                view.showStreetRequiredError()
                false
            }
            zipCode.isEmpty() -> {
                view.showZipcodeRequiredError()
                false
            }
            else -> true
        }

        if (!formValid) {
            return null
        }

        // With no user, the method returns null without showing any error, even when the address
        // is complete.
        val user = cardSelection.user ?: return null
        val address = DeliveryAddress("", street, "", "", zipCode, city, Locale.FRANCE)

        return BradeLiaBookingSelection(
            cardProposal.proposalId,
            cardProposal.paoCityInstance,
            BradeLiaHolder(
                civility = user.civility ?: Civility.MR,
                firstName = user.firstName ?: "",
                lastName = user.lastName ?: "",
                birthday = user.birthday ?: Date(),
                email = user.email ?: "",
                deliveryAddress = address,
                mobilePhone = user.phoneNumber ?: "",
            ),
            cardSelection.purchaseType,
        )
    }
}
