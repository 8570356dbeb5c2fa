/*
 * Validates the order-owner form and turns it into a HumanTraveler. Construction registers the
 * presenter on the view, which starts it, and start() prefills the view from any owner passed in.
 * onSubmit clears old errors and checks the fields in a fixed order, stopping at the first
 * failure, so at most one error shows per submit. On success it stores the new owner, hands it
 * with the basket to the view, and adds the email to the visitor ID.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.orderowner

import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.HumanTraveler
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import app.ui.dimens.FormValidator
import app.ui.dimens.Logger2

class OrderOwnerPresenterImpl(
    private val view: OrderOwnerView,
    private val basket: Basket,
    private var orderOwner: IHumanTraveler?
) : OrderOwnerPresenter {

    /**
     * The view's setStartable calls start() right away, so the prefill happens inside this
     * constructor.
     */
    init {
        view.setStartable(this)
    }

    override fun start() {
        val owner = orderOwner
        if (owner != null) {
            view.showOrderOwner(
                civility = owner.civility,
                firstName = owner.firstName,
                lastName = owner.lastName,
                email = owner.email
            )
        }
    }

    override fun onSubmit(
        civilityMr: Boolean,
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        newsletterOptIn: Boolean
    ) {
        view.clearErrors()
        // Checks run in the order last name, first name, email, phone. For example, a last name
        // failing the length check together with an invalid email shows only the last-name length
        // error.
        val valid = when {
            Validators.checkLastName(lastName) == Validators.NameCheckResult.KO_LENGTH -> {
                view.showLastNameLengthError()
                false
            }
            Validators.checkLastName(lastName) == Validators.NameCheckResult.KO_PATTERN -> {
                view.showLastNameFormatError()
                false
            }
            Validators.checkFirstName(firstName) == Validators.NameCheckResult.KO_LENGTH -> {
                view.showFirstNameLengthError()
                false
            }
            Validators.checkFirstName(firstName) == Validators.NameCheckResult.KO_PATTERN -> {
                view.showFirstAndLastNameFormatError()
                false
            }
            !FormValidator.isValidEmail(email) -> {
                view.showEmailError()
                false
            }
            !FormValidator.isValidPhoneByType(false, phone) -> {
                view.showPhoneError()
                false
            }
            else -> true
        }

        if (valid) {
            val orderOwnerInformation =
                HumanTraveler(
                    civility = if (civilityMr) Civility.MR else Civility.MRS,
                    firstName = firstName,
                    lastName = lastName,
                    phoneNumber = phone,
                    email = email,
                    isSubscribeToNewsletter = newsletterOptIn
                )

            // Kept so a later start() on this presenter would prefill with the submitted values.
            orderOwner = orderOwnerInformation
            view.validateOrderOwner(basket, orderOwnerInformation)

            Logger2.logDebug(
                "Update the VscUnique Visitor ID with orderOwner email: ${orderOwnerInformation.email}"
            )
            // Runs after validateOrderOwner has already asked the host to start the next screen.
            VscUniqueVisitorId.appendEmail(orderOwnerInformation.email)
        }
    }
}
