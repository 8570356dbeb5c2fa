/*
 * Shows the booking confirmation screen once an order is finalized. onCreate takes the order and
 * finalization type from the saved bundle on recreation, or from the ValueStore on first launch,
 * reads the other values from intent extras, and hands everything to ConfirmFragment through
 * initPresenter. onSaveInstanceState writes back only those two values, because onDestroy clears
 * the ValueStore and a recreated activity could not find them there. The metrics observer and
 * conversion tracking are set up only on first creation, so a recreation does not count the
 * purchase twice. The screen also handles share, agenda and navigation actions, and offers the app
 * settings when the calendar permission is permanently denied.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.core.app.ActivityCompat
import app.metrics.flagship.ProposalTracking
import app.metrics.flagship.trackConfirmationReached
import app.metrics.flagship.trackOutwardTransaction
import app.metrics.flagship.trackReturnTripBought
import app.metrics.flagship.trackTrainTransaction
import app.navigation.intents.AppSettingsIntents
import app.ui.dimens.Logger2 as Logger
import app.ui.pass.UiHelper
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.OpenXSellPageListener
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.aftersale.rules.HelpLauncher
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.ui.components.ShareServicesView
import com.velbemex.core.ui.toolbar.ToolbarType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.callbacks.MessageListener
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AgendaPusher
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.AftersaleOrderHelper
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2 as AppPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BottomBarActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket.header.BradeLiaHeader
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PrepareTravelView2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.ValueStore
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester

class ConfirmActivity : BottomBarActivity(), PrepareTravelView2.PrepareTravelListener, MessageListener,
    GenericDialogFragment.Listener, OpenXSellPageListener {
    /**
     * Set from the connected state in onCreate; it chooses the toolbar style and is passed to the
     * fragment.
     */
    private var immersive = false
    /**
     * This is null when neither the bundle nor the ValueStore held an order; metrics and
     * conversion tracking then do nothing.
     */
    private var order: AftersaleOrder? = null
    private var finalizationType: String? = null
    private var alerts: List<Alert>? = null
    private var savedCreditCard: CreditCard? = null
    private var presenter: ConfirmFragment? = null
    private lateinit var permissionChecker: PermissionRequester
    /**
     * This is constant, so isTransitionEnabled is always true.
     */
    private val fullScreen = true
    /**
     * An already attached fragment, for example one restored after recreation, is reused, and a
     * new one is built only when none exists, so restored fragment state is not replaced.
     */
    private fun initPresenter(
        maskedCardNumber: String?,
        creditCardRegistrationState: Int,
        bradeLiaRegistrationState: Int,
        traveler: HumanTraveler?,
        bradeLiaHeader: BradeLiaHeader?,
        isBradeLiaRequired: Boolean,
        search: RecentSearch?,
        finalizationType: String?,
        isOptionPayment: Boolean,
    ) {
        presenter = fragment as ConfirmFragment?
        if (presenter == null) {
            // This picks the first commercial card of the first folder that has any, or null when
            // no folder has one.
            val bradeLia = order?.folders
                ?.firstOrNull { !it.commercialCards.isNullOrEmpty() }
                ?.commercialCards?.firstOrNull()
            presenter = ConfirmFragment.newInstance(
                order,
                maskedCardNumber,
                alerts,
                creditCardRegistrationState,
                savedCreditCard,
                bradeLiaRegistrationState,
                traveler,
                bradeLiaHeader,
                immersive,
                isBradeLiaRequired,
                search,
                bradeLia,
                finalizationType,
                isOptionPayment,
            )
        }
        presenter?.let {
            setFragment(it)
        }
    }

    /**
     * Without an order no observer is registered; the observer follows this activity's lifecycle
     * from then on.
     */
    private fun observeMetrics(
        userWishes: UserWishes?,
        isOptionPayment: Boolean,
    ) {
        order?.let {
            val confirmMetricsObserver = ConfirmMetricsObserver(
                this,
                it,
                userWishes?.let { wishes -> wishes.toLegacyModel() },
                alerts,
                isOptionPayment
            )
            lifecycle.addObserver(confirmMetricsObserver)
        }
    }

    /**
     * Ce payload n'a pas vocation à être alerté lorsqu'une carte commerciale est présente dans
     * la commande.
     */
    private fun trackCommercialCards() {
        val folders = order?.folders ?: return
        // all() is true for an empty list, so an order with zero folders still sends the
        // confirmation-reached events but no per-folder events.
        if (folders.all { it.commercialCards.isNullOrEmpty() }) {
            ProposalTracking.trackConfirmationReached()
            trackConfirmationReached()

            // The whole order's total is sent for each folder: with two folders and a total of
            // 120.0, both folders report 120.0.
            val orderTotalAmount = order?.let { AftersaleOrderHelper.getTotalAmount(it) } ?: 0.0

            order?.folders.orEmpty().forEach { folder ->
                if (AftersaleHelper.isRoundTrip(folder)) {
                    trackReturnTripBought()
                    trackTrainTransaction(folder.id, orderTotalAmount)
                } else {
                    trackOutwardTransaction(folder.id, orderTotalAmount)
                }
                ProposalTracking.trackTrainConversion(folder.id, orderTotalAmount)
            }
        }
    }

    override fun onSecondaryAction(folderViewData: FolderViewData) {
        ShareMessageHelper.shareConfirmation(this, folderViewData)
    }

    override val isTransitionEnabled: Boolean
        get() = fullScreen

    override fun openXSellPage(url: String) {
        HelpLauncher.startWebView(this, url = url)
    }

    override fun openUrl(url: String) {
        HelpLauncher.openHelp(this, url)
    }

    override fun onPositiveClick(
        dialogFragment: GenericDialogFragment,
        requestCode: Int,
        checked: Boolean,
    ) {
        // 1021: dialog shown when the calendar permission was permanently denied
        if (requestCode == 1021) {
            startActivity(AppSettingsIntents.createAppSettingsIntent(this))
        }
    }

    override fun onPrimaryAction(folderViewData: FolderViewData) {
        ConfirmMetricsObserver.trackEnd()
        startActivity(NavigationIntents.openUiComponent(this, folderViewData))
    }

    override fun onShareClick(
        folderViewData: FolderViewData,
        view: View,
        shareServicesView: ShareServicesView,
    ) {
        ConfirmMetricsObserver.trackStart()
        AgendaPusher.pushComponentAgendaWithPermission(
            this,
            permissionChecker,
            folderViewData,
            view,
            shareServicesView
        )
    }

    /**
     * super is not called, so Back never just closes this screen and opens the search instead.
     */
    override fun onBackPressed() {
        startActivity(NavigationIntents.openExternalSearch(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be set before any share click, because onShareClick and
        // onRequestPermissionsResult use this lateinit field.
        permissionChecker = PermissionRequester.forActivity(this)
        var maskedCardNumber: String? = null
        var traveler: HumanTraveler? = null
        // These defaults apply when the intent has no extras, and they equal the getInt fallbacks
        // below.
        var creditCardRegistrationState = 101
        var bradeLiaHeader: BradeLiaHeader? = null
        var bradeLiaRegistrationState = 201
        var isOptionPayment = false
        var userWishes: UserWishes? = null
        // A non-null bundle means recreation, and the ValueStore was already cleared by the
        // earlier onDestroy.
        if (savedInstanceState != null) {
            order = savedInstanceState.getSerializable("intentExtraOrder") as? AftersaleOrder
            finalizationType =
                savedInstanceState.getSerializable("intentExtraFinalizationType") as? String
        } else {
            if (ValueStore.contains("ORDER_KEY")) {
                order = ValueStore.get("ORDER_KEY") as? AftersaleOrder
            }
            if (ValueStore.contains("FINALIZATION_TYPE_KEY")) {
                finalizationType =
                    ValueStore.get("FINALIZATION_TYPE_KEY") as? String
            }
        }
        // The extras are read on both paths, because the launching intent is kept across
        // recreation.
        if (intent.extras != null) {
            maskedCardNumber = intent.extras!!.getString("maskedCreditCardNumber")
            // A missing or differently typed value gives null through the safe cast instead of
            // throwing.
            alerts = intent.extras!!.getSerializable("ALERTS_KEY") as? List<Alert>
            traveler =
                intent.extras!!.getSerializable("INTENT_ORDER_OWNER") as? HumanTraveler
            savedCreditCard =
                intent.extras!!.getSerializable("saved-credit-card") as? CreditCard
            userWishes =
                intent.extras!!.getSerializable("COMMERCIAL_CARD_CONFIRM_VIEW_USER_WISHES") as? UserWishes
            creditCardRegistrationState = intent.extras!!.getInt(
                "CREDIT_CARD_REGISTRATION_STATE_KEY",
                101
            )
            bradeLiaRegistrationState = intent.extras!!.getInt(
                "COMMERCIAL_CARD_REGISTRATION_STATE_KEY",
                201
            )
            isOptionPayment = intent.extras!!.getBoolean("IS_OPTION_PAYMENT", false)
        }
        immersive = AppPreferences.isConnected()
        bradeLiaHeader = AppPreferences.getBradeLiaHeader()
        // With no recent search, requireBradeLiaSell is false and a null search goes to the
        // fragment.
        val recentSearch = RecentSearchService.getRecentSearches().firstOrNull()
        val requireBradeLiaSell = recentSearch?.requireBradeLiaSell == true

        // A null bundle means first creation; the tracking is skipped on recreation so events are
        // not sent again.
        if (savedInstanceState == null) {
            observeMetrics(userWishes, isOptionPayment)
            trackCommercialCards()
        }

        initPresenter(
            maskedCardNumber,
            creditCardRegistrationState,
            bradeLiaRegistrationState,
            traveler,
            bradeLiaHeader,
            requireBradeLiaSell,
            recentSearch,
            finalizationType,
            isOptionPayment
        )
        // The owner and travelers are cleared on every creation, after the fragment has received
        // what it needs.
        AppPreferences.clearOrderOwner()
        Logger.logDebug("ConfirmActivity#onCreate(): Be sure to reset everything in basket even after an option or TGVmax (!! onPause in PassengersIF)")
        AppPreferences.clearTravelers()
        UiHelper.vibrate(this, 350)

        disableItemCheckable()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.booking_home_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * This also runs before a configuration-change recreation, which is why the order is saved in
     * the bundle.
     */
    override fun onDestroy() {
        super.onDestroy()
        ValueStore.clear()
    }

    override fun onPause() {
        super.onPause()
        // The header is cleared on every pause, so a later onCreate that reads it again may no
        // longer get the stored header.
        AppPreferences.clearBradeLiaHeader()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission is checked; a denial with no rationale to show is Android's
        // sign of a permanent refusal, so the dialog offers the settings instead of asking again.
        if (grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_DENIED
            && permissions.isNotEmpty()
            && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
        ) {
            val dialogData = DialogData.Builder().apply {
                // This request code is what onPositiveClick checks before opening the app
                // settings.
                setRequestCode(1021)
                setTitle(getString(R.string.common_add_to_calendar))
                setMessage(getString(R.string.calendar_permission_not_allowed))
                setPositiveButtonText(getString(R.string.common_popup_button_parameters))
                setCloseButtonText(getString(R.string.common_popup_button_no_thanks))
                setFinishOnDismiss(false)
            }.build()
            val fragment = GenericDialogFragment.newInstance(dialogData)
            fragment.show(supportFragmentManager, "dialog-fragment-tag")
        }
        // The result is always forwarded to the requester, whether or not the dialog was shown.
        permissionChecker.onRequestPermissionsResult(
            requestCode,
            permissions, grantResults
        )
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Only these two values need saving, because the other inputs are read again from the
        // intent extras.
        savedInstanceState.putSerializable("intentExtraOrder", order)
        savedInstanceState.putSerializable("intentExtraFinalizationType", finalizationType)
    }

    override fun getToolbarStyle(): ToolbarType {
        return if (immersive) ToolbarType.IMMERSIVE else ToolbarType.NONE
    }

    /**
     * Dismissing the dialog does nothing more.
     */
    override fun onNegativeClick(
        dialogFragment: GenericDialogFragment,
        requestCode: Int,
        checked: Boolean,
    ) {
    }
}
