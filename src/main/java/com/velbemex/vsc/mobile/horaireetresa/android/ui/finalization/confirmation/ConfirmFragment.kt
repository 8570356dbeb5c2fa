/*
 * Shows the confirmation screen for a finalized order. It reads the order, alerts, traveler and
 * registration states from fragment arguments, then fills the layout with a price summary, a
 * recap, one view per folder, and disruption, multi-inventory, bicycle and loyalty sections. The
 * companion newInstance writes the argument keys that readArguments reads back, so both must
 * change together. onActivityCreated fixes the order of work: arguments first, then order views,
 * snackbars, alert handling, the push-account block and the banner. Clicks from the embedded views
 * come back through the listener interfaces this class implements, and most of them open another
 * screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import app.booking.confirmation.ConfirmationEvents
import app.ui.dimens.Logger2 as Logger
import app.async.FeatureFlag
import app.async.getValue
import com.velbemex.core.model.Localization
import com.velbemex.core.model.LoyaltyProgram
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.hasBicycle
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.ui.components.FidelityProgramInfoView
import com.velbemex.core.ui.components.backtobooking.RecallRecentSearchViewData as RecallRecentSearchData
import com.velbemex.core.ui.components.bradelia.confirm.BradeLiaConfirmView
import com.velbemex.core.ui.components.bradelia.confirm.BradeLiaConfirmViewData
import com.velbemex.core.ui.components.bradelia.common.BradeLiaHeaderViewData
import com.velbemex.core.ui.components.bradelia.common.BradeLiaInformationViewData
import com.velbemex.core.ui.components.deliverymode.DeliveryModeViewData
import com.velbemex.core.ui.components.finalization.ConfirmSummaryView
import com.velbemex.core.ui.components.finalization.ConfirmSummaryViewData
import com.velbemex.core.ui.components.finalization.ExchangeType2 as ExchangeType
import com.velbemex.core.ui.components.finalization.SatisfactionPollPushView
import com.velbemex.core.ui.components.transform.CornerRadiusTransform
import com.velbemex.core.ui.components.xsellpager.xsellview.XsellView
import com.velbemex.core.ui.databinding.IncludeConfirmationRecapBinding
import app.ui.text.SnackbarHelper
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import app.common.IntentFactory
import app.aftersale.rules.AftersaleOrderHelper
import app.aftersale.rules.AftersaleRules
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.AftersaleOrderHelper as OrderEligibilityHelper
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentConfirmBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MultiInventoryMessageBinding
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BookingHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.OpenXSellPageListener
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket.header.BradeLiaHeader
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getDeliveryModeViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.InterstitielImageLoader
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.BicycleTravelInfosView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.ConfirmPushAccountView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.MoreDetailsView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.OrderItemView
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester
import java.io.Serializable
import fenteza.magil.webloyalty.com.wlsbannerlib.BannerFragment

/**
 * Child views receive this instance during setup and call back into it, so folder, summary, poll,
 * bicycle, loyalty and BradeLia interactions all end in the overrides below.
 */
class ConfirmFragment : BaseErrorFragment(), ConfirmationView, XsellView.XsellViewListener, ConfirmSummaryView.TransactionListener, SatisfactionPollPushView.PollListener, BicycleTravelInfosView.OnTravelInfoClickListener, FidelityProgramInfoView.Listener, BradeLiaConfirmView.BradeLiaConfirmListener {
    private var finalizationType: String? = null
    private var isUserRegistered = false
    /**
     * Read in readArguments; if it is null or has no folders, setupOrder draws nothing, but click
     * handlers still pass it to the helpers.
     */
    private var order: AftersaleOrder? = null
    private var traveler: HumanTraveler? = null
    private var maskedCardNumber: String? = null
    /**
     * Holds the alerts still to report; showPromoCodeMessage may drop the first one before
     * ErrorMessageHandler.handleAlerts receives the list.
     */
    private var alerts: List<Alert>? = null
    /**
     * Set by the snackbar click or restored from saved state; once true, the promo-code snackbar
     * is not shown again for this instance.
     */
    private var isPromoCodeMessageDismissed = false
    /**
     * The host context, cast in onActivityCreated; cross-sell clicks open their pages through it,
     * and while it is null they do nothing.
     */
    private var xSellListener: OpenXSellPageListener? = null
    private var navigationHelper: PermissionRequester? = null
    private var recentSearch: RecentSearch? = null
    private var requireSellBradeLia = false
    private var bradeLiaHeader: BradeLiaHeader? = null
    private var bradeLia: BradeLia? = null
    private var webloyaltyBanner: BannerFragment? = null
    private var isOptionPayment = false
    // 201: nothing to report, 202: card added, 204: card already present, other: error
    private var bradeLiaRegistrationState = 201

    /**
     * Assigned in onCreateView; every setup method reads these bindings, so none of them may run
     * before the view exists.
     */
    private var fragmentBinding: FragmentConfirmBinding by lifecycleBinding()
    private var confirmationRecapBinding: IncludeConfirmationRecapBinding by lifecycleBinding()
    private var multiInventoryMessageBinding: MultiInventoryMessageBinding by lifecycleBinding()

    /**
     * Shows the bicycle block and registers this fragment for its clicks when any folder, in any
     * position, has a bicycle; otherwise the block is removed from layout.
     */
    private fun showBicycleTravel(order: AftersaleOrder) {
        val folders = order.folders
        val hasBicycle = folders.any { it.hasBicycle() }
        if (hasBicycle) {
            fragmentBinding.bicycleTravelInfos.visibility = View.VISIBLE
            fragmentBinding.bicycleTravelInfos.listener = this
        } else {
            fragmentBinding.bicycleTravelInfos.visibility = View.GONE
        }
    }

    override fun onUserUpdated(user: User) {
        // Request code 10 ties this launch to onActivityResult, which clears the push-account
        // block only when this screen returns RESULT_OK.
        startActivityForResult(NavigationIntents.openUserScreen(requireContext(), user, LoginFlow.LOGIN_NO_REDIRECT), 10)
    }

    override fun onUserFound(user: User) {
        startActivity(NavigationIntents.openUserScreen(requireActivity(), user, LoginFlow.CREATION))
    }

    /**
     * The helper resolves the offer URL from the order and the tapped index and hands it to the
     * callback; with no listener set, nothing opens.
     */
    override fun onButtonClick(index: Int?) {
        AftersaleOrderHelper.provideXsellOfferUrl(
                order, index) { url -> xSellListener?.openXSellPage(url) }
    }

    override fun onCardSelected(index: Int?, cardPicture: Int?) {
        AftersaleOrderHelper.provideXsellPictureUrl(order, index, cardPicture) { url -> xSellListener?.openXSellPage(url) }
    }

    override fun onDeliveryModesEdit() {
        startActivity(NavigationIntents.openStringScreen(activity, getString(R.string.url_dematerialize_card)))
    }

    /**
     * Shows the account-creation prompt only for unregistered users, then wires the poll listener
     * and shows the BradeLia registration snackbar; onActivityCreated calls it after the order
     * views and the promo snackbar.
     */
    private fun setupPushAccount() {
        with(fragmentBinding) {
            if (isUserRegistered) {
                pushFragmentPlaceholder.visibility = View.GONE
            } else {
                Logger.logDebug("ConfirmFragment#setupConfirmDisruptionPlaceholder(): push account creation")
                pushFragmentPlaceholder.addView(ConfirmPushAccountView(requireContext(), this@ConfirmFragment, traveler))
                pushFragmentPlaceholder.visibility = View.VISIBLE
            }

            satisfactionPoll.setupListener(this@ConfirmFragment)

            showBradeLiaSnackbar()
        }
    }

    /**
     * Reads folders[0] without a check and relies on setupOrder having returned early for an empty
     * list. An option on that first folder shows the no-payment state; otherwise the summary gets
     * the order amount, an undefined exchange type and isPaymentValid.
     */
    private fun setupPriceSummary(order: AftersaleOrder) {
        // Summary
        with(confirmationRecapBinding) {
            if (AftersaleRules.hasOption(order.folders[0])) {
                summaryView.showNoPaymentState(finalizationType, BradeLiaHelper.orderHasWarningAlert(order))
            } else {
                val confirmSummaryViewData = ConfirmSummaryViewData(
                        ExchangeType.UNDEFINED,
                        finalizationType,
                        AftersaleOrderHelper.getOrderAmount(order),
                        null,
                        null,
                        isPaymentValid)
                summaryView.setViewData(this@ConfirmFragment, confirmSummaryViewData)
            }
        }
    }

    private fun setupSanitaryMessage() {
        // Only the fr_FR localization shows the message and its link; any other value hides both,
        // and no click listener is set.
        val isFragmentVisible = AppPreferences2.getLocalization() === Localization.fr_FR
        val visibility = if (isFragmentVisible) View.VISIBLE else View.GONE
        with(fragmentBinding) {
            sanitaryMessageView.visibility = visibility
            sanitaryMessageLink.visibility = visibility
            if (isFragmentVisible) {
                sanitaryMessageLink.setOnClickListener {
                    startActivity(NavigationIntents.openStringUrl(
                            getString(R.string.url_pass_sanitaire)))
                }
            }
        }
    }

    private fun setupRecap(order: AftersaleOrder) {
        // Both inputs come from the first folder of the unsorted list, so the thank-you message
        // reflects only that folder.
        val isEligible = OrderEligibilityHelper.isFirstFolderEligible(order)
        val onlyCommercialCards = AftersaleRules.hasOnlyCommercialCards(order.folders[0])
        confirmationRecapBinding.thankMessageView.setup(isEligible, onlyCommercialCards)
    }

    /**
     * Adds one OrderItemView for a folder with travels. The alert banner can appear only when
     * showDeliveryModes is true, which setupFolders grants to the first such folder, and when the
     * banner rule accepts the flags, order, option payment and French localization.
     */
    private fun addFolderView(folder: AftersaleFolder, showDeliveryModes: Boolean) {
        // The local feature switch and the remote flag must both be on; a null remote value counts
        // as off.
        val isXSellEnabled = FeatureFlags.getInstance().webloyalty
                && getValue<Boolean?>(FeatureFlag.FEATURE_FLIPPING_WEBLOYALTY) == true
        val shouldShowAlertBanner = BookingHelper.shouldShowAlertBanner(isXSellEnabled, order, isOptionPayment, LocaleHelper.isFrenchLocalization) && showDeliveryModes
        val folderView = OrderItemView(requireActivity())
        folderView.bindFolder(this, folder, shouldShowAlertBanner,
                navigationHelper, requireActivity() as ConfirmActivity, this)
        fragmentBinding.orderItemsPlaceholder.addView(folderView)
    }

    /**
     * Adds a MoreDetailsView and reveals its placeholder only when some folder has a disruption;
     * otherwise the placeholder keeps its layout visibility.
     */
    private fun setupDisruption(order: AftersaleOrder) {
        if (hasDisruption(order)) {
            with(MoreDetailsView(requireActivity())) {
                bindMoreDetails(this@ConfirmFragment)

                with(fragmentBinding.disruptionPlaceholder) {
                    addView(this@with)
                    visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Maps the registration state read from arguments to a snackbar: 201 shows none, 202 shows the
     * green success message, 204 shows the orange already-present message, and any other value,
     * such as 203, shows the orange error message.
     */
    private fun showBradeLiaSnackbar() {
        when (bradeLiaRegistrationState) {
            201 -> {
                // nothing to report
            }
            202 -> with(fragmentBinding.root) {
                SnackbarHelper.makeActionSnackbar(requireContext(),
                        this, R.string.confirm_bradelia_add_to_account_success,
                        R.color.green_snackbar_light_bg,
                        R.color.green_snackbar_light_text, 0, null).show()
            }
            else -> with(fragmentBinding.root) {
                SnackbarHelper.makeActionSnackbar(requireContext(),
                        this, if (bradeLiaRegistrationState == 204)
                    R.string.confirm_bradelia_add_to_account_card_already_present
                else
                    R.string.confirm_bradelia_add_to_account_error,
                        R.color.orange_snackbar_light_bg,
                        R.color.orange_snackbar_light_text, 0, null).show()
            }
        }
    }

    /**
     * Builds the help URL for the disruption context in the current localization and opens it; in
     * debug builds the URL is also shown in a long toast.
     */
    override fun onError() {
        val context = requireContext()
        val perturbMentionsUrl = HelpUrlBuilder.buildHelpUrl(context, HelpUrlBuilder.HelpContext.CONFIRM_PERTURB, AppPreferences.getLocalization(context))
        Logger.logDebug("ConfirmFragment#onDisruptionHelpPressed(): PerturbLegalMentionsURL: $perturbMentionsUrl")
        if (Logger.isDebugEnabled()) {
            Toast.makeText(requireContext(), "[DEV_MODE] perturbLegalMentionsURL: $perturbMentionsUrl", Toast.LENGTH_LONG).show()
        }
        HelpLauncher.openHelp(requireActivity(), perturbMentionsUrl)
    }


    /**
     * Opens the poll URL in an in-app screen; debug builds also show the URL in a toast first.
     */
    override fun onPollRequested() {
        val url = getString(R.string.url_satisfaction_poll)

        Logger.logDebug("ConfirmFragment#onSatisfactionPollClick(): SatisfactionPollURL: $url")
        if (Logger.isDebugEnabled()) {
            Toast.makeText(requireContext(), "[DEV_MODE] SatisfactionPollURL: $url", Toast.LENGTH_LONG).show()
        }

        // Redirection to poll
        startActivity(NavigationIntents.openStringScreen(requireContext(), getString(R.string.url_satisfaction_poll)))
    }

    /**
     * Initialise le folder tag !
     */
    private fun setupFolders(order: AftersaleOrder) {
        // Sorting puts folders without travels first and then orders folders by last-segment
        // departure. For example, A (travels, 10:00), B (no travels) and C (travels, 08:00) become
        // B, C, A: B adds its BradeLia cards, C gets the destination map and delivery modes, and A
        // gets only its folder view.
        val folders = order.folders.sortedWith(FolderDepartureComparator.instance)
        var showDeliveryModes = true
        // A folder with neither travels nor commercial cards adds no view; travels take priority
        // when a folder has both.
        folders.forEach { folder ->
            when {
                !folder.travels.isNullOrEmpty() -> {
                    if (showDeliveryModes) {
                        setupDestinationMap(folder)
                    }
                    addFolderView(folder, showDeliveryModes)

                    showDeliveryModes = false
                }
                !folder.commercialCards.isNullOrEmpty() -> folder.commercialCards?.forEach {
                    addCommercialCards(folder, it)
                }
            }
        }
        // The tag holds the sorted list, which matches the order in which the views were added.
        fragmentBinding.orderItemsPlaceholder.tag = folders
    }

    /**
     * A non-null flag comes from saved state and overrides the field; null keeps the current
     * value. Only the first alert is checked. If its code is INF-0401, the indefinite green
     * snackbar shows and that alert is removed, so alerts [INF-0401, X] become [X] before
     * handleAlerts runs in onActivityCreated.
     */
    private fun showPromoCodeMessage(flag: Boolean?) {
        if (flag != null) {
            isPromoCodeMessageDismissed = flag
        }
        if (!isPromoCodeMessageDismissed && !CollectionUtils.isNullOrEmpty(alerts)) {
            val remainingAlerts = alerts?.toMutableList()
            val iterator = remainingAlerts?.listIterator()
            // next() always finds an element here because the list was checked non-empty above.
            if (iterator != null && iterator.next().code == "INF-0401") {
                SnackbarHelper.makeColoredActionSnackbar(
                        requireContext(),
                        fragmentBinding.root, R.string.promo_codes_payment_msg_used,
                        R.color.green_snackbar, Snackbar.LENGTH_INDEFINITE,
                        View.OnClickListener { isPromoCodeMessageDismissed = true }).show()
                iterator.remove()
                alerts = remainingAlerts
            }
        }
    }

    /**
     * Only the first passenger of the first folder decides which program's advantages open; a null
     * order, passenger list or card passes a null type to getLoyaltyProgram.
     */
    override fun onInfoClicked() {
        val type = order?.folders?.first()?.passengers?.first()?.loyaltyCard?.type
        val program = LoyaltyProgram.getLoyaltyProgram(type)
        context?.apply { startActivity(IntentFactory.fidelityAdvantagesIntent(this, program)) }
    }

    /**
     * Collects the programs of every passenger in the first folder who has a loyalty card, and an
     * empty list hides the block. The first branch's program wins when both are present; other
     * programs show the block without content set here.
     */
    private fun setupFidelityProgram(order: AftersaleOrder) {
        val programs = order.folders
                .first()
                .passengers
                ?.mapNotNull { it.loyaltyCard }
                ?.map { LoyaltyProgram.getLoyaltyProgram(it.type) }
                ?: listOf()

        with(fragmentBinding.fidelityProgramInfo) {
            listener = this@ConfirmFragment
            visibility = if (programs.isNotEmpty()) View.VISIBLE else View.GONE
        }

        if (programs.contains(LoyaltyProgram.GRAND_VOYAGEUR_LE_CLUB)) {

            fragmentBinding.fidelityProgramInfo.setupContent(
                    resources.getString(R.string.confirmation_oscar_fid_advantages_summary_gvlc))
        } else if (programs.contains(LoyaltyProgram.GRAND_VOYAGEUR)) {

            fragmentBinding.fidelityProgramInfo.setupContent(
                    getString(R.string.confirmation_oscar_fid_advantages_summary))
        }
    }

    /**
     * Returns early for a null order or one without folders, and this lets the helpers below index
     * folders[0] directly.
     */
    private fun setupOrder(order: AftersaleOrder?) {
        order ?: return

        if (order.folders.isNullOrEmpty()) {
            return
        }

        //Summary
        setupPriceSummary(order)

        setupRecap(order)

        setupFolders(order)

        //Disruption
        setupDisruption(order)

        //MultiInventory
        setupMultiInventory(order)

        //Bicycle
        showBicycleTravel(order)

        setupFidelityProgram(order)
    }

    /**
     * Finishes the host activity after opening the tickets home, so Back does not return to this
     * confirmation.
     */
    override fun showMessage(pnr: String) {
        with(requireActivity()) {
            startActivity(NavigationIntents.openMyTicketsHome(this, pnr, false))
            finish()
        }
    }

    /**
     * Builds one BradeLiaConfirmView per commercial card and runs only while the fragment is
     * attached to a context. The folder must have a delivery mode, because a null one throws
     * NullPointerException. When header data is present, it also recolors the recap icon.
     */
    private fun addCommercialCards(folder: AftersaleFolder, bradeLia: BradeLia) {
        context?.apply {
            val bradeLiaView = BradeLiaConfirmView(this)
            val bradeLiaDeliveryModeData = folder.deliveryMode!!.getDeliveryModeViewData()

            val header = bradeLiaHeader?.let {
                AftersaleHelper.createBradeLiaHeaderData(it)
            }
            val bradeLiaData = AftersaleHelper.createBradeLiaData(folder, bradeLia)
            val backToBookingData = BookingHelper.buildBackToBookingData(recentSearch, requireSellBradeLia)
            addBradeLiaView(bradeLiaView, header, bradeLiaData, bradeLiaDeliveryModeData, backToBookingData)

            // No-travel folders sort first, so this runs before any setupDestinationMap call in
            // the same pass, and a later map load targets the same icon.
            setupBradeLiaHeader(header)
        }
    }

    private fun addBradeLiaView(view: BradeLiaConfirmView, header: BradeLiaHeaderViewData?, information: BradeLiaInformationViewData, deliveryMode: DeliveryModeViewData, backToBooking: RecallRecentSearchData?) {
        view.bind(BradeLiaConfirmViewData(header, information, deliveryMode, backToBooking), this)
        fragmentBinding.orderItemsPlaceholder.addView(view)
    }

    override fun onDeliveryModeChangeRequested() {
        startActivity(NavigationIntents.openFoldersScreen(requireActivity()))
    }

    /**
     * Clears the icon's image and, when the header has a color, paints that color as the
     * background; Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    private fun setupBradeLiaHeader(header: BradeLiaHeaderViewData?) {
        confirmationRecapBinding.iconImage.apply {
            setImageResource(0)
            header?.color?.apply { confirmationRecapBinding.iconImage.setBackgroundColor(Color.parseColor(this)) }
        }
    }

    /**
     * Adds the banner only when the same rule used in addFolderView allows it. On first creation
     * it builds the banner, adds it over android.R.id.content under a fixed tag and hands it the
     * container. After recreation the fragment manager already holds the banner, so it is found by
     * that tag and given the container from this fragment's view.
     */
    private fun setupWebloyaltyBanner(savedInstanceState: Bundle?) {
        val isXSellEnabled = FeatureFlags.getInstance().webloyalty
                && getValue<Boolean?>(FeatureFlag.FEATURE_FLIPPING_WEBLOYALTY) == true

        if (BookingHelper.shouldShowAlertBanner(isXSellEnabled, order, isOptionPayment, LocaleHelper.isFrenchLocalization)) {
            if (savedInstanceState == null) {
                webloyaltyBanner = BannerFragment.newInstance(AppConfig.webloyaltyHashId, null)
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    add(android.R.id.content, webloyaltyBanner!!, "webloyalty_banner_fragment")
                    commit()
                }
                val containerLayout = requireActivity().findViewById<RelativeLayout>(R.id.confirm_orderitem_webloyalty_container)
                webloyaltyBanner?.setContainerLayout(containerLayout)
            } else {
                webloyaltyBanner = requireActivity().supportFragmentManager.findFragmentByTag("webloyalty_banner_fragment") as BannerFragment?
                webloyaltyBanner?.setContainerLayout(view?.findViewById<RelativeLayout>(R.id.confirm_orderitem_webloyalty_container))
            }
        }

    }

    override fun onTravelInfoClicked() {
        startActivity(NavigationIntents.openStringScreen(requireActivity(), getString(R.string.url_sncf_aide_velo)))
    }

    /**
     * Keys and types must match newInstance. Missing entries give null, false or the defaults
     * shown; a missing commercial-card state becomes 201, so no BradeLia snackbar appears.
     */
    private fun readArguments(bundle: Bundle) {
        traveler = bundle.get("INTENT_ORDER_OWNER") as? HumanTraveler
        alerts = bundle.getSerializable("ALERTS_KEY") as? List<Alert>
        order = bundle.getSerializable("ORDER_KEY") as? AftersaleOrder
        finalizationType = bundle.getSerializable("FINALIZATION_TYPE_KEY") as? String
        maskedCardNumber = bundle.getString("maskedCCNumber")
        isUserRegistered = bundle.getBoolean("USER_REGISTERED")
        bundle.getSerializable("credit-cards") as? CreditCard
        recentSearch = bundle.getSerializable("LAST_RECENT_SEARCH_KEY") as? RecentSearch
        bradeLia = bundle.getSerializable("SELECTED_COMMERCIAL_CARD_TYPE") as? BradeLia
        bradeLiaHeader = bundle.getSerializable("COMMERCIAL_CARD_HEADER_KEY") as? BradeLiaHeader
        requireSellBradeLia = bundle.getBoolean("COMMERCIAL_CARD_CONFIRM_VIEW_REQUIRE_SELL", false)
        bundle.getInt("CREDIT_CARD_REGISTRATION_STATE_KEY", 101)
        bradeLiaRegistrationState = bundle.getInt("COMMERCIAL_CARD_REGISTRATION_STATE_KEY", 201)
        isOptionPayment = bundle.getBoolean("IS_OPTION_PAYMENT", false)
    }

    /**
     * Only turns the multi-inventory views on; for other orders they keep their layout visibility.
     */
    private fun setupMultiInventory(order: AftersaleOrder) {
        if (order.isMultiInventory) {
            fragmentBinding.multiInventoryCard.visibility = View.VISIBLE
            multiInventoryMessageBinding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Order matters: arguments must be read before setupOrder, and showPromoCodeMessage must run
     * before handleAlerts so that handleAlerts receives the list without the consumed promo alert.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        navigationHelper = PermissionRequester.forFragment(this)
        // The host context must implement OpenXSellPageListener; otherwise this cast throws
        // ClassCastException.
        xSellListener = requireContext() as OpenXSellPageListener

        val bundle = requireArguments()
        readArguments(bundle)
        setupOrder(order)
        showPromoCodeMessage(savedInstanceState?.getBoolean("PROMOCODE_MESSAGE_DISMISSED"))
        ErrorMessageHandler.handleAlerts(context, alerts)
        setupPushAccount()
        setupWebloyaltyBanner(savedInstanceState)
        fragmentBinding.satisfactionPoll.setupListener(this)
        setupSanitaryMessage()
    }

    /**
     * Recomputed on each read. It is true only when the order has a non-empty transaction list and
     * the helper finds a valid payment in it; a null order makes the first check false, so the
     * result is false.
     */
    private val isPaymentValid: Boolean
        get() {
            val isTransactionListNotNull = CollectionUtils.isNotNullOrEmpty(order?.transactions)
            val isTransactionValid = AftersaleOrderHelper.hasValidPaymentTransaction(order?.transactions)

            return isTransactionListNotNull && isTransactionValid
        }

    /**
     * Loads the image for the first segment's destination station code into the recap icon with a
     * 0.5 corner-radius transform; a null code is passed on as is.
     */
    private fun setupDestinationMap(folder: AftersaleFolder) {
        val transforms = listOf(CornerRadiusTransform(0.5f))
        val stationCode = AftersaleHelper.getFirstSegment(folder)?.destinationStation?.stationCode

        InterstitielImageLoader.displayWithTransforms(stationCode,
                confirmationRecapBinding.iconImage, true, transforms)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the request-10 user screen clears the push-account prompt.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            fragmentBinding.pushFragmentPlaceholder.removeAllViews()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = FragmentConfirmBinding.inflate(inflater, container, false)
        // Binds the included recap layout against the same root, so its views are looked up inside
        // this fragment's inflated layout.
        confirmationRecapBinding = IncludeConfirmationRecapBinding.bind(fragmentBinding.root)
        multiInventoryMessageBinding = fragmentBinding.multiInventoryMessage
        return fragmentBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists the dismissal so onActivityCreated can restore it and the promo snackbar does
        // not come back after recreation.
        outState.putBoolean("PROMOCODE_MESSAGE_DISMISSED", isPromoCodeMessageDismissed)
    }

    /**
     * Tracks the reminder click, then opens booking built from the last search and the selected
     * BradeLia.
     */
    override fun onBackToBookingClick() {
        ConfirmationEvents.trackClickReminderBookTicket()
        startActivity(BookingHelper.createRebookIntent(requireActivity(), recentSearch, bradeLia))
    }

    override fun onTransactionClicked() {
        startActivity(NavigationIntents.openConfirmationScreen(requireActivity(), BookingHelper.buildConfirmationData(order, maskedCardNumber, true)))
    }

    /**
     * Returns true at the first folder whose outward or inward travel carries a disruption; a null
     * travel counts as no disruption, and an empty folder list gives false.
     */
    private fun hasDisruption(order: AftersaleOrder): Boolean {
        order.folders.forEach {
            val outwardTravel = AftersaleHelper.getOutwardTravel(it)
            val inwardTravel = AftersaleHelper.getInwardTravel(it)
            if (outwardTravel?.disruption != null || inwardTravel?.disruption != null) {
                return true
            }
        }
        return false
    }

    companion object Factory {

        /**
         * Writes each argument under the key that readArguments expects. Alerts are stored only if
         * the list is Serializable; otherwise the key holds null and the fragment reads null
         * alerts.
         */
        fun newInstance(order: AftersaleOrder?, maskedCreditCardNumber: String?, alerts: List<Alert>?, creditCardRegistrationState: Int, creditCard: CreditCard?, bradeLiaRegistrationState: Int, orderOwner: HumanTraveler?, bradeLiaHeader: BradeLiaHeader?, isUserRegistered: Boolean, requireSell: Boolean, lastRecentSearch: RecentSearch?, selectedBradeLia: BradeLia?, finalizationType: String?, isOptionPayment: Boolean): ConfirmFragment {
            val result = ConfirmFragment()
            result.arguments = bundleOf(
                    "ORDER_KEY" to order,
                    "FINALIZATION_TYPE_KEY" to finalizationType,
                    "INTENT_ORDER_OWNER" to orderOwner,
                    "ALERTS_KEY" to (alerts as? Serializable),
                    "maskedCCNumber" to maskedCreditCardNumber,
                    "credit-cards" to creditCard,
                    "USER_REGISTERED" to isUserRegistered,
                    "CREDIT_CARD_REGISTRATION_STATE_KEY" to creditCardRegistrationState,
                    "SELECTED_COMMERCIAL_CARD_TYPE" to selectedBradeLia,
                    "COMMERCIAL_CARD_HEADER_KEY" to bradeLiaHeader,
                    "COMMERCIAL_CARD_REGISTRATION_STATE_KEY" to bradeLiaRegistrationState,
                    "COMMERCIAL_CARD_CONFIRM_VIEW_REQUIRE_SELL" to requireSell,
                    "LAST_RECENT_SEARCH_KEY" to lastRecentSearch,
                    "IS_OPTION_PAYMENT" to isOptionPayment)
            return result
        }
    }
}
