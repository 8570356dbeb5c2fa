/*
 * Renders the order-owner form and implements OrderOwnerView, so a presenter decides what it shows
 * while the fragment only reads and writes widgets. Setup runs in onActivityCreated. The host, as
 * Listener, builds the presenter, which calls back setStartable to be stored and started so the
 * fields get prefilled. The fragment then keeps the host as OrderOwnerCallback and hooks the OK
 * button to submitForm. On submit, the presenter either shows one field error or calls
 * validateOrderOwner, which hands the owner to the host. Outside production builds an extra debug
 * menu is offered.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.orderowner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.velbemex.core.model.common.Civility
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BradeLiaOrderOwnerInformationBinding
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.HumanTraveler

/**
 * Use the [BradeLiaOrderOwnerInformationFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class BradeLiaOrderOwnerInformationFragment : BaseErrorFragment(), OrderOwnerView {
    /**
     * Assigned in onCreateView; every widget access below goes through it, so view creation must
     * come before the setup in onActivityCreated.
     */
    private var fragmentBinding: BradeLiaOrderOwnerInformationBinding by lifecycleBinding()

    /**
     * Both lateinit fields are filled in onActivityCreated before the OK button gets its listener,
     * so by the time a click can happen they are set.
     */
    private lateinit var contractPresenter: OrderOwnerPresenter
    private lateinit var callback: OrderOwnerCallback

    /**
     * Sends raw text without trimming; only the MR radio state is passed, and the presenter maps
     * unchecked to MRS.
     */
    private fun submitForm() {
        contractPresenter.onSubmit(
            civilityMr = fragmentBinding.civilityMr.isChecked,
            firstName = fragmentBinding.firstNameEdit.text.toString(),
            lastName = fragmentBinding.lastNameEdit.text.toString(),
            email = fragmentBinding.emailEdit.text.toString(),
            phone = fragmentBinding.phoneEdit.text.toString(),
            newsletterOptIn = fragmentBinding.newsletterCheckbox.isChecked
        )
    }

    /**
     * Resets all four input errors so only messages from the current submit remain visible.
     */
    override fun clearErrors() {
        fragmentBinding.firstNameInput.error = null
        fragmentBinding.lastNameInput.error = null
        fragmentBinding.emailInput.error = null
        fragmentBinding.phoneInput.error = null
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = BradeLiaOrderOwnerInformationBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    /**
     * Called from the presenter's constructor, so start() and the prefill run as soon as the host
     * creates the presenter.
     */
    override fun setStartable(presenter: OrderOwnerPresenter) {
        contractPresenter = presenter
        presenter.start()
    }

    override fun showOrderOwner(
        civility: Civility?,
        firstName: String?,
        lastName: String?,
        email: String?
    ) {
        with(fragmentBinding) {
            // A null civility leaves both radio buttons unchecked.
            civilityMr.isChecked = civility == Civility.MR
            civilityMrs.isChecked = civility == Civility.MRS
            firstNameEdit.setText(firstName)
            lastNameEdit.setText(lastName)
            emailEdit.setText(email)
        }
    }

    /**
     * Uses the shared first-and-last-name format message but marks only the first-name input.
     */
    override fun showFirstAndLastNameFormatError() {
        UserMessages.setInputError(
            requireActivity(),
            R.string.first_and_last_name_incorrect_format,
            fragmentBinding.firstNameInput
        )
    }
    override fun showFirstNameLengthError() {
        UserMessages.setInputError(
            requireActivity(),
            R.string.common_firstname_incorrect_length,
            fragmentBinding.firstNameInput
        )
    }
    /**
     * Same format message as the first-name case, shown on the last-name input.
     */
    override fun showLastNameFormatError() {
        UserMessages.setInputError(
            requireActivity(),
            R.string.first_and_last_name_incorrect_format,
            fragmentBinding.lastNameInput
        )
    }
    override fun showLastNameLengthError() {
        UserMessages.setInputError(
            requireActivity(),
            R.string.common_lastname_incorrect_length,
            fragmentBinding.lastNameInput
        )
    }
    override fun showEmailError() {
        UserMessages.setInputError(
            requireActivity(),
            R.string.email_error,
            fragmentBinding.emailInput
        )
    }
    override fun showPhoneError() {
        UserMessages.setInputError(
            requireActivity(),
            R.string.phonenumber_error,
            fragmentBinding.phoneInput
        )
    }

    override fun validateOrderOwner(
        basket: Basket,
        orderOwnerInformation: HumanTraveler
    ) {
        // Hands the accepted owner to the host, which starts the next screen.
        callback.onOrderOwnerValidated(basket = basket, orderOwner = orderOwnerInformation)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as Listener).onViewAttached(this)
        setHasOptionsMenu(true)
        // Cast to the concrete activity, so a different host would throw ClassCastException here.
        callback = requireActivity() as BradeLiaOrderOwnerInformationActivity

        fragmentBinding.inputOkButton.setOnClickListener {
            submitForm()
        }
    }

    /**
     * Implemented by the host so the fragment can ask for a presenter once its view exists.
     */
    interface Listener {
        fun onViewAttached(orderOwner: OrderOwnerView)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // The debug menu is inflated only when the build is not production.
        if (!AppConfig.isProduction()) {
            inflater.inflate(R.menu.team_debug_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        DevModeFormFiller.fillBradeLiaOwner(requireActivity(), item) || super.onOptionsItemSelected(item)

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance() = BradeLiaOrderOwnerInformationFragment()
    }
}
