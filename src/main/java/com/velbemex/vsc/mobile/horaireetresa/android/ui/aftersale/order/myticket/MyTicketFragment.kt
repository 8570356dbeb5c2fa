/*
 * Shows one after-sale booking folder, identified by the "pnr" argument, and routes every user
 * action on it to the hosting activity. The presenter reports results through the MyTicketsView
 * callbacks. showFolder stores the folder and calls displayFolder, which fills the header, option
 * block, outward and inward sections, share view, details view, operation buttons and alerts. Most
 * helpers read the folder field with !!, so they must run only after showFolder has set it. Order
 * matters across the lifecycle: onAttach casts the host, onCreateView binds views,
 * onActivityCreated attaches the view and restores itineraries, and onResume calls loadFolder,
 * which builds click listeners and then starts the presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.velbemex.core.model.Alert
import com.velbemex.core.model.Error
import com.velbemex.core.model.LoyaltyProgram
import com.velbemex.core.model.aftersale.AfterSaleOperation
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.SupplementaryService
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationOption
import com.velbemex.core.model.aftersale.departureSegment
import com.velbemex.core.model.aftersale.arrivalSegment
import com.velbemex.core.model.aftersale.getArrivalTravel
import com.velbemex.core.model.aftersale.inwardTravel
import com.velbemex.core.model.aftersale.outwardTravel
import com.velbemex.core.model.aftersale.referenceTravel
import com.velbemex.core.model.aftersale.isNullOrHasNoSegments
import com.velbemex.core.model.aftersale.isRoundTrip
import com.velbemex.core.model.aftersale.xsell.XsellProduct
import com.velbemex.core.ui.components.DisruptionView
import com.velbemex.core.ui.components.FidelityProgramInfoView
import com.velbemex.core.ui.components.basket.BicycleCountView
import com.velbemex.core.ui.components.basket.HumanPassengerCountView
import com.velbemex.core.ui.components.basket.PetPassengerCountView
import com.velbemex.core.ui.components.od.VerticalODView
import com.velbemex.core.ui.components.xsellpager.xsellview.XsellView
import com.velbemex.core.ui.widget.IconMessageView
import com.velbemex.core.ui.widget.messages.MessageView
import com.velbemex.feature.aftersale.order.ui.components.AfterSaleActionListener
import com.velbemex.feature.aftersale.order.ui.components.CollapsibleTravelDateView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error as BeanError
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.FolderEligibility
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.AftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper as DisplayAftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.NotificationHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.TicketViewHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerViewHelper
import com.velbemex.vsc.mobile.horaireetresa.android.callbacks.MessageListener
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorCodeMapper
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.NotifData
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.ItineraryLocationData
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.LocalItinerariesResult
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.MobileFolderItineraries
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.MobileFolderItinerary
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.NotifType
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TravelType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity
import app.hra.base.BaseHraActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.nameResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapsibleLayout
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ServicesJourneyDetailsLayout
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelDetailsView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PrepareTravelView2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.toViewDataList
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.toViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.toAftersaleViewDataList
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester
import events.error.trackError
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.error.model.Destination
import app.error.model.DisplayType
import app.error.model.DisplayableError
import app.ui.pass.UiHelper
import app.masking.DateUtils as AppDateUtils
import app.common.util.toTitleCase
import app.ui.dimens.DateFormatter
import app.ui.dimens.Logger2
import app.common.IntentFactory
import app.ui.errors.ErrorPresenter
import app.aftersale.rules.AftersaleRules
import app.aftersale.rules.HelpLauncher
import app.cardtype.toTrackingErrorEvent

import kotlinx.coroutines.CoroutineScope

/**
 * The host context must implement both MyTicketListener and MessageListener, or the casts in
 * onAttach throw. The fragment holds no business rules of its own: eligibility comes from
 * AftersaleRules and FolderEligibility, and every action becomes a listener call.
 */
@SuppressLint("NonConstantResourceId")
class MyTicketFragment : BaseErrorFragment(), MyTicketsView, FidelityProgramInfoView.Listener, XsellView.XsellViewListener {
    /**
     * Made visible only by displayFolder once a non-deprecated folder arrives. Its context is also
     * used to build the share view.
     */
    @BindView(R.id.myticket_container)
    lateinit var ticketContainer: LinearLayout
    /**
     * Shows the option end-date message built in setupOptionButtons. It is hidden again when a BLS
     * or TOD delivery block is inflated.
     */
    @BindView(R.id.myticket_alert_message)
    lateinit var alertMessage: IconMessageView

    /**
     * Filled from the reference travel's first departure and last arrival stations. On dev builds
     * it also gets the test-notification long click.
     */
    @BindView(R.id.myticket_header_od)
    lateinit var odView: VerticalODView
    /**
     * setFareName only ever makes this visible, so without a proposal flag it keeps its layout
     * visibility.
     */
    @BindView(R.id.myticket_header_fare_name)
    lateinit var fareNameView: TextView

    /**
     * Hidden when the human passenger count is zero, but the count is still passed to it.
     */
    @BindView(R.id.myticket_nb_passenger)
    lateinit var passengerCountView: HumanPassengerCountView
    /**
     * Same zero rule as passengerCountView, applied to the pet count.
     */
    @BindView(R.id.myticket_nb_pet_passenger)
    lateinit var petPassengerCountView: PetPassengerCountView
    /**
     * Its visibility follows the checkInAvailable flag, not a bicycle count, and it is given the
     * human passenger count.
     */
    @BindView(R.id.myticket_nb_bicycle)
    lateinit var bicycleCountView: BicycleCountView

    /**
     * Shared by several paths: showError2, hideCancelAndExchange, and the payment and operation
     * messages all write to or reveal this one view.
     */
    @BindView(R.id.error_user_message)
    lateinit var errorMessageView: UserMessage
    /**
     * Hidden by renderOutward when the outward travel has no segments.
     */
    @BindView(R.id.myticket_outward_layout)
    lateinit var outwardLayout: View
    /**
     * Holds the view inflated by renderOutward. Its children are replaced on each render, and
     * updateOutwardCollapse expands or collapses it.
     */
    @BindView(R.id.myticket_outward_content)
    lateinit var outwardContentWrapper: CollapsibleLayout
    /**
     * Hidden when the inward travel is empty, and shown again at the end of renderInward.
     */
    @BindView(R.id.myticket_inward_layout)
    lateinit var inwardLayout: View
    /**
     * Holds the view inflated by renderInward. Old children are removed before each add.
     */
    @BindView(R.id.myticket_inward_content)
    lateinit var inwardContentWrapper: CollapsibleLayout
    /**
     * Visible only when at least one passenger has a loyalty card. Its listener is this fragment,
     * which handles onInfoClicked.
     */
    @BindView(R.id.myticket_fidelity_program_info)
    lateinit var fidelityProgramInfoView: FidelityProgramInfoView
    /**
     * Receives the TravelDetailsView when the delivery is neither BLS nor TOD.
     */
    @BindView(R.id.myticket_common_details_view)
    lateinit var ticketCommonDetailsContainer: FrameLayout
    /**
     * Receives the TravelDetailsView for both BLS and TOD deliveries, through
     * showDeliveryModeBlock.
     */
    @BindView(R.id.myticket_bls_mode_details_view)
    lateinit var ticketBLSModeDetailsContainer: FrameLayout
    /**
     * Rebuilt on every displayFolder with a PrepareTravelView2, and hidden by showError2.
     */
    @BindView(R.id.myticket_share_view)
    lateinit var ticketShareContainer: FrameLayout

    // AFTERSALES

    //option
    @BindView(R.id.myticket_option_layout)
    lateinit var optionLayout: View
    /**
     * Hidden on its own when the folder is deliverable without option. Otherwise its listener
     * opens the cancellation-option dialog.
     */
    @BindView(R.id.myticket_option_cancel_button)
    lateinit var optionCancelButton: Button
    /**
     * Also used as the PAYMENT operation's button: getOperationButtonId maps PAYMENT to this same
     * id.
     */
    @BindView(R.id.myticket_option_confirm_button)
    lateinit var optionPaymentButton: Button

    //operations
    @BindView(R.id.myticket_cancel_button)
    lateinit var cancelButton: Button
    /**
     * One button serves all four exchange operations.
     */
    @BindView(R.id.myticket_exchange_button)
    lateinit var exchangeButton: Button
    /**
     * Visible only when there are operation buttons and the folder has no option. Both
     * payment-message paths hide it.
     */
    @BindView(R.id.myticket_aftersale_operations)
    lateinit var aftersaleOperationView: View
    /**
     * Hidden together with cancelButton when the folder cannot be cancelled in the app or on the
     * web.
     */
    @BindView(R.id.myticket_aftersale_section_title_separator)
    lateinit var aftersaleOperationSeparator: View
    /**
     * Shown only when the folder carries a BRP-0303 alert. Clicking it opens the web after-sale
     * URL.
     */
    @BindView(R.id.myticket_aftersale_operations_on_web)
    lateinit var aftersaleOperationsOnWebMessage: View
    //eurostar
    @BindView(R.id.myticket_eurostar_check_in_button)
    lateinit var checkInButton: Button

    /**
     * Shown only under French localization. Nothing in this class hides it again.
     */
    @BindView(R.id.myticket_aftersale_customer_help)
    lateinit var aftersaleCustomerHelp: View
    /**
     * Its click opens the web-redirect confirmation dialog.
     */
    @BindView(R.id.myticket_aftersale_customer_help_link)
    lateinit var aftersaleCustomerHelpLinkView: AppCompatButton

    // CB2D
    @BindView(R.id.myticket_cb2d_block)
    lateinit var cB2DBlock: View
    /**
     * Gets a click listener only for electronic delivery. Its visibility is also changed by
     * configureCheckIn and setupModifyTravelerInfo.
     */
    @BindView(R.id.myticket_cb2d_button)
    lateinit var cB2DButton: Button

    // DIGIPASS
    @BindView(R.id.digipass_first_warning)
    lateinit var digipassFirstWarning: MessageView

    /**
     * Always shown together with digipassFirstWarning, by showDigipassWarnings.
     */
    @BindView(R.id.digipass_second_warning)
    lateinit var digipassSecondWarning: MessageView

    /**
     * Set in onCreateView and released in onDestroyView. The bound views must not be touched after
     * unbinding.
     */
    private lateinit var unbinder: Unbinder
    /**
     * The host activity cast in onAttach. It is only used to open cross-sell URLs.
     */
    private var messageListener: MessageListener? = null
    /**
     * Set only when the folder has an option with payment. Until then the PAYMENT operation button
     * gets a null listener.
     */
    private var optionPaymentListener: View.OnClickListener? = null
    /**
     * Set only in the option branch of setupOptionButtons. It is returned for CANCEL_OPTION
     * operations.
     */
    private var optionCancelListener: View.OnClickListener? = null
    /**
     * Built in setupClickListeners on each loadFolder. getOperationClickListener hands it to
     * cancel-type buttons, so it must exist before the folder is displayed.
     */
    private var cancelClickListener: View.OnClickListener? = null
    /**
     * Built in setupClickListeners and shared by all four exchange operations.
     */
    private var aftersaleClickListener: View.OnClickListener? = null
    /**
     * Built only for electronic delivery in setupCb2dButton.
     */
    private var cb2dClickListener: View.OnClickListener? = null

    /**
     * Read from the arguments in onActivityCreated. It keys the saved itineraries and is passed to
     * openExchange.
     */
    private var pnr: String? = null
    private lateinit var listener: MyTicketListener
    /**
     * Recreated on every loadFolder and passed to the share view. Permission results are forwarded
     * to it once it exists.
     */
    private var permissionsManager: PermissionRequester? = null
    /**
     * Readable from outside but written only by showFolder. Every render helper reads this value.
     */
    var folder: AftersaleFolder? = null
        private set
    /**
     * lateinit: setStartable must have run before onResume calls loadFolder, or presenter.start()
     * throws.
     */
    private lateinit var presenter: MyTicketsPresenter
    /**
     * Copied from the folder in displayFolder. The cross-sell callbacks index into it.
     */
    private var xsellProducts: List<XsellProduct>? = null

    /**
     * Looked up in renderOutward. It stays null if the fragment view did not exist at that time,
     * and updateOutwardCollapse then skips unchecking it.
     */
    private var outwardDateView: CollapsibleTravelDateView? = null
    /**
     * Slots are filled from onActivityResult and persisted per pnr. The object also goes into the
     * saved-instance bundle.
     */
    private var itineraries: MobileFolderItineraries? = null
    /**
     * Computed from hasMultipleSegments in displayFolder before either travel is rendered, because
     * both date views receive it.
     */
    private var roundTrip = false

    /**
     * Inline error path: it tracks the error, shows a popup, shows the warning banner, hides the
     * share block and scrolls to the top. It is used by showError for two codes and by showAlerts.
     */
    private fun showError2(error: Error) {
        trackError(error.toTrackingErrorEvent(visualError = MyTicketFragment::class.simpleName))
        // A null message becomes an empty string here. The popup has no navigation target.
        ErrorPresenter.displayError(requireActivity(), DisplayableError(error.code, error.message ?: "", DisplayType.POPUP, Destination.NONE, error.service))

        errorMessageView.visibility = View.VISIBLE
        errorMessageView.setType(UserMessage.MessageType.WARNING)
        errorMessageView.setText(error.message)
        ticketShareContainer.visibility = View.GONE
        UiHelper.scrollToTop(requireActivity())
    }

    /**
     * Each of the three tracking methods only forwards to MyTicketMetricsObserver and touches no
     * state.
     */
    fun trackDetailOpened() {
        MyTicketMetricsObserver.trackOpen()
    }

    fun trackDetailClosed() {
        MyTicketMetricsObserver.trackClose()
    }

    fun trackDetailAction() {
        MyTicketMetricsObserver.trackDetails()
    }

    /**
     * The only outlet for user actions on this screen. Every button or dialog that leaves the
     * fragment ends in one of these calls, with the current folder (possibly null) passed through.
     */
    interface MyTicketListener {
        /**
         * Called from onActivityCreated with the view lifecycle scope, so work started there is
         * tied to this fragment's view.
         */
        fun attachView(view: MyTicketsView, coroutineScope: CoroutineScope)
        fun onDisruptionClicked()
        /**
         * Called from the CB2D button with delivery flags computed at click time.
         */
        fun openExchange(pnr: String?, isPaper: Boolean, isWebEligible: Boolean)
        fun openCancellation(folder: AftersaleFolder?)
        fun openOuibusAftersale()
        fun openCancelConfirmation(folder: AftersaleFolder?)
        fun onCheckIn(folder: AftersaleFolder?)
        fun onModifyTraveler(folder: AftersaleFolder?)
        fun openWebAftersale(url: String?)
        fun onCancelConfirmed(folder: AftersaleFolder?, confirmationOption: CancelConfirmationOption, alerts: List<Alert>)
        fun openExchangeFlow(folder: AftersaleFolder?)
        fun onPaymentOption(folder: AftersaleFolder?)
        fun openExchangeOnWeb(folder: AftersaleFolder?)
    }

    /**
     * Stores the presenter. This must happen before loadFolder, reloadFolder or any share method,
     * since they all call into it.
     */
    override fun setStartable(presenter: MyTicketsPresenter) {
        this.presenter = presenter
    }

    /**
     * Reports the unknown-folder error through ErrorHandler. No loading indicator is shown here.
     */
    override fun showLoading() {
        showUnknownFolderError()
    }

    /**
     * Opens a blocking progress dialog with the loading text. showActions or showHelp dismisses
     * it.
     */
    override fun showEmptyState() {
        UiHelper.showProgressDialog(requireActivity(), R.string.common_loading)
    }

    /**
     * Only dismisses the progress dialog.
     */
    override fun showActions() {
        UiHelper.dismissProgressDialog(requireActivity())
    }

    /**
     * Shows a one-button dialog built from the "ticket not valid" text. The request code 10001
     * tags its result.
     */
    override fun hideLoading() {
        val dialog = GenericDialogFragment.newInstance(DialogData.Builder()
                .setTitle(getString(R.string.alertResa_popup_ko))
                .setMessage(getString(R.string.myticket_ticket_not_valid))
                .setPositiveButtonText(getString(R.string.common_close))
                .setRequestCode(10001)
                .build())
        dialog.show(parentFragmentManager, "dialog-fragment-tag")
    }

    /**
     * Dismisses the progress dialog, then applies the outward collapse rule.
     */
    override fun showHelp() {
        UiHelper.dismissProgressDialog(requireActivity())
        updateOutwardCollapse()
    }

    /**
     * activity, folder and webAftersaleUrl are all forced non-null, so each must be set. After
     * redirecting, it asks the presenter to reload.
     */
    fun shareByMail(activity: Activity?) {
        MyTicketMetricsObserver.trackSend()
        DisplayAftersaleHelper.openTicketRedirect(activity!!, folder!!.webAftersaleUrl!!, "DetailMesBillets")
        presenter.onRetry()
    }

    /**
     * Same contract as shareByMail, but opens the web redirect instead of the ticket redirect.
     */
    fun shareOnline(activity: Activity?) {
        MyTicketMetricsObserver.trackShare()
        DisplayAftersaleHelper.openWebRedirect(activity!!, folder!!.webAftersaleUrl!!, "DetailMesBillets")
        presenter.onRetry()
    }

    /**
     * Does nothing when no folder is loaded. activity and the URL are still forced non-null.
     */
    fun shareByPrint(activity: Activity?) {
        folder?.let {
            MyTicketMetricsObserver.trackPrint()
            DisplayAftersaleHelper.openWebRedirect(activity!!, it.webAftersaleUrl!!, "DetailMesBillets")
            presenter.onRetry()
        }
    }

    /**
     * Reloads through the presenter. The result comes back through showFolder or showError.
     */
    fun reloadFolder() {
        presenter.onRetry()
    }

    /**
     * Exposes the wrapper that renderInward fills.
     */
    fun getInwardContentLayout(): CollapsibleLayout {
        return inwardContentWrapper
    }

    /**
     * Exposes the wrapper that renderOutward fills.
     */
    fun getOutwardContentLayout(): CollapsibleLayout {
        return outwardContentWrapper
    }

    /**
     * The folder must be stored first, because every step below reads this.folder rather than the
     * argument.
     */
    override fun showFolder(folder: AftersaleFolder, aftersalesAvailable: Boolean, checkInAvailable: Boolean, nbPassengers: Int, nbPetPassengers: Int) {
        this.folder = folder
        setupTitle()
        // Store mode is the negation of aftersalesAvailable. For example,
        // aftersalesAvailable=false runs the outward collapse and the online-payment warning
        // inside displayFolder.
        displayFolder(!aftersalesAvailable)
        setPassengerCounts(nbPassengers, nbPetPassengers)
        // Bicycle visibility follows checkInAvailable, while the displayed number is the human
        // passenger count.
        setBicycleCount(checkInAvailable, nbPassengers)
        setupLoyaltyPrograms()
    }

    /**
     * Opens the progress dialog with the waiting text. It is dismissed by showActions or showHelp.
     */
    override fun showRefundInfo() {
        UiHelper.showProgressDialog(requireActivity(), R.string.myticket_waiting)
    }

    /**
     * WRN-0304 and WRN-0305 take the inline showError2 path and return. Every other code gets the
     * generic ErrorPresenter popup.
     */
    override fun showError(error: Error) {
        when (error.code) {
            "WRN-0304" -> {
                showError2(error)
                return
            }
            "WRN-0305" -> {
                showError2(error)
                return
            }
        }
        ErrorPresenter.showError(requireActivity(), error)
    }

    override fun showCancelError(error: Error) {
        ErrorPresenter.showError(requireActivity(), error)
    }

    /**
     * Confirms the cancellation with a default CancelConfirmationOption and no alerts, for
     * whatever folder is currently stored.
     */
    override fun showDetails() {
        val confirmation = CancelConfirmationOption()
        listener.onCancelConfirmed(folder, confirmation, emptyList())
    }

    /**
     * Builds the two-part question for cancelling an option: plain first part, newline, bold
     * second part. Request code 10002 tags the dialog result.
     */
    private fun showCancellationOptionDialog() {
        MyTicketMetricsObserver.trackRefund()
        val questionPart1 = getString(R.string.myticket_cancellation_option_popup_text_1)
        val questionPart2 = SpannableString(getString(R.string.myticket_cancellation_option_popup_text_2))
        // The span runs from 0 to the end with SPAN_INCLUSIVE_INCLUSIVE, so the whole second part
        // is bold. The span is kept when appended into the builder.
        questionPart2.setSpan(StyleSpan(Typeface.BOLD), 0, questionPart2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val text = SpannableStringBuilder()
        text.append(questionPart1).append('\n').append(questionPart2)
        val fragment = GenericDialogFragment.newInstance(DialogData.Builder()
                .setMessage(text)
                .setPositiveButtonText(getString(R.string.common_yes))
                .setNegativeButtonText(getString(R.string.common_no))
                .setRequestCode(10002)
                .build())
        // Shown on the activity's fragment manager, under the same tag as the other dialogs.
        fragment.show(requireActivity().supportFragmentManager, "dialog-fragment-tag")
    }

    /**
     * Triggered from the customer-help link. Request code 1006602 tags the answer.
     */
    private fun showRedirectWebDialog() {
        val fragment = GenericDialogFragment.newInstance(DialogData.Builder()
                .setTitle(getString(R.string.common_redirect_web_title))
                .setMessage(getString(R.string.common_redirect_web_text))
                .setPositiveButtonText(getString(R.string.common_ok))
                .setNegativeButtonText(getString(R.string.common_cancel))
                .setRequestCode(1006602)
                .build())
        fragment.show(requireActivity().supportFragmentManager, "dialog-fragment-tag")
    }

    /**
     * Collects one program per passenger who has a loyalty card; a null folder or passenger list
     * gives an empty list. The view is shown whenever the list is non-empty. Its text is chosen by
     * priority, and if neither checked program is present, the view is visible but setupContent is
     * not called.
     */
    private fun setupLoyaltyPrograms() {
        val loyaltyPrograms = folder?.passengers
                ?.mapNotNull { passenger: Passenger -> passenger.loyaltyCard }
                ?.map { LoyaltyProgram.getLoyaltyProgram(it.type) } ?: emptyList()

        fidelityProgramInfoView.listener = this
        fidelityProgramInfoView.visibility = if (loyaltyPrograms.isNotEmpty()) View.VISIBLE else View.GONE
        // Priority example: with one passenger holding GRAND_VOYAGEUR_LE_CLUB and another holding
        // GRAND_VOYAGEUR, the first text is used.
        if (loyaltyPrograms.contains(LoyaltyProgram.GRAND_VOYAGEUR_LE_CLUB)) {
            val text = resources.getString(R.string.confirmation_oscar_fid_advantages_summary_gvlc)
            fidelityProgramInfoView.setupContent(text)
        } else if (loyaltyPrograms.contains(LoyaltyProgram.GRAND_VOYAGEUR)) {
            val text = getString(R.string.confirmation_oscar_fid_advantages_summary)
            fidelityProgramInfoView.setupContent(text)
        }
    }

    /**
     * Only the first passenger's card decides the program, even when later passengers have cards.
     * Without a folder or card, a null type is passed on.
     */
    override fun onInfoClicked() {
        val loyaltyProgram = LoyaltyProgram.getLoyaltyProgram(folder?.passengers
                ?.firstOrNull()
                ?.loyaltyCard
                ?.type)

        // If the fragment is detached and has no context, the click is ignored.
        context?.let {
            it.startActivity(IntentFactory.fidelityAdvantagesIntent(it, loyaltyProgram))
        }
    }

    /**
     * Both indices must be non-null, and index is taken as a position in xsellProducts. Blank
     * picture URLs are not opened.
     */
    override fun onCardSelected(index: Int?, position: Int?) {
        if (index != null && position != null) {
            val urlToOpen = XsellProduct.getNonNullXsellProductPictureURL(xsellProducts?.get(index), position)
            if (urlToOpen.isNotBlank()) {
                messageListener?.openUrl(urlToOpen)
            }
        }
    }

    /**
     * Opens the call-to-action URL of the selected product. A missing list, product, cta or URL
     * does nothing.
     */
    override fun onButtonClick(index: Int?) {
        if (index != null) {
            val cta = xsellProducts?.get(index)?.cta
            cta?.url?.let {
                messageListener?.openUrl(it)
            }
        }
    }

    /**
     * attachView runs first. pnr must be read before restoreItineraries, which needs it to look up
     * saved data.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        listener.attachView(this, viewLifecycleOwner.lifecycleScope)
        // requireArguments throws without arguments. newInstance always sets them, possibly with a
        // null pnr.
        pnr = requireArguments().getString("pnr")
        restoreItineraries(savedInstanceState)
        showErrorMessage(R.string.upgrade_version_my_trips_message)
    }

    /**
     * Only RESULT_OK results are stored. The request code picks the itinerary slot: 90→1, 110→2,
     * 120→3, and any other code→4. For example, a result for request 110 goes into slot 2 and is
     * saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // slot of the itinerary in the folder itineraries
            val itineraryIndex = when (requestCode) {
                90 -> 1
                110 -> 2
                120 -> 3
                else -> 4
            }
            // data is forced non-null on success. The as? casts yield null when an extra is absent
            // or of another type, and the itinerary is then built with nulls.
            val location = data!!.getSerializableExtra("AUTOCOMPLETE_LOCATION_KEY") as? ItineraryLocationData
            val result = data.getSerializableExtra("LOCAL_ITINERARIES_KEY") as? LocalItinerariesResult
            val savedItinerary = MobileFolderItinerary(location, result)
            saveItinerary(itineraryIndex, savedItinerary)
        }
    }

    /**
     * Updates the in-memory slot, then persists the whole set under pnr. Both must be non-null,
     * but restoreItineraries leaves itineraries null when pnr is null and nothing was saved.
     */
    private fun saveItinerary(type: Int, itinerary: MobileFolderItinerary) {
        itineraries!!.setMobileFolderItinerary(type, itinerary)
        AppPreferences2.saveItineraries(itineraries!!, pnr!!)
    }

    /**
     * Both casts throw ClassCastException if the host does not implement the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as MyTicketListener
        messageListener = context as MessageListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_my_ticket, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    /**
     * Permission results are forwarded only once loadFolder has created the requester.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissionsManager != null) {
            permissionsManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The folder is fetched again on every resume, so each return to the foreground re-renders the
     * screen.
     */
    override fun onResume() {
        super.onResume()
        loadFolder()
    }

    /**
     * Saves the current itineraries, possibly null. restoreItineraries reads them back under the
     * same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("BUNDLE_ITINERARIES_DATA", itineraries)
    }

    /**
     * The title uses the arrival travel's destination town, title-cased. The host activity must be
     * a BaseHraActivity or the cast throws.
     */
    private fun setupTitle() {
        val townName = folder?.getArrivalTravel()?.destination?.townName
        val title = getString(R.string.activity_title_basket_one_travel, townName.toTitleCase())
        (requireActivity() as BaseHraActivity).toolbarManager.setTitle(title)
    }

    /**
     * A deprecated folder returns before the container is made visible. The order below matters:
     * roundTrip before both renders, option listeners before operation buttons
     * (getOperationClickListener reads them), CB2D setup before check-in setup (which can toggle
     * that button), and hideCancelIfNoOperations after the operation buttons so it has the last
     * word.
     */
    private fun displayFolder(isStoreMode: Boolean) {
        // Don't display deprecated folders
        if (AftersaleRules.isDeprecated(folder)) {
            return
        }

        ticketContainer.visibility = View.VISIBLE

        // Header
        setupOdView()
        setFareName()

        // roundTrip here means "has several segments". updateOutwardCollapse uses
        // folder.isRoundTrip() separately.
        roundTrip = AftersaleRules.hasMultipleSegments(folder!!)
        setupCb2dButton()

        // Option
        setupOptionButtons()

        // Travels
        renderOutward()
        renderInward()
        if (isStoreMode) {
            updateOutwardCollapse()
            showOnlinePaymentUnavailable()
        }

        // Kept so the cross-sell callbacks can resolve indices against this list.
        xsellProducts = folder?.xsellProducts

        // AFTERSALE
        val folderViewData = folder!!.toViewData()
        // Clearing first keeps repeated showFolder calls, such as after each onResume, from
        // stacking share views.
        ticketShareContainer.removeAllViews()
        // A non-null host that is not a MyTicketActivity makes this cast throw.
        ticketShareContainer.addView(PrepareTravelView2(
                ticketContainer.context,
                folderViewData,
                permissionsManager,
                activity as MyTicketActivity?,
                this))

        setupDetailsView(folderViewData)

        setupOperationButtons()
        setupEurostarCheckIn()
        setupOdLongClick()
        hideCancelIfNoOperations()

        showAlerts()
    }

    /**
     * Only when both station names are known is the view updated and its arrow hidden. Otherwise
     * it keeps its previous content.
     */
    private fun setupOdView() {
        val localODView = odView
        val referenceTravel = folder?.referenceTravel

        val originName = referenceTravel?.departureSegment?.departureStation?.stationName
        val destinationName = referenceTravel?.arrivalSegment?.destinationStation?.stationName
        if (originName != null && destinationName != null) {
            localODView.setOriginAndDestination(originName, destinationName)
            localODView.hideArrow()
        }
    }

    // Debug builds only: long click on the header sends test departure notifications
    private fun setupOdLongClick() {
        // Posts the same message twice, once plain and once flagged outward, then returns true to
        // consume the long click. departureDate is forced non-null.
        if (AppConfig.isDevBuild()) {
            odView.setOnLongClickListener {
                val referenceTravel = folder!!.referenceTravel
                val nextSegment = referenceTravel?.departureSegment
                val destinationStation = nextSegment?.destinationStation
                val departureStation = nextSegment?.departureStation
                // Placeholder order: 1 is the destination station, 2 the departure station, 3 the
                // formatted departure date. A null station name is printed as "null".
                val message = String.format("Votre train a destination de %1\$s partira de %2\$s le %3\$s", destinationStation?.stationName, departureStation?.stationName, DateFormatter.formatDateLabel(nextSegment?.departureDate!!, activity))
                val notifData = NotifData.builder()
                        .message(message)
                        .type(NotifType.train_departure)
                        .pnr(folder!!.pnr)
                        .build()
                NotificationHelper.showNotification(requireContext(), notifData)
                val notifData2 = NotifData.builder()
                        .message(message)
                        .type(NotifType.train_departure)
                        .pnr(folder!!.pnr)
                        .outward(true)
                        .build()
                NotificationHelper.showNotification(requireContext(), notifData2)
                true
            }
        }
    }

    /**
     * Human and pet counts are applied independently, each hiding its view at zero.
     */
    private fun setPassengerCounts(passengers: Int, petPassengers: Int) {
        setPassengerCount(passengers)
        setPetPassengerCount(petPassengers)
    }

    /**
     * Example: checkInAvailable=true with 3 passengers shows the view with 3. With
     * checkInAvailable=false the view is hidden whatever the count.
     */
    private fun setBicycleCount(checkInAvailable: Boolean, passengers: Int) {
        bicycleCountView.visibility = if (checkInAvailable) View.VISIBLE else View.GONE
        bicycleCountView.setNbPassenger(passengers)
    }

    /**
     * A zero count hides the view but is still passed to it.
     */
    private fun setPassengerCount(nbPassengers: Int) {
        passengerCountView.visibility = if (nbPassengers > 0) View.VISIBLE else View.GONE
        passengerCountView.setNbPassenger(nbPassengers)
    }

    private fun setPetPassengerCount(nbPetPassengers: Int) {
        petPassengerCountView.visibility = if (nbPetPassengers > 0) View.VISIBLE else View.GONE
        petPassengerCountView.setNbPassenger(nbPetPassengers)
    }

    /**
     * The label is set only when AftersaleRules returns a proposal flag. Nothing here hides it
     * again.
     */
    private fun setFareName() {
        folder?.let { folder ->
            AftersaleRules.getProposalFlag(folder)?.let { proposalFlag ->
                fareNameView.visibility = View.VISIBLE
                fareNameView.setText(proposalFlag.nameResId())
            }
        }
    }

    private fun getOutwardTravel(): AftersaleTravel? {
        return folder?.outwardTravel
    }

    /**
     * Runs only when an outward travel exists. A round trip whose outward arrival date has expired
     * gets its outward section collapsed and its date view unchecked. Every other case, including
     * a one-way trip in the past, is expanded.
     */
    private fun updateOutwardCollapse() {
        if (getOutwardTravel() != null) {
            // This local shadows the roundTrip field and uses isRoundTrip() instead of the segment
            // count.
            val roundTrip = folder!!.isRoundTrip()
            val outwardArrivalDate = folder!!.outwardTravel?.arrivalSegment?.arrivalDate
            val pastReturnTrip = AppDateUtils.isExpired(outwardArrivalDate)
            if (roundTrip && pastReturnTrip) {
                outwardDateView?.setChecked(false)
                outwardContentWrapper.collapseImmediately()
            } else {
                outwardContentWrapper.expandImmediately()
            }
        }
    }

    /**
     * Warns only when the folder has an option to pay but no payment is available.
     */
    private fun showOnlinePaymentUnavailable() {
        val needsPayment = AftersaleRules.hasOption(folder)
        val isWebPaymentAvailable = AftersaleRules.hasPayment(folder)
        if (needsPayment && !isWebPaymentAvailable) {
            UserMessages.showMessageWithId(activity, getString(R.string.myticket_online_payment_unavailable),
                    BeanError.ErrorType.WARN, R.id.error_user_message)
        }
    }

    /**
     * Only electronic delivery gets a listener; other folders hide the button. The isPaper and
     * isWebEligible flags are recomputed from the current folder at click time.
     */
    private fun setupCb2dButton() {
        if (AftersaleRules.isElectronicDelivery(folder!!)) {
            cb2dClickListener = View.OnClickListener {
                val isPaper = !AftersaleRules.isElectronicDelivery(folder!!)
                val isWebEligible = !AftersaleRules.isOuibusProduct(folder)
                listener.openExchange(pnr, isPaper, isWebEligible)
            }
            cB2DButton.setOnClickListener(cb2dClickListener)
        } else {
            // setupModifyTravelerInfo may show this button again later in the same displayFolder.
            cB2DButton.visibility = View.GONE
        }
    }

    /**
     * Three cases. Deliverable without option hides only the cancel button, leaving the option
     * layout. An option wires the buttons and shows the end-date message. Otherwise the whole
     * option layout is hidden.
     */
    private fun setupOptionButtons() {
        val isOfflinePayment = AftersaleRules.isDeliverableWithoutOption(folder!!)
        val hasOption = AftersaleRules.hasOption(folder)
        if (isOfflinePayment) {
            optionCancelButton.visibility = View.GONE
        } else if (hasOption) {
            if (AftersaleRules.hasPayment(folder!!)) {
                // The payment listener is set only when payment exists. Otherwise it stays null
                // and the PAYMENT operation button receives no listener.
                optionPaymentListener = View.OnClickListener { listener.onPaymentOption(folder) }
                optionPaymentButton.setOnClickListener(optionPaymentListener)
            }
            optionCancelListener = View.OnClickListener { showCancellationOptionDialog() }
            optionCancelButton.setOnClickListener(optionCancelListener)
            val optionMessage = resources.getString(R.string.deliverymode_leave_an_option_date)
            // The option end date is forced non-null in the option branch.
            val optionDate = folder!!.option?.endDate
            // The format string receives the detailed date first and the time second.
            val message = String.format(optionMessage, DateFormatter.formatDetailed(optionDate!!, requireContext()), DateFormatter.formatTime(optionDate, requireContext()))
            alertMessage.setText(message)
            alertMessage.visibility = View.VISIBLE
        } else {
            optionLayout.visibility = View.GONE
        }
    }

    /**
     * Builds a fresh outward subtree on each call and swaps it into the wrapper. An empty travel
     * hides the layout and returns; this method never sets outwardLayout visible.
     */
    private fun renderOutward() {
        val travel = folder!!.outwardTravel
        val isEmptyTravel = travel.isNullOrHasNoSegments()
        if (isEmptyTravel) {
            outwardLayout.visibility = View.GONE
            return
        }
        val view = View.inflate(context, R.layout.view_myticket_outward_view, null) as ViewGroup
        // The date view lives in the fragment's own view, not in the inflated subtree. It is
        // looked up only once that view exists.
        if (this.view != null) {
            outwardDateView = requireView().findViewById(R.id.myticket_outward_date)
        }
        val disruptionView = view.findViewById<DisruptionView>(R.id.myticket_outward_disruption)
        val journeyContainer = view.findViewById<LinearLayout>(R.id.myticket_outward_journey)
        val passengersContainer = view.findViewById<LinearLayout>(R.id.myticket_outward_passengers)
        val servicesContainer = view.findViewById<LinearLayout>(R.id.myticket_outward_fares)
        val itineraryBeforeContainer = view.findViewById<LinearLayout>(R.id.myticket_outward_itinerary_before_main_container)
        val itineraryAfterContainer = view.findViewById<LinearLayout>(R.id.myticket_outward_itinerary_after_main_container)

        val segments = travel!!.segments
        val passengers = folder!!.passengers
        val connections = travel.connections
        val departureDate = travel.departureSegment?.departureDate
        val supplementaryServices = getSupplementaryServices(folder!!, TravelType.OUTWARD)

        bindDisruption(travel, disruptionView)

        // With a safe call and no date view, the arguments are not evaluated, so departureDate!!
        // is checked only when the view exists.
        outwardDateView?.setupView(true, departureDate!!, roundTrip)
        // Primary action expands the outward content and dismiss collapses it. The secondary
        // action does nothing.
        outwardDateView?.setListener(object : AfterSaleActionListener {
            override fun onPrimaryAction() {
                outwardContentWrapper.expand()
            }

            override fun onSecondaryAction() {}

            override fun onDismiss() {
                outwardContentWrapper.collapse()
            }
        })

        //Segment & Alerts
        val multipleSegments = AftersaleRules.hasMultipleSegments(folder!!)
        val hasOption = AftersaleRules.hasOption(folder)
        val segmentDetails = toAftersaleViewDataList(segments, multipleSegments, hasOption)
        val connectionDetails = toViewDataList(connections)
        val journeyDetailsLayout = ServicesJourneyDetailsLayout(context)
        // Receives the supplementary services of every outward segment, flattened.
        journeyDetailsLayout.setServicesAndDisplay(segmentDetails, connectionDetails, true, supplementaryServices)
        journeyContainer.addView(journeyDetailsLayout)

        //Passenger
        val passengerViewList = passengers.toViewData()
        PassengerViewHelper.addPassengers(requireContext(), passengerViewList, passengersContainer)

        //Segment Fares
        PassengerViewHelper.addSegmentFares(requireContext(), segmentDetails, servicesContainer)
        // Old children are removed before adding, so repeated renders show one subtree.
        if (outwardContentWrapper.childCount > 0) {
            outwardContentWrapper.removeAllViews()
        }
        outwardContentWrapper.addView(view)
    }

    /**
     * Mirrors renderOutward. Differences: the date view is only looked up locally,
     * departureSegment is forced non-null, and the inward layout is made visible at the end.
     */
    private fun renderInward() {
        val travel = folder!!.inwardTravel

        val isEmptyTravel = travel.isNullOrHasNoSegments()
        if (isEmptyTravel) {
            inwardLayout.visibility = View.GONE
            return
        }
        val view = View.inflate(context, R.layout.view_myticket_inward_view, null) as ViewGroup
        val disruptionView = view.findViewById<DisruptionView>(R.id.myticket_inward_disruption)
        val journeyContainer = view.findViewById<LinearLayout>(R.id.myticket_inward_journey)
        val passengersContainer = view.findViewById<LinearLayout>(R.id.myticket_inward_passengers)
        val servicesContainer = view.findViewById<LinearLayout>(R.id.myticket_inward_fares)
        val itineraryBeforeContainer = view.findViewById<LinearLayout>(R.id.myticket_inward_itinerary_before_main_container)
        val itineraryAfterContainer = view.findViewById<LinearLayout>(R.id.myticket_inward_itinerary_after_main_container)

        val segments = travel!!.segments
        val passengers = folder!!.passengers
        val connections = travel.connections
        // Evaluated for every non-empty inward travel, whether or not the date view exists.
        val departureDate = travel.departureSegment!!.departureDate
        val supplementaryServices = getSupplementaryServices(folder!!, TravelType.INWARD)

        bindDisruption(travel, disruptionView)

        // The date view is configured only once the fragment view exists.
        if (this.view != null) {
            val dateUtils = requireView().findViewById<CollapsibleTravelDateView>(R.id.myticket_inward_date)
            dateUtils.setupView(false, departureDate, roundTrip)
            dateUtils.setListener(object : AfterSaleActionListener {
                override fun onPrimaryAction() {
                    inwardContentWrapper.expand()
                }

                override fun onSecondaryAction() {}
                override fun onDismiss() {
                    inwardContentWrapper.collapse()
                }
            })
        }

        //Segments
        val multipleSegments = AftersaleRules.hasMultipleSegments(folder!!)
        val hasOption = AftersaleRules.hasOption(folder)
        val segmentDetails = toAftersaleViewDataList(segments, multipleSegments, hasOption)
        val connectionDetails = toViewDataList(connections)
        val journeyDetailsLayout = ServicesJourneyDetailsLayout(context)
        journeyDetailsLayout.setServicesAndDisplay(segmentDetails, connectionDetails, true, supplementaryServices)
        journeyContainer.addView(journeyDetailsLayout)

        //Passenger
        val passengerViewList = passengers.toViewData()
        PassengerViewHelper.addPassengers(requireContext(), passengerViewList, passengersContainer)

        //Segment Fares
        PassengerViewHelper.addSegmentFares(requireContext(), segmentDetails, servicesContainer)
        if (inwardContentWrapper.childCount > 0) {
            inwardContentWrapper.removeAllViews()
        }
        inwardContentWrapper.addView(view)
        inwardLayout.visibility = View.VISIBLE
    }

    /**
     * Flattens per-segment service lists, treating a null list as empty. Example: segments holding
     * [A], null and [B, C] give [A, B, C]. The result is null when the travel or its segments are
     * null.
     */
    private fun getSupplementaryServices(folder: AftersaleFolder, type: TravelType): List<SupplementaryService>? {
        val travel = when (type) {
            TravelType.OUTWARD -> folder.outwardTravel
            TravelType.INWARD -> folder.inwardTravel
        }
        return travel?.segments?.flatMap { it.supplementaryServices ?: emptyList() }
    }

    /**
     * Priority: an infeasible travel comes first, then a changed origin or destination, then a
     * reason with a delay text, then a valid delay range. With none of these, the view's
     * visibility is left as it was.
     */
    private fun bindDisruption(travel: AftersaleTravel, disruptionView: DisruptionView) {
        if (!travel.isFeasible) {
            disruptionView.showInfeasibleTravel()
            disruptionView.visibility = View.VISIBLE
            // Only the infeasible case is clickable, and the click goes to the host.
            disruptionView.setOnClickListener {
                listener.onDisruptionClicked()
            }
        } else {
            val disruption = travel.disruption
            if (null != disruption) {
                val newOrigin = disruption.newOrigin != null
                val newDestination = disruption.newDestination != null
                if (newOrigin || newDestination) {
                    disruptionView.updateStationsTitle(newOrigin, newDestination)
                    disruptionView.visibility = View.VISIBLE
                } else if (!disruption.reason.isNullOrBlank() && !disruption.delay.isNullOrBlank()) {
                    disruptionView.setText(disruption.delay ?: "")
                    disruptionView.setTitleVisibility(View.GONE)
                    disruptionView.visibility = View.VISIBLE
                } else if (disruption.containsValidDelay()) {
                    // Shows departure and arrival delays as a range once containsValidDelay
                    // accepts them.
                    disruptionView.setFormattedRange(disruption.departureDelay, disruption.arrivalDelay)
                    disruptionView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows the web-operations message only for a BRP-0303 alert. Nothing here hides it once
     * shown.
     */
    private fun setupOperationsOnWeb() {
        if (folder?.alerts?.any { it.code == "BRP-0303" } == true) {
            aftersaleOperationsOnWebMessage.visibility = View.VISIBLE
            aftersaleOperationsOnWebMessage.setOnClickListener { listener.openWebAftersale(folder!!.webAftersaleUrl) }
        }
    }

    /**
     * Used when no operation button was shown. It hides the operations view, then picks one
     * message: option payment status, the KIS alert with a help link, the eligibility text, or the
     * paid-cancellation text when payment exists.
     */
    private fun setPaymentMessage(message: UserMessage?) {
        aftersaleOperationView.visibility = View.GONE
        if (AftersaleRules.hasOption(folder)) {
            setPaymentMessageForOption(message)
        } else {
            if (folder?.alerts?.any { it.code == "WRN-0307" } == true) {
                message?.setText(R.string.aftersales_KIS_mea)
                message?.setType(UserMessage.MessageType.WARNING)
                message?.setOnClickListener { HelpLauncher.openHelp(requireActivity(), getString(R.string.url_kis)) }
            } else {
                // The folder is forced non-null on this branch.
                if (FolderEligibility.isEurostarEligible(folder!!)) {
                    message?.setText(R.string.mytickets_message_annul_dv_paye_eurostar)
                } else if (AftersaleRules.hasPayment(folder) && message != null) {
                    message.setText(R.string.mytickets_message_annul_dv_paye)
                }
            }
        }
    }

    /**
     * Maps the payment status of an option folder to a message. Reaching the maximum or minimum
     * amount also hides cancel and exchange. A null or other status leaves the message untouched,
     * and message is forced non-null in the mapped branches.
     */
    private fun setPaymentMessageForOption(message: UserMessage?) {
        val paymentAmount = AftersaleHelper.checkPaymentAmount(folder!!)
        if (paymentAmount != null) {
            when (paymentAmount) {
                AftersaleHelper.PaymentStatus.ASSOCIATED_WITH_AVIS -> message!!.setText(R.string.mytickets_message_paiementwavis)
                AftersaleHelper.PaymentStatus.MAX_PAYMENT_AMOUNT_REACHED -> {
                    hideCancelAndExchange()
                    message!!.setText(R.string.mytickets_message_paiementmax)
                }
                AftersaleHelper.PaymentStatus.MIN_PAYMENT_AMOUNT_REACHED -> {
                    hideCancelAndExchange()
                    message!!.setText(R.string.mytickets_message_paiementmin)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The cancel flag is true if the folder can be cancelled in the app or on the web, and
     * likewise for exchange. Both flags go into the details view.
     */
    private fun setupDetailsView(folderViewData: FolderViewData) {
        val hasCancelOption = AftersaleRules.isCancellable(folder) || AftersaleRules.isCancellableOnWeb(folder)
        val hasExchangeOption = AftersaleRules.isExchangeable(folder) || AftersaleRules.isExchangeOnWeb(folder)
        val ticketDetailsView = TravelDetailsView(requireContext(), folderViewData, 0, hasCancelOption, hasExchangeOption)
        addDetailsView(ticketDetailsView)
    }

    /**
     * Saved state wins, then preferences for this pnr, then a new empty set. With no saved state
     * and a null pnr, itineraries stays null.
     */
    private fun restoreItineraries(savedInstanceState: Bundle?) {
        itineraries = savedInstanceState?.getSerializable("BUNDLE_ITINERARIES_DATA") as? MobileFolderItineraries
        val pnr = pnr
        if (itineraries == null && pnr != null) {
            itineraries = AppPreferences2.getItineraries(pnr) ?: MobileFolderItineraries()
        }
    }

    /**
     * Listeners are built before presenter.start() so that the rendering which follows can hand
     * them to operation buttons.
     */
    fun loadFolder() {
        setupClickListeners()
        permissionsManager = PermissionRequester.forFragment(this)
        Logger2.logDebug("MyTicket : retrieve Folder from Store $pnr")
        presenter.start()
    }

    /**
     * Cancel opens the option confirmation when the folder has an option, otherwise the regular
     * cancellation. Exchange opens the in-app flow only when no segment is flagged and exchange is
     * not web-only; otherwise it goes to the web.
     */
    private fun setupClickListeners() {
        cancelClickListener = View.OnClickListener {
            if (AftersaleRules.hasOption(folder)) {
                listener.openCancelConfirmation(folder)
            } else {
                listener.openCancellation(folder)
            }
        }
        aftersaleClickListener = View.OnClickListener {
            // Tracked on every exchange click, whichever branch follows.
            MyTicketMetricsObserver.trackDisplay()
            if (!AftersaleRules.hasFlaggedSegment(folder) && !AftersaleRules.isExchangeOnWeb(folder)) {
                listener.openExchangeFlow(folder)
            } else {
                listener.openExchangeOnWeb(folder)
            }
        }
        aftersaleCustomerHelpLinkView.setOnClickListener { showRedirectWebDialog() }
    }

    /**
     * Maps a fixed exception key to an error and hands it to ErrorHandler with the current
     * activity.
     */
    private fun showUnknownFolderError() {
        Logger2.logDebug("MyTicket : unknown folder $pnr")
        val error = ErrorCodeMapper.mapCode(activity, "UnknownFolderException")
        ErrorHandler.handleError(requireActivity(), error)
    }

    /**
     * Shows the paired warnings for option folders with a warning alert. Only BRP- alerts are
     * forwarded, minus BRP-0015, because the listed WRN codes cannot pass the prefix filter. A
     * WRN-0304 or WRN-0305 is then searched in the full alert list.
     */
    private fun showAlerts() {
        if ((folder?.option != null) && BradeLiaHelper.hasWarningAlert(folder?.alerts)) {
            showDigipassWarnings()
        }

        val alerts = folder?.alerts?.filter { it.code.startsWith("BRP-") }?.filter {
            when (it.code) {
                "WRN-0304",
                "WRN-0305",
                "BRP-0015" -> false
                else -> true
            }
        }
        if (!alerts.isNullOrEmpty()) {
            ErrorMessageHandler.handleCoreAlerts(requireContext(), alerts)
        }

        // alerts is non-null whenever the folder has an alert list. The first WRN match becomes an
        // Error with service "MVF" and takes the inline error path.
        if (alerts != null) {
            val error = folder?.alerts?.firstOrNull { alert -> (alert.code == "WRN-0305") || (alert.code == "WRN-0304") }
            error?.let {
                showError2(Error(label = it.label ?: "", code = it.code, service = "MVF"))
            }
        }
    }

    private fun showDigipassWarnings() {
        digipassFirstWarning.visibility = View.VISIBLE
        digipassSecondWarning.visibility = View.VISIBLE
    }

    /**
     * Revealing errorMessageView lets the payment-limit message written next become visible.
     */
    private fun hideCancelAndExchange() {
        cancelButton.visibility = View.GONE
        exchangeButton.visibility = View.GONE
        errorMessageView.visibility = View.VISIBLE
    }

    /**
     * First hides every button any AfterSaleOperation maps to, then shows one per listed operation
     * and counts them. Several operations share a button, so the count can exceed the visible
     * buttons: CANCEL, EXCHANGE_OUTWARD and EXCHANGE_INWARD count 3 but show two buttons. With no
     * operations, the product check can relabel the cancel button and count 1.
     */
    private fun setupOperationButtons() {
        if (view != null) {
            for (operation in AfterSaleOperation.values()) {
                requireView().findViewById<Button>(getOperationButtonId(operation)).visibility = View.GONE
            }
        }

        val hasOperations = folder?.afterSale?.operations?.isNotEmpty() == true
        var operationCount = 0

        if (hasOperations) {
            folder!!.afterSale?.operations?.let { operations ->
                operations.forEach {
                    // Null only when the fragment view is gone. The call also sets the button's
                    // listener.
                    val button = findOperationButton(it)
                    if (null != button) {
                        button.visibility = View.VISIBLE
                        operationCount++
                    }
                }
            }
            // exchange eligibility tag for Espresso tests
            cancelButton.setTag(R.id.espresso_travel_cancellationType, folder?.exchangeEligibility?.name)
        } else {
            // The folder is forced non-null on this branch.
            if (AftersaleRules.isOuibusProduct(folder!!)) {
                operationCount = 1
                requireView().findViewById<View>(R.id.myticket_aftersale_section_title).visibility = View.VISIBLE
                val cancelButton = requireView().findViewById<Button>(R.id.myticket_cancel_button)
                cancelButton.setText(R.string.traveldetail_ouibus_aftersale_button)
                // This replaces any listener the cancel button had with the host's
                // product-specific after-sale call.
                cancelButton.setOnClickListener { listener.openOuibusAftersale() }
                cancelButton.visibility = View.VISIBLE
            }
        }
        setupOperationsOnWeb()
        updateOperationMessage(operationCount)
        if (LocaleHelper.isFrenchLocalization) {
            aftersaleCustomerHelp.visibility = View.VISIBLE
        }
    }

    /**
     * Any counted operation leads to the operation message. A count of zero leads to the payment
     * message.
     */
    private fun updateOperationMessage(operationCount: Int) {
        if (operationCount > 0) {
            setupOperationMessage(errorMessageView)
        } else {
            setPaymentMessage(errorMessageView)
        }
    }

    /**
     * With an option, the operations view is hidden and the payment status decides the message.
     * Without one, the operations view is shown.
     */
    private fun setupOperationMessage(message: UserMessage) {
        val hasOption = AftersaleRules.hasOption(folder)
        if (hasOption) {
            aftersaleOperationView.visibility = View.GONE
            setPaymentMessageForOption(message)
        } else {
            aftersaleOperationView.visibility = View.VISIBLE
        }
    }

    private fun findOperationButton(operation: AfterSaleOperation?): Button? {
        if (view != null) {
            val operationButton = requireView().findViewById<Button>(getOperationButtonId(operation))
            // A null listener clears the click. For operations sharing a button, the last one in
            // the list wins: CANCEL followed by CANCEL_OPTION leaves the cancel button with
            // optionCancelListener.
            operationButton.setOnClickListener(getOperationClickListener(operation))
            return operationButton
        }
        return null
    }

    /**
     * PAYMENT maps to the option confirm button and the four exchange operations to the exchange
     * button. Every other value, including null, maps to the cancel button.
     */
    private fun getOperationButtonId(operation: AfterSaleOperation?): Int {
        var idButton = R.id.myticket_cancel_button
        when (operation) {
            AfterSaleOperation.PAYMENT -> idButton = R.id.myticket_option_confirm_button
            AfterSaleOperation.EXCHANGE_INWARD, AfterSaleOperation.EXCHANGE_OUTWARD, AfterSaleOperation.REAL_EXCHANGE_OUTWARD, AfterSaleOperation.REAL_EXCHANGE_INWARD -> idButton = R.id.myticket_exchange_button
            else -> {
            }
        }
        return idButton
    }

    /**
     * Returns the listener for the operation's kind. Listeners not yet built, and operations not
     * listed, give null.
     */
    private fun getOperationClickListener(operation: AfterSaleOperation?): View.OnClickListener? {
        var clickListener: View.OnClickListener? = null
        when (operation) {
            AfterSaleOperation.CANCEL, AfterSaleOperation.RAD -> clickListener = cancelClickListener
            AfterSaleOperation.CANCEL_OPTION -> clickListener = optionCancelListener
            AfterSaleOperation.PAYMENT -> clickListener = optionPaymentListener
            AfterSaleOperation.EXCHANGE_INWARD, AfterSaleOperation.EXCHANGE_OUTWARD, AfterSaleOperation.REAL_EXCHANGE_OUTWARD, AfterSaleOperation.REAL_EXCHANGE_INWARD ->
                clickListener = aftersaleClickListener
            else -> {
            }
        }
        return clickListener
    }

    private fun hideCancelIfNoOperations() {
        // Folders passing the isOuibusProduct check keep their relabelled cancel button.
        if (AftersaleRules.isOuibusProduct(folder)) return
        // Runs after setupOperationButtons, so it hides cancel and its separator even if an
        // operation had shown them.
        if (!AftersaleRules.isCancellable(folder) && !AftersaleRules.isCancellableOnWeb(folder)) {
            cancelButton.visibility = View.GONE
            aftersaleOperationSeparator.visibility = View.GONE
        }
    }

    //Eurostar
    private fun setupEurostarCheckIn() {
        // For eligible folders, the block comes from TicketViewHelper.findOrInflate with the block
        // and stub ids. Without TKD delivery, the check-in message is hidden. Otherwise a BRP
        // alert leads to the modify-traveler path and its absence to check-in.
        if (FolderEligibility.isEurostarEligible(folder!!)) {
            val view = requireView()
            val eurostarBlock = TicketViewHelper.findOrInflate(view, R.id.myticket_eurostar_block,
                    R.id.eurostar_message_stub)
            val eurostarCheckIn = eurostarBlock.findViewById<View>(R.id.eurostar_message_check_in) as MarkerMessageView
            val needsBRPAlert = FolderEligibility.hasBrpAlert(folder!!)
            if (!AftersaleRules.isTkdDelivery(folder)) {
                eurostarCheckIn.visibility = View.GONE
            } else {
                if (needsBRPAlert) {
                    setupModifyTravelerInfo(eurostarCheckIn)
                } else {
                    configureCheckIn(eurostarCheckIn)
                }
            }
        }
    }

    /**
     * Replaces the CB2D button with the check-in button. When the outward departure is close to
     * now, the message and marker switch to the warning colour.
     */
    private fun configureCheckIn(eurostarCheckIn: MarkerMessageView) {
        cB2DButton.visibility = View.GONE
        checkInButton.visibility = View.VISIBLE
        checkInButton.setOnClickListener { listener.onCheckIn(folder) }
        val outwardTravelDepartureDate = folder?.outwardTravel?.departureDate
        if (outwardTravelDepartureDate != null && DisplayAftersaleHelper.isCloseToNow(outwardTravelDepartureDate)) {
            eurostarCheckIn.setMessageColor(ContextCompat.getColor(requireContext(), R.color.mea_warning))
            eurostarCheckIn.setMarkerColor(ContextCompat.getColor(requireContext(), R.color.mea_warning))
        }
    }

    /**
     * Shows the modify-traveler entry, hides check-in, and shows the CB2D button again.
     */
    private fun setupModifyTravelerInfo(eurostarCheckIn: MarkerMessageView) {
        val modifyTravelView = requireView().findViewById<View>(R.id.myticket_modify_traveler_informations)
        modifyTravelView.visibility = View.VISIBLE
        eurostarCheckIn.visibility = View.GONE
        checkInButton.visibility = View.GONE
        cB2DButton.visibility = View.VISIBLE
        modifyTravelView.setOnClickListener { listener.onModifyTraveler(folder) }
    }

    /**
     * Acts only while the stub is still in the hierarchy and the block is absent. Once inflated,
     * the stub leaves the hierarchy and later calls do nothing, including not attaching the
     * details view.
     */
    private fun showDeliveryModeBlock(ticketDetailsView: TravelDetailsView, deliveryModeBlockContainer: ViewStub?,
                                      deliveryModeBlock: View?, deliveryMessage: String) {
        if (deliveryModeBlockContainer != null && deliveryModeBlock == null) {
            val deliveryModeBlockContainerInflated = deliveryModeBlockContainer.inflate()
            // The inflated block shows the folder's pnr and the delivery-specific message. Its
            // reference line is hidden and its top separator shown.
            val reference = deliveryModeBlockContainerInflated.findViewById<View>(R.id.iata_message_block_pnr) as TextView
            reference.text = folder!!.pnr
            val collectTicket = deliveryModeBlockContainerInflated.findViewById<View>(R.id.iata_message_collect_ticket) as MarkerMessageView
            collectTicket.setMessage(deliveryMessage)
            deliveryModeBlockContainerInflated.findViewById<View>(R.id.iata_message_block_reference).visibility = View.GONE
            deliveryModeBlockContainerInflated.findViewById<View>(R.id.iata_message_block_top_separator).visibility = View.VISIBLE
            // The details view's own delivery-mode section is hidden, since the block above
            // carries that information.
            ticketDetailsView.deliveryModeView.visibility = View.GONE
            if (ticketBLSModeDetailsContainer.childCount > 0) {
                ticketBLSModeDetailsContainer.removeAllViews()
            }
            ticketBLSModeDetailsContainer.addView(ticketDetailsView)
            alertMessage.visibility = View.GONE
        }
    }

    private fun addDetailsView(ticketDetailsView: TravelDetailsView) {
        if (AftersaleRules.isBlsDelivery(folder)) {
            // Both lookups go through the activity's view tree rather than the fragment view.
            val deliveryModeBlockContainer = requireActivity().findViewById<ViewStub>(R.id.myticket_bls_message_block_stub)
            val deliveryModeBlock = requireActivity().findViewById<View>(R.id.bls_message_stub)
            val deliveryMessage = getString(R.string.common_bls_information_collect_ticket)
            showDeliveryModeBlock(ticketDetailsView, deliveryModeBlockContainer, deliveryModeBlock, deliveryMessage)
        } else if (AftersaleRules.isTodDelivery(folder)) {
            val deliveryModeBlockContainer = requireActivity().findViewById<ViewStub>(R.id.myticket_tod_message_block_stub)
            val deliveryModeBlock = requireActivity().findViewById<View>(R.id.tod_message_stub)
            val deliveryMessage = getString(R.string.tod_detail_order)
            showDeliveryModeBlock(ticketDetailsView, deliveryModeBlockContainer, deliveryModeBlock, deliveryMessage)
        } else {
            // Clearing first keeps a single details view across re-renders.
            if (ticketCommonDetailsContainer.childCount > 0) {
                ticketCommonDetailsContainer.removeAllViews()
            }
            ticketCommonDetailsContainer.addView(ticketDetailsView)
        }
    }

    /**
     * The pnr goes under the "pnr" key that onActivityCreated reads. A null pnr is accepted, and
     * then no saved itineraries are looked up.
     */
    companion object {
        @JvmStatic
        fun newInstance(pnr: String?): MyTicketFragment {
            val fragment = MyTicketFragment()
            val bundle = Bundle()
            bundle.putString("pnr", pnr)
            fragment.arguments = bundle
            return fragment
        }
    }
}
