/*
 * Shows the discount-code list in a RecyclerView and links DiscountCodesAdapter to a
 * FullDiscountPresenter. Row events arrive through DiscountCodeListener, and the presenter calls
 * back through FullDiscountView. The presenter must call setStartable before onResume, because
 * onResume starts it through a lateinit field. Confirmed codes go to the presenter, whose updated
 * list is passed on to the host callback. A request for membership details goes through the
 * presenter and comes back as hideLoading, which opens the help page.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.fulldiscount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BradeLiaFullDiscountBinding
import app.hra.base.BaseHraActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import app.ui.dimens.FormValidator
import app.activity.isNotNullActivityAdded
import app.aftersale.rules.HelpLauncher

/**
 * Screen listing discount codes. Codes are checked here before they reach the presenter. The host
 * activity must be a CommercialFullDiscountActivity, a CommercialFullDiscountCallback, a Listener
 * and a BaseHraActivity, or the casts below throw ClassCastException.
 */
class CommercialFullDiscountFragment : BaseErrorFragment(), FullDiscountView, DiscountCodesAdapter.DiscountCodeListener {

    /**
     * The host activity gets this call when a row's information icon is clicked; the adapter
     * passes the click through onDiscountListUpdated below.
     */
    interface Listener {
        fun onDiscountListUpdated()
    }

    private var fragmentBinding by lifecycleBinding<BradeLiaFullDiscountBinding>()

    private lateinit var contractPresenter: FullDiscountPresenter

    private lateinit var callback: CommercialFullDiscountCallback

    /**
     * String resource id shown under the input when a business code fails validation.
     */
    fun getCodeErrorText() = R.string.fce_code_error_text

    /**
     * Clears every form error inside the row's code section; a null container leaves errors as
     * they are.
     */
    private fun hideCodeError(container: ViewGroup?) {
        if (container == null) {
            return
        }
        UserMessages.clearFormErrors(container)
    }

    /**
     * Looks up the code input inside the container passed by the adapter and puts the error on it;
     * with a null container no error is shown.
     */
    private fun showCodeError(container: ViewGroup?, error: Int) {
        if (container == null) {
            return
        }
        val inputLayout = container.findViewById<TextInputLayout>(R.id.add_discount_code_content_input)
        UserMessages.setInputError(requireActivity(), error, inputLayout)
    }

    /**
     * Each call installs a new layout manager and a new adapter, so the adapter's open-row state
     * starts fresh every time the list is shown.
     */
    override fun showDiscountCodes(discountCodes: List<DiscountViewData>) {
        fragmentBinding.bradeLiaFullDiscountList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DiscountCodesAdapter(discountCodes, this@CommercialFullDiscountFragment)
        }
    }

    /**
     * Runs only while the activity is attached and not finishing; the presenter answers by calling
     * hideLoading, which opens the help page.
     */
    override fun onMembershipInfoRequested() {
        if (isNotNullActivityAdded()) {
            if (!(activity as CommercialFullDiscountActivity).isFinishing) {
                contractPresenter.onDiscountsCancelled()
            }
        }
    }

    override fun hideLoading() {
        if (isNotNullActivityAdded()) {
            val currentActivity = activity as CommercialFullDiscountActivity
            if (!currentActivity.isFinishing) {
                HelpLauncher.openHelp(currentActivity, getString(R.string.url_businesscode_membership))
            }
        }
    }

    /**
     * Null or empty codes are dropped here. BUSINESS codes must pass FormValidator first and leave
     * the presenter untouched when they fail. Every other type goes straight to the presenter
     * after old errors are cleared.
     */
    override fun onDiscountCodeConfirmed(container: ViewGroup?, discountType: OfferType, discountCode: String?) {
        discountCode?.let {
            if (discountCode.isNotEmpty()) {
                when (discountType) {
                    OfferType.BUSINESS ->
                        if (FormValidator.isValidBusinessCode(discountCode)) {
                            hideCodeError(container)
                            contractPresenter.addDiscountCode(discountType, discountCode)
                        } else {
                            showCodeError(container, getCodeErrorText())
                        }
                    else -> {
                        hideCodeError(container)
                        contractPresenter.addDiscountCode(discountType, discountCode)
                    }
                }
            }
        }
    }

    override fun setStartable(presenter: FullDiscountPresenter) {
        this.contractPresenter = presenter
    }

    /**
     * The host cast happens here, so a host that is not a CommercialFullDiscountCallback fails
     * when the activity is created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The options menu is enabled only in non-production builds.
        setHasOptionsMenu(!AppConfig.isProduction())
        callback = requireActivity() as CommercialFullDiscountCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BradeLiaFullDiscountBinding.inflate(inflater, container, false)
        fragmentBinding = binding
        return fragmentBinding.root
    }

    /**
     * start runs on every resume, so the list is shown again each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        contractPresenter.start()
    }

    /**
     * Only gaining focus scrolls the host to the list; losing focus does nothing.
     */
    override fun onCodeFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            (requireActivity() as BaseHraActivity).smoothScrollTo(fragmentBinding.bradeLiaFullDiscountList)
        }
    }

    /**
     * The presenter sends the whole updated list, which goes to the host callback and not to the
     * adapter.
     */
    override fun displayDiscountCodes(discountCodes: List<DiscountViewData>) {
        callback.returnDiscountCodes(discountCodes)
    }

    override fun onDiscountListUpdated() {
        (requireActivity() as Listener).onDiscountListUpdated()
    }

    companion object {
        fun newInstance() = CommercialFullDiscountFragment()
    }
}
