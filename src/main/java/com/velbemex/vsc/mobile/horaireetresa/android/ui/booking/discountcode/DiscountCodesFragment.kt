/*
 * Shows a list of discount codes and forwards the user's actions to a DiscountCodesPresenter,
 * which answers through the DiscountCodesView methods here. In onActivityCreated the host
 * activity, cast to Listener, gets this view and the view lifecycle's coroutine scope.
 * setStartable then stores the presenter and starts it. contractPresenter must be set before any
 * callback forwards to it, and businessCodeView before setRegisteredCodeCallback runs. Several
 * methods cast the activity to DiscountCodesActivity to return a result, go back or open help.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.DiscountCodesBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.RegisteredBusinessCodeBinding
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller
import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RegisteredBusinessCodeView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import app.activity.isNotNullActivityAdded
import app.aftersale.rules.HelpLauncher
import app.ui.pass.UiHelper
import kotlinx.coroutines.CoroutineScope

class DiscountCodesFragment : BaseErrorFragment(), DiscountCodesView, DiscountCodesAdapter.DiscountCodesAdapterListener {

    /**
     * Assigned in onCreateView; hideProgress, showErrorMessage and showDiscountCodes read it, so
     * they depend on the view having been created.
     */
    private var fragmentBinding: DiscountCodesBinding by lifecycleBinding()
    /**
     * Set only in setStartable; a forwarding method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contractPresenter: DiscountCodesPresenter
    /**
     * Set only in onBusinessCodeSwitched, so setRegisteredCodeCallback throws if no switch event
     * came first.
     */
    private lateinit var businessCodeView: RegisteredBusinessCodeView


    companion object {
        fun create() = DiscountCodesFragment()
    }

    private fun clearInputError(parentLl: ViewGroup) {
        UserMessages.clearFormErrors(parentLl)
    }

    private fun showInputError(parentLl: ViewGroup, discountType: OfferType) {
        val inputLayout: TextInputLayout = parentLl.findViewById(R.id.add_discount_code_content_input)
        // ADVANTAGE gets booking_cui_error; every other type, BUSINESS included, gets
        // fce_code_error_text.
        val errorMessageId = if (discountType == OfferType.ADVANTAGE) R.string.booking_cui_error else R.string.fce_code_error_text

        UserMessages.setInputError(requireActivity(), errorMessageId, inputLayout)
    }

    override fun onAdvantagesClicked() {
        contractPresenter.onAdvantagesClicked()
    }

    override fun getRegisteredCodeCallback(): RegisteredBusinessCodeView.BusinessCodeState {
        return contractPresenter.getRegisteredCodeCallback()
    }

    /**
     * Opens the business-code membership help page, only while the activity is added and not
     * finishing; the cast throws ClassCastException if the host is not a DiscountCodesActivity.
     */
    override fun showProgress() {
        if(isNotNullActivityAdded()){
            if(!(activity as DiscountCodesActivity).isFinishing) {
                HelpLauncher.openHelp(activity as DiscountCodesActivity, getString(R.string.url_businesscode_membership))
            }
        }
    }

    /**
     * A code that hasCode (BUSINESS) or isCodeAvailable (ADVANTAGE) rejects returns early, so it
     * keeps its error and is never added. On the paths that reach addCode, code must be non-null,
     * or the !! throws.
     */
    override fun onAddCodeConfirmed(parentLl: ViewGroup?, discountType: OfferType, code: String) {
        // Hides the service error banner before the code is validated, so a stale banner does not
        // stay next to a new input error.
        hideProgress()

        if(discountType == OfferType.BUSINESS) {
            if (!contractPresenter.hasCode(discountType, code)) {
                parentLl?.let {
                    showInputError(it, discountType)
                }
                return
            }
        }

        if(discountType == OfferType.ADVANTAGE) {
            if (!contractPresenter.isCodeAvailable(discountType, code)) {
                parentLl?.let {
                    showInputError(it, discountType)
                }
                return
            }
        }

        // Form errors are cleared only once validation has passed, just before the code is handed
        // to the presenter.
        parentLl?.let {
            clearInputError(it)
        }
        contractPresenter.addCode(discountType, code)
    }

    override fun setStartable(presenter: DiscountCodesPresenter) {
        this.contractPresenter = presenter
        // start runs right after the assignment, so presenter calls back into this view already
        // find contractPresenter set.
        this.contractPresenter.start()
    }

    override fun hideProgress() {
        fragmentBinding.errorMessage.isVisible = false
    }

    override fun showDiscountCodes(discountCodes: List<DiscountViewData>, businessCodeEnabled: Boolean) {
        // A new adapter and a new LinearLayoutManager are set on every call, replacing the whole
        // previous list rather than updating it.
        val discountCodesAdapter = DiscountCodesAdapter(discountCodes, this, businessCodeEnabled)

        fragmentBinding.codesList.apply {
            layoutManager = LinearLayoutManager(this@DiscountCodesFragment.context)
            adapter = discountCodesAdapter
        }
    }

    override fun showAddCodeForm() {
        if(isNotNullActivityAdded()){
            // Same added and not-finishing guard as showProgress; here the activity returns its
            // result.
            if(!(activity as DiscountCodesActivity).isFinishing) {
                (activity as DiscountCodesActivity).returnResult()
            }
        }
    }

    override fun onBusinessCodeSwitched(registeredBusinessCodeView: RegisteredBusinessCodeView) {
        businessCodeView = registeredBusinessCodeView
        // Binds to the switch view's layout to read the typed code; a null text skips addCode, but
        // an empty string is still passed on.
        val code: String? =  RegisteredBusinessCodeBinding.bind(registeredBusinessCodeView).code.text?.toString()
        // The switch state reaches the presenter before the code is added, so addCode sees the new
        // state.
        contractPresenter.setBusinessCodeSwitch(registeredBusinessCodeView.getSwitchState())
        code?.let { nonNullCode ->
            contractPresenter.addCode(OfferType.BUSINESS, nonNullCode)
        }
    }

    override fun setRegisteredCodeCallback(state: RegisteredBusinessCodeView.BusinessCodeState) {
        businessCodeView.setState(state)
    }

    override fun showErrorMessage() {
        fragmentBinding.errorMessage.apply {
            setupBody(resources.getString(R.string.fce_code_service_error))
            isVisible = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The scope is tied to the view lifecycle, so coroutines launched in it end when the view
        // is destroyed; the host must implement Listener or the cast throws.
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as Listener).attachView(this, viewLifecycleOwner.lifecycleScope)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The debug menu is inflated only outside production builds.
        if (!AppConfig.isProduction()) {
            inflater.inflate(R.menu.discount_codes_debug_menu, menu)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DiscountCodesBinding.inflate(inflater, container, false)
        fragmentBinding = binding
        return fragmentBinding.root
    }

    /**
     * DevModeFormFiller gets the first chance; when it returns false, the default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = DevModeFormFiller.applyDiscountCode(requireActivity(), item) || super.onOptionsItemSelected(item)

    override fun showPromoCodeExplanation() {
        if(isNotNullActivityAdded()){
            // When the activity is added and not finishing, this sends a back press to it.
            if(!(activity as DiscountCodesActivity).isFinishing) {
                (activity as DiscountCodesActivity).onBackPressed()
            }
        }
    }

    override fun dismissDialog() {
        // Shows a dialog with the account-info message.
        UiHelper.showDialog(requireActivity(), R.string.my_account_pushing_user_account_infos, null)
    }

    override fun showRetry() {
        // Dismisses the activity's progress dialog.
        UiHelper.dismissProgressDialog(requireActivity())
    }

    /**
     * Tells the host, through Listener, that the discount code flow is finished.
     */
    override fun onExplanationClicked() {
        (requireActivity() as Listener).onDiscountCodesFinished()
    }

    // Implemented by the hosting activity.
    interface Listener {
        fun onDiscountCodesFinished()
        /**
         * Receives this view together with the coroutine scope tied to its view lifecycle.
         */
        fun attachView(discountCodesView: DiscountCodesView, coroutineScope: CoroutineScope)
    }
}
