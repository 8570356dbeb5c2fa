/*
 * Shows the discount-code input, sends a non-blank code to the presenter behind a progress dialog,
 * and reacts to the validation Result. A success with a non-empty voucher id and no alerts returns
 * the voucher to the calling activity and finishes. Alerts or failures are shown to the user
 * instead, and the screen stays open. The host activity supplies the presenter through
 * Listener.attachView during onActivityCreated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.voucher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.velbemex.core.model.Alert
import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.finalization.Voucher
import com.velbemex.core.ui.components.discountcodes.AddDiscountCodeView
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.resaclient.retrofit.ResaRestError
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.VoucherBinding
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.toResaRestError
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import app.ui.binding.DiscountCodeBinding as ViewAddDiscountCodeBinding
import app.ui.pass.UiHelper

class VoucherFragment : BaseErrorFragment(), VoucherView, AddDiscountCodeView.AddDiscountCodeViewListener {

    interface Listener {
        fun attachView(view: VoucherView, lifecycleScope: LifecycleCoroutineScope)
        fun goToNextStep()
    }

    companion object {
        fun createFragment(basket: Basket?): VoucherFragment {
            val fragment = VoucherFragment()
            fragment.arguments = bundleOf("BASKET_KEY" to basket)
            return fragment
        }
    }

    /**
     * Set only through setStartable, which the presenter calls from its init block when the host
     * creates it in attachView.
     */
    private lateinit var contractPresenter: VoucherPresenter
    private lateinit var listener: Listener

    private var binding: VoucherBinding by lifecycleBinding()
    private var discountCodeBinding: ViewAddDiscountCodeBinding by lifecycleBinding()
    /**
     * Basket from the fragment arguments, read in onActivityCreated and sent with each submitted
     * code.
     */
    private var value: Basket? = null

    private val errorHandler: ErrorMessageHandler = ErrorMessageHandler()

    private fun showRestError(restError: ResaRestError) {
        errorHandler.handleRuntimeException(requireContext(), restError)
    }

    override fun setStartable(presenter: VoucherPresenter) {
        this.contractPresenter = presenter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Creating the presenter here is what sets contractPresenter. It gets the view lifecycle
        // scope, so a pending validation is cancelled once the view is destroyed.
        listener.attachView(this, viewLifecycleOwner.lifecycleScope)
        value = arguments?.getSerializable("BASKET_KEY") as Basket?
        setupDiscountCodeView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement Listener; any other host fails this cast.
        listener = requireContext() as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VoucherBinding.inflate(inflater, container, false)
        discountCodeBinding = ViewAddDiscountCodeBinding.bind(binding.discountCodeView)
        return binding.root
    }

    override fun onInformationIconClicked() {
        // Tapping the information icon leaves through the host, which opens the departure screen.
        listener.goToNextStep()
    }

    override fun showVoucherResult(voucherWithAlertsResult: Result<Voucher>) {
        // Dismissed for every outcome, including a success whose voucher id is empty, which then
        // leaves the screen unchanged.
        UiHelper.dismissProgressDialog(requireActivity())
        if (voucherWithAlertsResult is Result.Success) {
            voucherWithAlertsResult.data.takeIf { it.voucherId.isNotEmpty() }
                    ?.let { finishWithVoucher(it, voucherWithAlertsResult.alerts.orEmpty()) }
        } else if (voucherWithAlertsResult is Result.Failure) {
            // Failures are converted to a ResaRestError and shown through the error handler; the
            // screen stays open.
            showRestError(voucherWithAlertsResult.error.toResaRestError())
        }
    }

    private fun finishWithVoucher(voucher: Voucher, alerts: List<Alert>) {
        if (alerts.isEmpty()) {
            val intent = Intent().apply { putExtra("VOUCHER_KEY", voucher) }
            requireActivity().apply {
                // Result code 10 carries the voucher under VOUCHER_KEY back to the activity that
                // started this one; finish then plays the host's slide-back transition.
                setResult(10, intent)
                finish()
            }
        } else {
            // With any alert the voucher is not returned, and the screen stays open after the
            // alerts are shown.
            ErrorMessageHandler.handleCoreAlerts(requireContext(), alerts)
        }
    }

    override fun onAddDiscountCodeClicked() {
        submitDiscountCode()
    }

    private fun setupDiscountCodeView() {
        discountCodeBinding.codeInput.requestFocus()
        discountCodeBinding.summaryRow.visibility = View.VISIBLE
        // Registering this fragment is what routes the discount view's add and information-icon
        // clicks to the callbacks above.
        binding.discountCodeView.setListener(this)
    }

    private fun submitDiscountCode() {
        val typedCode = discountCodeBinding.codeInput.text.toString()
        // A blank or whitespace-only code, such as "  ", is ignored without showing a dialog or
        // calling the presenter.
        if (typedCode.isNotBlank()) {
            UiHelper.showProgressDialog(requireActivity(), R.string.common_loading)
            contractPresenter.applyVoucher(value!!, typedCode)
        }
    }

}
