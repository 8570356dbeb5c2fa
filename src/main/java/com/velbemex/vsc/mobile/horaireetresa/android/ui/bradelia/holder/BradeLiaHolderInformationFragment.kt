/*
 * Shows the card holder form and serves as the view half of a presenter contract. onCreateView
 * inflates the binding. onActivityCreated then asks the host Listener to attach this view, wires
 * the submit button to the presenter and asks it to load data. The presenter receives this object
 * as BradeLiaHolderInformationView, so it can read the raw field texts, which the getters send
 * back to it to build selections. The same interface lets it show per-field errors and prefill
 * passenger data. openNextStep leaves for the basket screen and forwards the wishes and
 * sell-bundle flag taken from the hosting activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.velbemex.core.model.Error
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.bradelia.BradeLiaBookingSelection
import com.velbemex.core.model.common.User
import com.velbemex.core.ui.components.MoreInfoClickListener
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BradeLiaHolderInformationBinding
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.ui.pass.UiHelper
import java.util.Date

class BradeLiaHolderInformationFragment : BaseErrorFragment(), BradeLiaHolderInformationView {
    /**
     * Assigned in onCreateView, so every method that touches fragmentBinding needs the fragment's
     * view to exist.
     */
    private var fragmentBinding: BradeLiaHolderInformationBinding by lifecycleBinding()

    /**
     * Assigned only in setStartable. The button listener, loadData and onResume all need it set,
     * or they throw.
     */
    private lateinit var contractPresenter: BradeLiaHolderInformationPresenter

    private val errorHandler = ErrorMessageHandler()

    private var popupWindow: PopupWindow? = null

    companion object {
        fun newInstance(): BradeLiaHolderInformationFragment {
            return BradeLiaHolderInformationFragment()
        }
    }

    /**
     * Resets the error on all seven input layouts. Civility has no layout here, so it carries no
     * error.
     */
    override fun clearErrors() {
        fragmentBinding.firstNameInputLayout.error = null
        fragmentBinding.lastNameInputLayout.error = null
        fragmentBinding.birthdayInputLayout.error = null
        fragmentBinding.emailInputLayout.error = null

        fragmentBinding.cityInputLayout.error = null
        fragmentBinding.streetInputLayout.error = null
        fragmentBinding.zipcodeInputLayout.error = null
    }

    /**
     * Each show…Error method puts one string resource on one input layout through
     * UserMessages.setInputError. All required-field errors share mandatory_information_nostar,
     * and the first and last name format errors share first_and_last_name_incorrect_format.
     */
    override fun showZipcodeRequiredError() {
        UserMessages.setInputError(requireActivity(), R.string.mandatory_information_nostar, fragmentBinding.zipcodeInputLayout)
    }

    /**
     * The two extras are read from the host activity through safe casts. If the host is not
     * BradeLiaHolderInformationActivity, both are put as null. The wishes go out under
     * "WISHES_KEY", while the flag keeps the key it arrived with.
     */
    override fun openNextStep(basket: Basket, user: User?, isAgent: Boolean) {
        val intent = NavigationIntents.openBasketUser(requireActivity(), basket, user, isAgent).apply {
            putExtra(
                "WISHES_KEY",
                (requireActivity() as? BradeLiaHolderInformationActivity)?.getUserWishes()
            )
            putExtra(
                "INTENT_REQUIRE_COMMERCIAL_CARD_SELL_BUNDLE_KEY",
                (requireActivity() as? BradeLiaHolderInformationActivity)?.getRequireBradeLiaSellBundle()
            )
        }
        startActivity(intent)
    }

    override fun showZipcodeIncorrectError() {
        UserMessages.setInputError(requireActivity(), R.string.amex_zipcode_incorrect, fragmentBinding.zipcodeInputLayout)
    }

    override fun showLastNameLengthError() {
        UserMessages.setInputError(requireActivity(), R.string.common_lastname_incorrect_length, fragmentBinding.lastNameInputLayout)
    }

    override fun showFirstNameLengthError() {
        UserMessages.setInputError(requireActivity(), R.string.common_firstname_incorrect_length, fragmentBinding.firstNameInputLayout)
    }

    /**
     * Shows the passenger preview as complete and then copies only the non-empty address parts
     * into the edit fields. For example, street "" with city "Lyon" and a null zip code sets only
     * the city and leaves the other fields as they were. A null deliveryAddress changes no field.
     */
    override fun fillPassengerInformation(user: User) {
        with(fragmentBinding.passengerView) {
            visibility = View.VISIBLE
            bindPreview(user)
            updateFields()
            setIncomplete(false)

            with(user.deliveryAddress) {
                this?.street?.takeIf { it.isNotEmpty() }?.let {
                    fragmentBinding.streetEdit.setText(it)
                }
                this?.cityName?.takeIf { it.isNotEmpty() }?.let {
                    fragmentBinding.cityEdit.setText(it)
                }
                this?.zipCode?.takeIf { it.isNotEmpty() }?.let {
                    fragmentBinding.zipcodeEdit.setText(it)
                }
            }
        }
    }

    /**
     * Stores the presenter and starts it at once, so start runs here and again in each onResume.
     * On first display it therefore runs twice, because onActivityCreated precedes onResume.
     */
    override fun setStartable(presenter: BradeLiaHolderInformationPresenter) {
        contractPresenter = presenter
        presenter.start()
    }

    /**
     * Sends the three address texts to the presenter and returns its result unchanged, which is
     * null when the presenter rejects them.
     */
    override fun getAddressSelection(): BradeLiaBookingSelection? {
        val city = fragmentBinding.cityEdit.text.toString()
        return contractPresenter.createAddressBookingSelection(
            street = fragmentBinding.streetEdit.text.toString(),
            city = city,
            zipCode = fragmentBinding.zipcodeEdit.text.toString()
        )
    }

    override fun showCityRequiredError() {
        UserMessages.setInputError(requireActivity(), R.string.mandatory_information_nostar, fragmentBinding.cityInputLayout)
    }

    override fun showError(error: Error) {
        errorHandler.handleCoreError(requireContext(), error)
    }

    /**
     * The form stays hidden until this runs. The birthday field is filled and locked even when the
     * date is null.
     */
    override fun setBirthDate(date: Date?) {
        fragmentBinding.birthdayEdit.setDate(date)
        fragmentBinding.birthdayEdit.isEnabled = false
        fragmentBinding.formLayout.visibility = View.VISIBLE
    }

    override fun showFirstNameFormatError() {
        UserMessages.setInputError(requireActivity(), R.string.first_and_last_name_incorrect_format, fragmentBinding.firstNameInputLayout)
    }

    /**
     * Civility comes from the Mrs radio alone, so an unchecked radio gives false. The birth date
     * is rebuilt from getDate's millisecond value and is null when no date is set. The arguments
     * are positional and must keep the order of createBookingSelection.
     */
    override fun getBookingSelection(): BradeLiaBookingSelection? {
        val isMrs = fragmentBinding.civilityMrsRadio.isChecked
        val firstName = fragmentBinding.firstNameEdit.text.toString()
        val lastName = fragmentBinding.lastNameEdit.text.toString()
        val birthDate = fragmentBinding.birthdayEdit.getDate()?.let { Date(it.timeInMillis) }
        val email = fragmentBinding.emailEdit.text.toString()
        val city = fragmentBinding.cityEdit.text.toString()
        return contractPresenter.createBookingSelection(
            isMrs,
            firstName,
            lastName,
            birthDate,
            email,
            fragmentBinding.streetEdit.text.toString(),
            city,
            fragmentBinding.zipcodeEdit.text.toString()
        )
    }

    override fun showCityIncorrectError() {
        UserMessages.setInputError(requireActivity(), R.string.amex_city_incorrect, fragmentBinding.cityInputLayout)
    }

    override fun showBirthDateMismatchError() {
        UserMessages.setInputError(
            requireActivity(),
            R.string.commercial_cards_birth_date_not_matching_error,
            fragmentBinding.birthdayInputLayout
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity must implement Listener, or this cast throws. attachView has to lead
        // to setStartable before the lines below use contractPresenter.
        with(requireActivity() as Listener) {
            attachView(this@BradeLiaHolderInformationFragment, viewLifecycleOwner.lifecycleScope)
        }
        fragmentBinding.okButton.setOnClickListener { contractPresenter.onSubmitClicked() }
        contractPresenter.loadData()
        // Enables onCreateOptionsMenu, which adds the debug menu only outside production builds.
        setHasOptionsMenu(true)
        fragmentBinding.emailButton.setOnClickListener(
            MoreInfoClickListener(
                popupWindow,
                requireActivity(),
                R.layout.email_information
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (!AppConfig.isProduction()) {
            inflater.inflate(R.menu.team_debug_menu, menu)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = BradeLiaHolderInformationBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The dev-mode filler gets the item first, and super handles it only when the filler
        // returns false.
        return DevModeFormFiller.fillBradeLiaHolder(requireActivity(), item) || super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        contractPresenter.start()
    }

    /**
     * Loading is shown as a progress dialog on the activity with the common_loading text.
     * hideLoading dismisses it.
     */
    override fun showLoading() = UiHelper.showProgressDialog(requireActivity(), R.string.common_loading)

    override fun hideLoading() = UiHelper.dismissProgressDialog(requireActivity())

    override fun showLastNameFormatError() {
        UserMessages.setInputError(requireActivity(), R.string.first_and_last_name_incorrect_format, fragmentBinding.lastNameInputLayout)
    }

    override fun showStreetRequiredError() {
        UserMessages.setInputError(requireActivity(), R.string.mandatory_information_nostar, fragmentBinding.streetInputLayout)
    }

    override fun showEmailError() {
        UserMessages.setInputError(requireActivity(), R.string.email_error, fragmentBinding.emailInputLayout)
    }

    /**
     * Implemented by the host activity so the fragment can have its presenter created with the
     * fragment's view lifecycle scope.
     */
    interface Listener {
        fun attachView(view: BradeLiaHolderInformationView, lifecycleScope: LifecycleCoroutineScope)
    }
}
