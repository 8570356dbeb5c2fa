/*
 * Shows the summary of a ticket exchange, lets the user enter a contact email, and sends the
 * basket on to payment. onCreate reads the basket, proposal, journey, wishes and outward fares
 * from the arguments into lateinit fields. It must run before anything touches viewModel, because
 * the view model factory reads those fields. onViewCreated then prefills the email and starts
 * observing basket-and-quote and the new-ticket state. The validate button checks the email
 * through the view model and starts the payment screen. A details request observes the view
 * model's fares and opens a travel-details dialog according to the travel direction.
 */
package com.velbemex.feature.aftersale.exchange.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.aftersale.rules.SupplierConfig
import app.aftersale.rules.HelpLauncher
import app.common.util.capitalizeFirst
import app.error.model.TextInputErrorPresenter
import app.ui.dimens.Logger2
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangePayment
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import aftersale.exchange.navigation.ExchangeIntents as ExchangeNavigation
import com.velbemex.feature.aftersale.R
import app.layoutbinding.ExchangeSummaryBinding as FragmentExchangeBasketBinding
import com.velbemex.feature.aftersale.exchange.basket.traveldetails.ExchangeTravelDetailsFragment
import com.velbemex.feature.aftersale.exchange.basket.quote.ExchangeBalance2 as ExchangeBalance
import com.velbemex.feature.aftersale.exchange.basket.mynewticket.ExchangeBasketMyNewTicketViewData
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.TravelSummaryView
import booking.fares.PassengerFares
import booking.fares.type.TravelDirection
import app.aftersale.viewdata.toExchangeBasketViewData
import com.velbemex.feature.common.helper.devhelper.DevModeMenuHelper
import com.velbemex.feature.common.screen.basket.cgv.CGVActivity
import kotlinx.coroutines.launch
import java.util.Locale

class ExchangeBasketFragment : Fragment(), SalesAndPrivacyPolicyView.SalesPolicyListener, TravelSummaryView.Listener {

    /**
     * onDeleteTicket casts the hosting activity to this interface, so an activity that does not
     * implement it throws ClassCastException when a ticket is deleted.
     */
    interface Listener {
        fun onBack()
    }

    companion object Factory {

        /**
         * onCreate reads each value back with the same constant it was stored under.
         */
        private const val ARG_EXCHANGE_BASKET = "ExchangeBasketFragment.ARG_EXCHANGE_BASKET"
        private const val ARG_EXCHANGE_PROPOSAL = "ExchangeBasketFragment.ARG_EXCHANGE_PROPOSAL"
        private const val ARG_EXCHANGE_JOURNEY = "ExchangeBasketFragment.ARG_EXCHANGE_JOURNEY"
        private const val ARG_EXCHANGE_WISHES = "ExchangeBasketFragment.ARG_EXCHANGE_WISHES"
        private const val ARG_EXCHANGE_FARES_OUTWARD = "ExchangeBasketFragment.ARG_EXCHANGE_FARES_OUTWARD"

        /**
         * bundleOf accepts only types a Bundle can hold, so each model and the fares list must be
         * Parcelable or Serializable at runtime; otherwise it throws IllegalArgumentException.
         */
        fun newInstance(
            exchangeBasket: ExchangeBasket,
            proposal: Proposal,
            journey: Journey,
            exchangeWishes: ExchangeWishes,
            passengersFaresOutward: List<PassengerFares>
        ): ExchangeBasketFragment {

            return ExchangeBasketFragment().apply {
                arguments = bundleOf(
                    ARG_EXCHANGE_BASKET to exchangeBasket,
                    ARG_EXCHANGE_PROPOSAL to proposal,
                    ARG_EXCHANGE_JOURNEY to journey,
                    ARG_EXCHANGE_WISHES to exchangeWishes,
                    ARG_EXCHANGE_FARES_OUTWARD to passengersFaresOutward
                )
            }
        }
    }

    /**
     * These are set only in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var basket: ExchangeBasket
    private lateinit var proposal: Proposal
    private lateinit var journey: Journey
    private lateinit var exchangeWishes: ExchangeWishes
    private lateinit var passengerFaresOutward: List<PassengerFares>

    private var binding by lifecycleBinding<FragmentExchangeBasketBinding>()

    /**
     * The factory lambda runs on the first access of viewModel and reads the lateinit fields, so
     * that access has to come after onCreate. passengerFaresOutward is not passed here; the
     * fragment keeps it for the round-trip details.
     */
    private val viewModel by viewModels<ExchangeBasketViewModel> {
        ExchangeBasketViewModelFactory(
            basket,
            proposal,
            journey,
            exchangeWishes
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no bundle was set, and a missing key
        // gives null, which fails the cast to a non-null type.
        basket = requireArguments().get(ARG_EXCHANGE_BASKET) as ExchangeBasket
        proposal = requireArguments().get(ARG_EXCHANGE_PROPOSAL) as Proposal
        journey = requireArguments().get(ARG_EXCHANGE_JOURNEY) as Journey
        exchangeWishes = requireArguments().get(ARG_EXCHANGE_WISHES) as ExchangeWishes
        // The cast is unchecked: only List is verified, and a wrong element type surfaces only
        // when an element is used.
        passengerFaresOutward = requireArguments().get(ARG_EXCHANGE_FARES_OUTWARD) as List<PassengerFares>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExchangeBasketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
        init()
        observeBasket()
        setupPolicyView()
        observeNewTicket()
        setupValidateButton()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The menu is inflated only when Logger2.isDebugEnabled() is true; otherwise no item from
        // it reaches onOptionsItemSelected.
        if (Logger2.isDebugEnabled()) {
            inflater.inflate(R.menu.dev_menu_account_basket_validate, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The helper gets the item first, along with the email field's EditText, which may be
        // null. If it returns false, the item falls through to the default handling.
        return DevModeMenuHelper.onAccountExchangeBasketOptionsItemSelected(
            requireActivity(), binding.exchangeBasketContactInformation.exchangeBasketContactInformationEmailInput.editText, item
        ) || super.onOptionsItemSelected(item)
    }

    override fun onMainLinkClicked() {
        // The coroutine belongs to the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val cgvViewData = viewModel.getCGVViewData(basket)
            CGVActivity.start(requireContext(), cgvViewData)
        }
    }

    override fun onPrefixLinkClicked() {
        HelpLauncher.openHelp(requireActivity(), getString(R.string.exchangeBasketSalesPolicyFaq))
    }

    override fun onSuffixLinkClicked() {
    }

    override fun onDeleteTicket() {
        (requireActivity() as Listener).onBack()
    }

    private fun init() {
        // Lowercasing with Locale.ROOT keeps the result independent of the device locale before
        // capitalizeFirst is applied.
        binding.exchangeBasketContactInformationTitle.text =
            getString(R.string.user_informations_title).lowercase(Locale.ROOT).capitalizeFirst()
        // The field is prefilled only when a non-empty email is supplied; otherwise it keeps
        // whatever it already holds.
        if (SupplierConfig.suppliedEmail().isNotEmpty()) {
            binding.exchangeBasketContactInformation.exchangeBasketContactInformationEmailInput.editText?.setText(SupplierConfig.suppliedEmail())
        }
    }

    private fun observeBasket() {
        // Each emission is destructured into the basket and its balance, then both the travel
        // recap and the button label are rendered again.
        viewModel.basketAndQuote.observe(viewLifecycleOwner) { (exchangeBasket, balance) ->
            binding.exchangeBasketPaymentRecapTravel.setup(exchangeBasket.toExchangeBasketViewData())
            // Only POSITIVE gives the book-and-pay label; every other balance gives the plain
            // booking label.
            binding.exchangeBasketValidate.text = when (balance) {
                ExchangeBalance.POSITIVE -> getString(R.string.exchangeBookAndPayTitle)
                else -> getString(R.string.exchangeBookTitle)
            }
        }
    }

    private fun setupPolicyView() = with(binding.exchangeSummaryPolicyView) {
        policyListener = this@ExchangeBasketFragment
        setPrefixText(getString(R.string.exchangeBasketSalesPolicyPart1))
    }

    private fun observeNewTicket() {
        // Every emission assigns the listener again and redraws the new-ticket view with the
        // latest data.
        viewModel.cgvViewState.observe(viewLifecycleOwner) { exchangeBasketNewTicketViewData ->
            binding.exchangeSummaryView.apply {
                listener = this@ExchangeBasketFragment
                setupBasketMyNewTicketView(exchangeBasketNewTicketViewData)
            }
        }
    }

    override fun onPrimaryClick(outward: Boolean) {}

    override fun onShowDetails() {
        // Old observers are removed first so that repeated taps do not stack observers that each
        // open a dialog. If fares already holds a value, the new observer gets it at once, so the
        // dialog opens on the tap.
        viewModel.fares.removeObservers(viewLifecycleOwner)
        viewModel.fares.observe(viewLifecycleOwner) { fares ->
            val passengerType = viewModel.mapWishes(exchangeWishes)
            when (passengerType) {
                TravelDirection.OUTWARD -> showOutwardDetails(fares)
                TravelDirection.INWARD -> showInwardDetails(fares)
                TravelDirection.ROUND_TRIP -> showRoundTripDetails(fares)
            }
        }
    }

    private fun setupValidateButton() {
        binding.exchangeBasketValidate.setOnClickListener {
            submitEmail()
        }
    }

    private fun submitEmail() {
        // The previous error is cleared first, so a corrected email does not keep showing the old
        // message.
        clearEmailError()
        // The text is passed as typed, without trimming, so surrounding spaces reach isValidEmail.
        val email = binding.exchangeBasketContactInformation.exchangeBasketContactInformationEmailInnerEdit.text.toString()
        if (viewModel.isValidEmail(email)) {
            openExchangeBasket(email)
        } else {
            showEmailError()
        }
    }

    private fun openExchangeBasket(email: String) {
        // The payment uses the basket read from the arguments, not the one emitted by
        // basketAndQuote.
        startActivity(
            ExchangeNavigation.createExchangePaymentIntent(
                requireContext(),
                ExchangePayment(
                    basket,
                    email,
                    exchangeWishes.exchangeType
                )
            )
        )
    }


    private fun showEmailError() {
        TextInputErrorPresenter.showFieldError(
            requireContext(),
            R.string.exchangeBasketValidationEmail,
            binding.exchangeBasketContactInformation.exchangeBasketContactInformationEmailInput
        )
    }

    private fun clearEmailError() {
        // Setting error to null removes the message from the input layout.
        binding.exchangeBasketContactInformation.exchangeBasketContactInformationEmailInput.error = null
    }

    override fun onDeliveryModeInfo() {
        requireContext().startActivity(ExchangeNavigation.createDeliveryModeInfoIntent(requireContext()))
    }

    override fun onSeeTravel(folderKey: String) {}

    override fun onConfirmOrder() {}

    private fun showOutwardDetails(list: List<PassengerFares>) {
        // Requires cgvViewState to hold a value; a null value makes this cast throw.
        val viewData = viewModel.cgvViewState.value as ExchangeBasketMyNewTicketViewData
        // For an outward trip, the fares go in the outward slot and the inward slot gets an empty
        // list.
        val exchangeTravelDetailsFragment = ExchangeTravelDetailsFragment.newInstance(
            viewData, list, emptyList(), exchangeWishes
        )
        // All three detail methods show the dialog on the activity's fragment manager under the
        // same tag.
        exchangeTravelDetailsFragment.show(
            requireActivity().supportFragmentManager,
            "ExchangeTravelDetailsFragmentTAG"
        )
    }

    private fun showInwardDetails(list: List<PassengerFares>) {
        val viewData = viewModel.cgvViewState.value as ExchangeBasketMyNewTicketViewData
        // For an inward trip, the outward slot is empty and the observed fares fill the inward
        // slot.
        val exchangeTravelDetailsFragment = ExchangeTravelDetailsFragment.newInstance(
            viewData, emptyList(), list, exchangeWishes
        )
        exchangeTravelDetailsFragment.show(
            requireActivity().supportFragmentManager,
            "ExchangeTravelDetailsFragmentTAG"
        )
    }

    private fun showRoundTripDetails(list: List<PassengerFares>) {
        val viewData = viewModel.cgvViewState.value as ExchangeBasketMyNewTicketViewData
        // For a round trip, the outward fares come from the arguments and the observed fares fill
        // the inward slot.
        val exchangeTravelDetailsFragment = ExchangeTravelDetailsFragment.newInstance(
            viewData, passengerFaresOutward, list, exchangeWishes
        )
        exchangeTravelDetailsFragment.show(
            requireActivity().supportFragmentManager,
            "ExchangeTravelDetailsFragmentTAG"
        )
    }
}
