/*
 * Shows, as a dialog, a form for buying an offer and forwards every user choice to
 * PurchaseOfferViewModel. The host activity must implement FragmentListener, which is checked on
 * attach and used for navigation out of the sheet. onViewCreated sets up the view model and then
 * observes three streams: model drives the purchase button's loading state, viewAction carries
 * commands that show, hide or fill the quantity, zone, date and email widgets, and offer fills the
 * rest. binding exists only between onCreateView and onDestroyView, so every binding!! access
 * relies on being called inside that window.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.purchase.PaymentInfo
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.databinding.FragmentPurchaseOfferBinding
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.ChooseQuantityView
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.ChooseVarQuantityView
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.InputFilterWhiteSpace
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject
import runnables.PaymentRedirectRunnable

@AndroidEntryPoint
internal class PurchaseOfferFragment : Hilt_PurchaseOfferFragment() {
    companion object {
        /**
         * Each call returns a new fragment with no arguments bundle set.
         */
        fun getInstance(): PurchaseOfferFragment = PurchaseOfferFragment()

        val TAG: String = "PurchaseOfferFragment"
    }

    /**
     * Navigation callbacks the host activity must provide; onAttach stores the host as this
     * listener.
     */
    interface FragmentListener {
        fun navigateToCgu()
        fun navigateToGenericError()
        fun navigateToRequestPaymentError()
        /**
         * Receives the payment page URL together with the PaymentInfo describing the purchase.
         */
        fun navigateToPayment(webViewUrl: String, paymentInfo: PaymentInfo)
    }

    /**
     * Injected field read by viewModelLazy, so it must be set before viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PurchaseOfferViewModel>

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var navigationManager: NavigationManager
    /**
     * Lazy, so the ViewModelProvider is built on first access of viewModel, once the injected
     * factory is set, and not at construction. The view model is scoped to this fragment.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory)[PurchaseOfferViewModel::class.java]
    }
    internal val viewModel: PurchaseOfferViewModel by viewModelLazy
    /**
     * Null outside the view's lifetime; it is set in onCreateView and cleared in onDestroyView.
     */
    internal var binding: FragmentPurchaseOfferBinding? = null

    /**
     * A reference on our host activity for sdk features catalog.
     */
    internal var listener: FragmentListener? = null

    /**
     * super.onAttach runs first, and the host check follows. A host that does not implement
     * FragmentListener makes attaching fail with a RuntimeException instead of leaving listener
     * null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement FragmentListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentPurchaseOfferBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; binding must not be dereferenced after
        // this point.
        binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // permissionReadPhoneDialog chooses a callback from requestCode and grantResults. The
        // first lambda retries the purchase request through the view model, and the second closes
        // this sheet.
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults,
            { viewModel.onPurchaseRequest() },
            { dismiss() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog may be null, and then no show listener is set.
        dialog?.setOnShowListener(DialogShowListener())
        // setUp runs before any observer is registered, so the first emissions come from a set-up
        // view model.
        viewModel.setUp()
        // Each model emission is passed to ModelCtaStatusHandler's invoke.
        viewModel.model.observe(this, ModelCtaStatusHandler(this)::invoke)
        viewModel.viewAction.observe(this, {
            // Null actions are ignored.
            it ?: return@observe
            // Actions that carry data are matched with is, and singleton actions with ==. Only the
            // first matching branch runs, and an action that matches no branch changes nothing.
            when {
                it is PurchaseOfferViewModel.ViewAction.OnRedirectToPayment -> {
                    // The sheet is dismissed first. PaymentRedirectRunnable, which gets this
                    // fragment and the action, is then posted to the main looper with a 300 ms
                    // delay instead of running at once.
                    dismiss()
                    Handler(Looper.getMainLooper()).postDelayed(
                        PaymentRedirectRunnable(1, this, it),
                        300L
                    )
                }
                it == PurchaseOfferViewModel.ViewAction.OnRedirectToGenericError -> listener?.navigateToGenericError()
                it == PurchaseOfferViewModel.ViewAction.OnRedirectToRequestPaymentError -> listener?.navigateToRequestPaymentError()
                // The offer in the action is passed back to the view model so it can recompute the
                // price.
                it is PurchaseOfferViewModel.ViewAction.OnPriceUpdateRequested -> {
                    viewModel.updatePrice(it.offer)
                }
                // The fixed and variable quantity pickers are exclusive: this branch hides the
                // variable one and the next branch hides the fixed one.
                it is PurchaseOfferViewModel.ViewAction.ShowFixedQuantityView -> {
                    val offerQuantity = it.offerQuantity

                    // Hide variable quantity view
                    binding!!.chooseVarQuantity.visibility = View.GONE

                    // Reveal fixed quantity view
                    binding!!.offerQuantityTextview.visibility = View.VISIBLE
                    binding!!.chooseQuantity.apply {
                        visibility = View.VISIBLE
                        // The two values shown come from the view model's min and max helpers, not
                        // straight from offerQuantity.
                        value1 = viewModel.getFixedQuantityMin(offerQuantity)
                        value2 = viewModel.getFixedQuantityMax(offerQuantity)
                        // Every checked value is pushed to viewModel.updateQuantity.
                        onChooseQuantityCheckedChangeListener = (object :
                                ChooseQuantityView.OnChooseQuantityCheckedChangeListener {
                                override fun onCheckedChanged(value: Int) {
                                    viewModel.updateQuantity(value)
                                }
                            }
                        )
                    }
                }
                it is PurchaseOfferViewModel.ViewAction.ShowVarQuantityView -> {
                    val offerQuantity = it.offerQuantity
                    // Hide fixed quantity view
                    binding!!.chooseQuantity.visibility = View.GONE

                    // Reveal variable quantity view
                    binding!!.offerQuantityTextview.visibility = View.VISIBLE
                    binding!!.chooseVarQuantity.apply {
                        visibility = View.VISIBLE
                        // Unlike the fixed picker, the variable picker takes quantityMin and
                        // quantityMax straight from the action.
                        valueMin = offerQuantity.quantityMin
                        valueMax = offerQuantity.quantityMax
                        onQuantityChangedListener = (object :
                                ChooseVarQuantityView.OnVarQuantityChangeListener {
                                override fun onQuantityChanged(value: Int) {
                                    viewModel.updateQuantity(value)
                                }
                            }
                        )
                    }
                }
                // Hides the quantity label and both pickers together.
                it == PurchaseOfferViewModel.ViewAction.HideQuantityView -> {
                    binding!!.offerQuantityTextview.visibility = View.GONE
                    binding!!.chooseVarQuantity.visibility = View.GONE
                    binding!!.chooseQuantity.visibility = View.GONE
                }
                it is PurchaseOfferViewModel.ViewAction.ShowZoneTitle -> {
                    val offerZones = it.offerZones
                    binding!!.offerZoneTextview.visibility = View.VISIBLE
                    // The view model builds the title from the context and the zones in the
                    // action.
                    binding!!.offerZoneTextview.text = viewModel.getZoneTitle(
                        requireContext(),
                        offerZones
                    )
                }
                it == PurchaseOfferViewModel.ViewAction.ShowZoneView -> {
                    binding!!.selectZonesDropdownview.visibility = View.VISIBLE
                    // A new ZoneItemClickListener replaces any earlier one each time this action
                    // arrives.
                    binding!!.selectZonesDropdownviewTextview.onItemClickListener =
                        ZoneItemClickListener(this)
                }
                it is PurchaseOfferViewModel.ViewAction.UpdateZoneValues -> {
                    val offerZones = it.offerZones
                    (binding!!.selectZonesDropdownviewTextview).apply {
                        // Clears the shown text so a zone picked from the previous list does not
                        // stay visible after the list changes.
                        setText(null)
                        // Each zone is rendered with the view_dropdown layout, and its text goes
                        // into the dropdown_text view.
                        setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                R.layout.view_dropdown,
                                R.id.dropdown_text,
                                offerZones
                            )
                        )
                    }
                }
                it == PurchaseOfferViewModel.ViewAction.HideZoneView -> binding!!.selectZonesDropdownview.visibility =
                    View.GONE
                it is PurchaseOfferViewModel.ViewAction.ShowDateTitle -> {
                    val offerDates = it.offerDates
                    binding!!.offerDateTextview.visibility = View.VISIBLE
                    // The date title is shown exactly as received, with no formatting.
                    binding!!.offerDateTextview.text = offerDates
                }
                it == PurchaseOfferViewModel.ViewAction.ShowDateView -> {
                    binding!!.selectDayDropdownview.visibility = View.VISIBLE
                    binding!!.selectDayDropdownviewTextview.onItemClickListener =
                        DateItemClickListener(this)
                }
                it is PurchaseOfferViewModel.ViewAction.UpdateDateValues -> {
                    // Unlike the zone list, the current text is not cleared before the new date
                    // adapter is set.
                    val offerDates = it.offerDates
                    (binding!!.selectDayDropdownviewTextview).setAdapter(
                        ArrayAdapter(
                            requireContext(),
                            R.layout.view_dropdown,
                            R.id.dropdown_text,
                            offerDates
                        )
                    )
                }
                it == PurchaseOfferViewModel.ViewAction.HideDateView -> binding!!.selectDayDropdownview.visibility =
                    View.GONE
                it is PurchaseOfferViewModel.ViewAction.OnUpdateDropDownZoneError -> {
                    // A null errorMessageRes clears the field error; otherwise the string resource
                    // is resolved and shown.
                    binding!!.selectZonesDropdownview.error = it.errorMessageRes?.let(::getString)
                }
                it is PurchaseOfferViewModel.ViewAction.OnUpdateDropDownDateError -> {
                    binding!!.selectDayDropdownview.error = it.errorMessageRes?.let(::getString)
                }
                it is PurchaseOfferViewModel.ViewAction.OnUpdateEmailErrorMessage -> {
                    binding!!.emailTextinputlayout.error = it.errorMessageRes?.let(::getString)
                }
                it is PurchaseOfferViewModel.ViewAction.OnUpdateEmail -> {
                    // Replaces whatever the user has typed in the email field.
                    binding!!.emailTextinputedittext.setText(it.email)
                }
                it == PurchaseOfferViewModel.ViewAction.NoConnection -> {
                    // context is null-checked, so nothing is shown once the fragment is detached.
                    context?.toast(R.string.nfc_idfm_toast_no_connection)
                }
                it == PurchaseOfferViewModel.ViewAction.MissingReadPhonePermission -> {
                    // The activity is cast to Activity. PermissionResultCallback receives the
                    // outcome of the permission check.
                    permissionReadPhoneDialog.initPermissionCheck(
                        activity as Activity,
                        this,
                        PermissionResultCallback(this)
                    )
                }
            }
        })
        // After viewAction's observer: the offer's loaders send it actions (a lone zone's title) when the sheet starts.
        viewModel.offer.observe(this, OfferObserver(OfferViewHandler(this)))

        with(binding!!.emailTextinputedittext) {
            // Applies the InputFilterWhiteSpace filter to every edit of the email field.
            setFilters(arrayOf(InputFilterWhiteSpace()))
            onFocusChangeListener = EmailFocusChangeListener()
        }

        // Configure view listeners
        with(viewModel) {
            // Inside with(viewModel), this is the view model, so the click listener receives the
            // view model and the fragment.
            binding!!.purchaseButton
                .setOnClickListener(PurchaseButtonClickListener(this, this@PurchaseOfferFragment))
        }
        // The privacy checkbox and the terms-of-sale link are Compose content hosted in the layout
        // and wrapped in IdfmTheme.
        binding!!.privacyCheckboxview.setContent {
            IdfmTheme {
                PurchaseOfferContent(this)
            }
        }
        binding!!.buttonLinkTermsOfSale.setContent {
            IdfmTheme {
                TermsOfSaleContent(this)
            }
        }
    }

    // Shows the purchase button loader while the purchase request is running
    internal fun handleCtaStatus(model: PurchaseOfferViewModel.Model) {
        // ENABLE and DISABLE both stop the loader and only LOADING starts it. Any other status
        // leaves the button as it is.
        when (model.ctaStatus) {
            CtaStatus.ENABLE -> binding!!.purchaseButton.finishLoading()
            CtaStatus.DISABLE -> binding!!.purchaseButton.finishLoading()
            CtaStatus.LOADING -> binding!!.purchaseButton.showLoading()
            else -> {}
        }
    }

    /**
     * icon is a drawable resource id, and the drawable is loaded with no theme.
     */
    internal fun setOfferIcon(view: ImageView, resources: Resources, icon: Int) {
        view.setImageDrawable(ResourcesCompat.getDrawable(resources, icon, null))
    }
}
