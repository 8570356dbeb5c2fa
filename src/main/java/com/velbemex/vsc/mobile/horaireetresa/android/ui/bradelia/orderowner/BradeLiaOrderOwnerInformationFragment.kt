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
import com.velbemex.vsc.mobile.horaireetresa.android.databinding.FragmentBradeLiaOrderOwnerInformationBinding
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
    private var fragmentBinding: FragmentBradeLiaOrderOwnerInformationBinding by lifecycleBinding()

    /**
     * Assigned through setStartable, which the presenter's constructor calls during
     * onActivityCreated.
     */
    private lateinit var contractPresenter: OrderOwnerPresenter
    /**
     * The cast in onActivityCreated throws if the host is any other activity.
     */
    private lateinit var callback: OrderOwnerCallback

    /**
     * Only the Mr button is read, so with neither button checked the owner is sent as MRS.
     */
    private fun submitForm() {
        contractPresenter.onSubmit(
            civilityMr = fragmentBinding.bradeLiaOrderOwnerInformationCivilityMr.isChecked,
            firstName = fragmentBinding.bradeLiaOrderOwnerInformationFirstInnerEdit.text.toString(),
            lastName = fragmentBinding.bradeLiaOrderOwnerInformationLastInnerEdit.text.toString(),
            email = fragmentBinding.bradeLiaOrderOwnerInformationEmailInnerEdit.text.toString(),
            phone = fragmentBinding.bradeLiaOrderOwnerInformationPhoneInnerEdit.text.toString(),
            newsletterOptIn = fragmentBinding.bradeLiaOrderOwnerInformationNewsletterCheckbox.isChecked
        )
    }

    /**
     * Only the four text inputs can show an error. Civility and newsletter have no error slot.
     */
    override fun clearErrors() {
        fragmentBinding.bradeLiaOrderOwnerInformationFirstNameInput.error = null
        fragmentBinding.bradeLiaOrderOwnerInformationLastNameInput.error = null
        fragmentBinding.bradeLiaOrderOwnerInformationEmailInput.error = null
        fragmentBinding.bradeLiaOrderOwnerInformationPhoneInput.error = null
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = FragmentBradeLiaOrderOwnerInformationBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    /**
     * start() runs right away, so prefilling happens inside onActivityCreated, after onCreateView
     * has inflated the binding.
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
            // A null civility leaves both buttons unchecked.
            bradeLiaOrderOwnerInformationCivilityMr.isChecked = civility == Civility.MR
            bradeLiaOrderOwnerInformationCivilityMrs.isChecked = civility == Civility.MRS
            // A null value shows an empty field.
            bradeLiaOrderOwnerInformationFirstInnerEdit.setText(firstName)
            bradeLiaOrderOwnerInformationLastInnerEdit.setText(lastName)
            bradeLiaOrderOwnerInformationEmailInnerEdit.setText(email)
        }
    }

    /**
     * Shares its message with showLastNameFormatError, but the error is placed on the first-name
     * input.
     */
    override fun showFirstAndLastNameFormatError() {
        UserMessages.setInputError(
            activity = requireActivity(),
            messageId = R.string.first_and_last_name_incorrect_format,
            textInputLayout = fragmentBinding.bradeLiaOrderOwnerInformationFirstNameInput
        )
    }
    override fun showFirstNameLengthError() {
        UserMessages.setInputError(
            activity = requireActivity(),
            messageId = R.string.common_firstname_incorrect_length,
            textInputLayout = fragmentBinding.bradeLiaOrderOwnerInformationFirstNameInput
        )
    }
    override fun showLastNameFormatError() {
        UserMessages.setInputError(
            activity = requireActivity(),
            messageId = R.string.first_and_last_name_incorrect_format,
            textInputLayout = fragmentBinding.bradeLiaOrderOwnerInformationLastNameInput
        )
    }
    override fun showLastNameLengthError() {
        UserMessages.setInputError(
            activity = requireActivity(),
            messageId = R.string.common_lastname_incorrect_length,
            textInputLayout = fragmentBinding.bradeLiaOrderOwnerInformationLastNameInput
        )
    }
    override fun showEmailError() {
        UserMessages.setInputError(
            activity = requireActivity(),
            messageId = R.string.email_error,
            textInputLayout = fragmentBinding.bradeLiaOrderOwnerInformationEmailInput
        )
    }
    override fun showPhoneError() {
        UserMessages.setInputError(
            activity = requireActivity(),
            messageId = R.string.phonenumber_error,
            textInputLayout = fragmentBinding.bradeLiaOrderOwnerInformationPhoneInput
        )
    }

    /**
     * Passes the data on to the activity with no further checks.
     */
    override fun validateOrderOwner(
        basket: Basket,
        orderOwnerInformation: HumanTraveler
    ) {
        callback.onOrderOwnerValidated(basket = basket, orderOwner = orderOwnerInformation)
    }

    /**
     * Order matters. onViewAttached builds the presenter, which fills the fields through
     * setStartable and start. The callback is assigned next. The click listener comes last, so no
     * submit can arrive before both lateinit fields are set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as Listener).onViewAttached(this)
        setHasOptionsMenu(true)
        callback = requireActivity() as BradeLiaOrderOwnerInformationActivity

        fragmentBinding.inputOkButton.setOnClickListener {
            submitForm()
        }
    }

    interface Listener {
        fun onViewAttached(orderOwner: OrderOwnerView)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // The debug menu is added only outside production builds.
        if (!AppConfig.isProduction()) {
            inflater.inflate(R.menu.team_debug_menu, menu)
        }
    }

    /**
     * The form filler gets the item first. If it returns false, default handling takes over.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        DevModeFormFiller.fillBradeLiaOwner(requireActivity(), item) || super.onOptionsItemSelected(item)

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance() = BradeLiaOrderOwnerInformationFragment()
    }
}
