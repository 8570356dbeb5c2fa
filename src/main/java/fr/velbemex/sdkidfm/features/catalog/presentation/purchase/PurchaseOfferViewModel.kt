/*
 * Runs an offer purchase form. It loads the selected offer, builds a Model of form fields
 * (quantity, price, email, zone, start and end dates, terms acceptance, pay button state) and
 * publishes a fresh copy of that Model on every user change. Zone and date choices narrow each
 * other through shared state: offerZones and dateTimes hold the lists last shown, and dateIndex
 * and zoneIndexes record which of the two was picked first. After each change the button state is
 * recomputed from Model.formFieldsValid, and onPurchaseRequest turns a valid Model into a
 * PurchaseOffer, then emits a ViewAction for the payment redirect or an error. When registered as
 * a lifecycle observer, onCreate switches to a full-screen mode that also fills FormData and makes
 * single-option choices automatically.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.catalog.CheckDateValidityUseCase
import fr.velbemex.sdkidfm.domain.catalog.CheckQuantityValidityUseCase
import fr.velbemex.sdkidfm.domain.catalog.OfferTotalPriceUseCase
import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferQuantity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferType
import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.domain.purchase.PaymentInfo
import fr.velbemex.sdkidfm.domain.purchase.PurchaseOfferResult
import fr.velbemex.sdkidfm.domain.purchase.PurchaseUseCase
import fr.velbemex.sdkidfm.domain.purchase.ZoneDateUseCase
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.DataFormField
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.QuantityField
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Is both a ViewModel and a DefaultLifecycleObserver; onCreate is the only lifecycle callback
 * overridden, and it is what turns on the full-screen mode.
 */
internal class PurchaseOfferViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase,
    internal val purchaseUseCase: PurchaseUseCase,
    private val zoneDateUseCase: ZoneDateUseCase,
    internal val selectedOfferUseCase: SelectedOfferUseCase,
    internal val offerTotalPriceUseCase: OfferTotalPriceUseCase,
    private val checkDateValidityUseCase: CheckDateValidityUseCase,
    private val checkEmailValidityUseCase: CheckEmailValidityUseCase,
    internal val checkQuantityValidityUseCase: CheckQuantityValidityUseCase,
    internal val tracker: PurchaseOfferTracker
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Holds the offer being bought, published by setUp only after the Model exists; each action
     * that returns early on a null offer therefore does nothing until setUp has finished.
     */
    internal val selectedOfferEvent: SingleLiveEvent<Offer> = SingleLiveEvent()
    private val offerLiveEvent: LiveData<Offer> = selectedOfferEvent

    /**
     * Every change replaces the whole Model through copy and reads the current one back from
     * modelLive.value; values are assigned directly, which LiveData accepts only on the main
     * thread, where viewModelScope coroutines run.
     */
    private val modelEvent: SingleLiveEvent<PurchaseOfferViewModel.Model> = SingleLiveEvent()
    private val modelLive: LiveData<PurchaseOfferViewModel.Model> = modelEvent

    /**
     * Carries the terms-acceptance error as a string resource id, or null once the terms are
     * accepted.
     */
    private val cguErrorEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    @StringRes
    private val cguErrorLive: LiveData<Int> = cguErrorEvent

    /**
     * One-off instructions for the view, such as list refreshes, field errors, price update
     * requests and purchase outcomes.
     */
    internal val viewActionEvent: SingleLiveEvent<PurchaseOfferViewModel.ViewAction> = SingleLiveEvent()
    private val viewActionLive: LiveData<PurchaseOfferViewModel.ViewAction> = viewActionEvent

    /**
     * Zones from the list last shown to the user; updateZone and onZoneSelected turn a position
     * into a zone with it, so it must match what was displayed.
     */
    private var offerZones: List<OfferZone> = emptyList()

    /**
     * Dates from the list last shown; updateDate and onDaySelected turn a position into a date
     * with it.
     */
    private var dateTimes: List<DateTime> = emptyList()
    /**
     * Set by updateDate only while no zone is chosen, so a non-null value means the date was
     * picked first; getZoneLabels passes it on to narrow the zones.
     */
    private var dateIndex: Int? = null
    /**
     * Set by updateZone only while dateIndex is null, so a non-null value means the zone was
     * picked first and date lists are narrowed by it; clearZone resets it.
     */
    private var zoneIndexes: List<Int>? = null

    /*
     * Public API
     */

    val model get() = modelLive
    val offer get() = offerLiveEvent
    val viewAction get() = viewActionLive
    val cguError get() = cguErrorLive

    fun trackInfo() {
        tracker.trackEventInterrogation()
    }

    fun trackNfcIdfmCatalogOfferCgu() {
        // Does nothing before an offer has been loaded.
        selectedOfferEvent.value?.let { offer ->
            tracker.trackEventOfferCgu(offer.title)
        }
    }

    /*
     * Screen setups
     */

    fun setUp() {
        // If no offer is fetched the Model is never built, but the user lookup and the avatar
        // update below still run.
        viewModelScope.launch {

            // Get offer and init viewModel.Model
            withContext(Dispatchers.IO, block = FetchOfferWork(this@PurchaseOfferViewModel)) ?.let { offer ->

                tracker.trackScreen(offer.title)

                // Start quantity and total price are both computed off the main thread; the price
                // block takes the start quantity, so the two calls must stay in this order.
                val quantityStartValue = withContext(Dispatchers.IO, block = FetchTitleWork(this@PurchaseOfferViewModel, offer))
                val totalPriceValue = withContext(Dispatchers.IO, block = CloseErrorAction(this@PurchaseOfferViewModel, offer, quantityStartValue))

                // The comparison with true treats a null list and an empty list alike, as nothing
                // to display.
                val isZoneToDisplay = offer.availableZones?.isNotEmpty() == true
                val isDateToDisplay = offer.availableDates?.isNotEmpty() == true

                val cguCheckBox = FormField()
                // Only the first zone group is examined: availableZones [[Z1]] gives a field
                // already holding Z1 with its label shown, while [[Z1, Z2]] gives an empty field
                // for the user to fill.
                val zoneForm: DataFormField<OfferZone>? = if (isZoneToDisplay) {
                    val offerZoneSize = offer.availableZones?.firstOrNull()?.size
                    if (offerZoneSize == 1) {
                        val zone = offer.availableZones!!.first().first()
                        DataFormField(data = zone, display = zone.zoneLabel)
                    } else {
                        DataFormField<OfferZone>()
                    }
                } else null

                // Date fields exist only when the offer has dates; formFieldsValid skips them when
                // they are null.
                val startDateForm: DataFormField<DateTime>? = if (isDateToDisplay) DataFormField() else null
                val endDateForm: DataFormField<DateTime>? = if (isDateToDisplay) DataFormField() else null
                val quantityForm = QuantityField(value = quantityStartValue)

                // The Model starts with the terms not accepted and, by its default, a DISABLE
                // button.
                modelEvent.value = Model(quantityForm, totalPriceValue, cguCheckBox, zoneForm, startDateForm, endDateForm, false)

                selectedOfferEvent.value = offer
                // Form data is loaded only when onCreate has set fullScreen.
                if (fullScreen) loadFormData(offer)
            }

            // The user lookup runs whether or not an offer was found; a non-empty email from a
            // successful lookup is sent to the view and, in full screen, validated into the Model.
            val userInfoUseCaseResult = userInfoUseCase.userInfo()
            when (userInfoUseCaseResult) {
                is UserInfoStatus.Success -> if (!userInfoUseCaseResult.userInfoEntity.email.isNullOrEmpty()) {
                    viewActionEvent.value = ViewAction.OnUpdateEmail(userInfoUseCaseResult.userInfoEntity.email)
                    if (fullScreen) checkEmail(userInfoUseCaseResult.userInfoEntity.email)
                }
                else -> Unit
            }
            // Any Success shows a connected avatar, even one without an email.
            avatarStateLive.value = if (userInfoUseCaseResult is UserInfoStatus.Success) AvatarState.Connected(null) else AvatarState.Anonymous()
        }
    }

    /*
     * User actions
     */

    fun onPurchaseRequest() {
        // Needs both an offer and a Model. When the email is missing or the button is not ENABLE,
        // it only revalidates the email, which recomputes the button, and stops; a new request is
        // then needed once the fields are valid.
        viewModelScope.launch {

            val offerToPurchase = selectedOfferEvent.value ?: return@launch
            val modelUpdated = modelLive.value ?: return@launch

            if (modelUpdated.email.value == null || modelUpdated.ctaStatus != CtaStatus.ENABLE) {
                checkEmail(modelUpdated.email.value)
                return@launch
            }

            // LOADING is set before the request goes out, and onPay checks it to ignore repeated
            // presses.
            setCtaStatus(CtaStatus.LOADING)

            // Fallbacks: a null price sends the offer's unit price, and a null quantity sends the
            // offer's minimum quantity. Dates are formatted with the ISO 8601 date-time pattern.
            val offerPurchase = PurchaseOffer(
                email = modelUpdated.email.value ?: throw IllegalArgumentException("No email"),
                totalAmount = modelUpdated.price ?: offerToPurchase.unitPrice,
                articleId = offerToPurchase.articleId,
                productId = offerToPurchase.productId,
                networkId = offerToPurchase.networkId,
                quantity = modelUpdated.quantity?.value ?: offerToPurchase.quantity.quantityMin,
                itemCategory = offerToPurchase.itemCategory,
                productCategory = offerToPurchase.productCategory,
                zoneId = when {
                    // An offer with a single zone always sends that zone, even when the Model's
                    // zone field is empty.
                    offerToPurchase.isOnlyOneZoneAvailable() -> offerToPurchase.theOnlyOneAvailableZone?.zoneId
                    else -> modelUpdated.zone?.data?.zoneId
                },
                startDateValidity = modelUpdated.startDate?.data?.toString(DateFormatter.DateFormat.ISO_8601_DATE_TIME.pattern),
                endDateValidity = modelUpdated.endDate?.data?.toString(DateFormatter.DateFormat.ISO_8601_DATE_TIME.pattern)
                )

            // The purchase request runs off the main thread.
            val purchaseResult = withContext(Dispatchers.IO, block = PurchaseSaver(this@PurchaseOfferViewModel, modelUpdated, offerToPurchase, offerPurchase))
            // On success the button stays LOADING while the view redirects; on error
            // updateCtaStatus first restores ENABLE or DISABLE from the field validity.
            val result = when (purchaseResult) {
                is PurchaseOfferResult.Success -> ViewAction.OnRedirectToPayment(purchaseResult.url, purchaseResult.paymentInfo)
                is PurchaseOfferResult.Error -> {
                    updateCtaStatus()
                    when (purchaseResult.purchaseOfferResultError) {
                        // IllegalArgument and NoResponse both lead to the same payment request
                        // error.
                        PurchaseOfferResult.PurchaseOfferResultError.IllegalArgument,
                        PurchaseOfferResult.PurchaseOfferResultError.NoResponse -> ViewAction.OnRedirectToRequestPaymentError
                        PurchaseOfferResult.PurchaseOfferResultError.NoConnection -> ViewAction.NoConnection
                        PurchaseOfferResult.PurchaseOfferResultError.MissingReadPhonePermission -> ViewAction.MissingReadPhonePermission
                    }
                }
            }
            viewActionEvent.value = result
        }
    }

    /**
     * An empty value sets the zone error resource and any other value clears it with null; the
     * button is then recomputed.
     */
    fun checkDropDownZone(content: String) {
        viewActionEvent.value = ViewAction.OnUpdateDropDownZoneError(
            if (content.isNullOrEmpty()) R.string.nfc_idfm_bottom_sheet_please_fill_in_your_zones else null
        )
        updateCtaStatus()
    }

    /**
     * Same rule as checkDropDownZone, for the day field.
     */
    fun checkDropDownDate(content: String) {
        viewActionEvent.value = ViewAction.OnUpdateDropDownDateError(
            if (content.isNullOrEmpty()) R.string.nfc_idfm_bottom_sheet_please_enter_your_day else null
        )
        updateCtaStatus()
    }

    fun updatePrivacy(value: Boolean) {
        // Ignored until setUp has built a Model.
        modelLive.value?.let { model ->
            modelEvent.value = model.copy(isCguAccepted = value)
            updateCtaStatus()
        }
    }

    fun checkCgu() {
        viewModelScope.launch {
            // A missing Model counts as terms not accepted, so the error resource is emitted;
            // accepted terms emit null.
            val error = R.string.nfc_idfm_please_accept_term_and_conditions.takeUnless { modelLive.value?.isCguAccepted ?: false }
            cguErrorEvent.value = error
        }
    }

    /**
     * The value is stored in the Model even when invalid, together with its error, so the field
     * keeps what was typed. Without a Model the check is only logged.
     */
    fun checkEmail(value: String?) {
        viewModelScope.launch {
            modelLive.value?.let {
                val error = if (!checkEmailValidityUseCase.checkEmailValidity(value)) {
                    R.string.nfc_idfm_navigoconnect_email_error_regex
                } else null
                viewActionEvent.value = ViewAction.OnUpdateEmailErrorMessage(error)
                // The full-screen error flag mirrors the presence of the error resource.
                emailErrorLive.value = error != null
                modelEvent.value = it.copy(email = it.email.copy(value = value, error = error))
                updateCtaStatus()
            } ?: Log.e("PurchaseOfferViewModel", "Email $value was not check because model is null")
        }
    }

    /**
     * The use case formats the price, which is then inserted into the total label string.
     */
    fun getTotalPriceLabel(context: Context, price: Int?) =
        context.getString(R.string.nfc_idfm_bottom_sheet_total_cta, offerTotalPriceUseCase.getTotalPrice(price))

    fun getFixedQuantityMax(offerQuantity: OfferQuantity) = checkQuantityValidityUseCase.getFixedQuantityMax(offerQuantity)

    fun getFixedQuantityMin(offerQuantity: OfferQuantity) = checkQuantityValidityUseCase.getFixedQuantityMin(offerQuantity)

    /**
     * Replaces offerZones as a side effect; the list must not be empty, because first() throws on
     * an empty list.
     */
    fun getZoneTitle(context: Context, offerZones: List<OfferZone>): String {
        this.offerZones = offerZones
        return context.getString(R.string.nfc_idfm_bottom_sheet_navigo_header_zone, offerZones.first().zoneLabel)
    }

    fun initDateView(availableDates: List<List<OfferDateValidity>>?) {
        viewModelScope.launch(block = DateValuesLoader(this@PurchaseOfferViewModel, availableDates))
    }

    /**
     * The empty check comes first, so an empty quantity is hidden even if the fixed check would
     * also accept it.
     */
    fun initQuantityView(offerQuantity: OfferQuantity) {
        viewActionEvent.value = when {
            checkQuantityValidityUseCase.isEmptyQuantity(offerQuantity) -> ViewAction.HideQuantityView
            checkQuantityValidityUseCase.isFixedQuantity(offerQuantity) -> ViewAction.ShowFixedQuantityView(offerQuantity)
            else -> ViewAction.ShowVarQuantityView(offerQuantity) // not empty & not fixed = var ...
        }
    }

    private fun updateCtaStatus() {
        // Overwrites any state, LOADING included; a missing Model gives DISABLE here, but
        // setCtaStatus ignores it anyway.
        setCtaStatus(if (modelLive.value?.formFieldsValid == true) CtaStatus.ENABLE else CtaStatus.DISABLE)
    }

    private fun setCtaStatus(ctaStatus: CtaStatus) {
        // Does nothing without a Model.
        modelLive.value?.let {
            modelEvent.value = it.copy(ctaStatus = ctaStatus)
        }
    }

    suspend fun getZoneLabels(availableZones: List<List<OfferZone>>): List<String> {
        // dateIndex narrows the zones when a date was chosen first; storing the result in
        // offerZones keeps later updateZone positions aligned with these labels.
        offerZones = zoneDateUseCase.getOfferZoneList(dateIndex, availableZones).orEmpty()
        return zoneDateUseCase.getZoneStringList(offerZones).orEmpty()
    }

    /**
     * The dates of a single date option; they become the ones [updateDate] picks from.
     */
    internal suspend fun getDateTitle(offerDates: List<OfferDateValidity>): String {
        // Stores its dates in dateTimes, so loadFormData's later updateDate(0) picks the first of
        // them.
        dateTimes = zoneDateUseCase.getDateTimeTitle(offerDates, checkDateValidityUseCase).orEmpty()
        return checkDateValidityUseCase.getDateTitle(offerDates, dateTimes)
    }

    /**
     * The dates on offer, narrowed to the chosen zone if one was chosen first.
     */
    internal suspend fun getDatesList(availableDates: List<List<OfferDateValidity>>): List<String> {
        // A null zoneIndexes, meaning no zone was chosen first, leaves every date available.
        dateTimes = zoneDateUseCase.getDateTimeList(zoneIndexes, availableDates, checkDateValidityUseCase).orEmpty()
        return zoneDateUseCase.getDateStringList(dateTimes, checkDateValidityUseCase).orEmpty()
    }

    fun initZoneView(availableZones: List<List<OfferZone>>?) {
        viewModelScope.launch(block = ZoneValuesLoader(this@PurchaseOfferViewModel, availableZones))
    }

    /**
     * The when is used as an expression with no else, so a new OfferType fails to compile until it
     * is mapped here.
     */
    fun mapTypeToResource(offerType: OfferType): Int {
        return when (offerType) {
            OfferType.Month -> R.drawable.ic_ticket_month
            OfferType.Day -> R.drawable.ic_ticket_day
            OfferType.Week -> R.drawable.ic_ticket_week
            OfferType.Antipollution -> R.drawable.ic_ticket_antipollution
            OfferType.MusicFestival -> R.drawable.ic_ticket_music
            OfferType.Ticket -> R.drawable.ic_ticket_tplus
            OfferType.RoissyOrlyBus -> R.drawable.ic_ticket_airport
            OfferType.TeenagerWeekend -> R.drawable.ic_ticket_youth
            OfferType.Unknown -> R.drawable.ic_ticket_generic
        }
    }

    /**
     * Empties the zone field while keeping its other properties, then republishes the zone labels,
     * still narrowed by a date chosen first.
     */
    fun clearZone() {
        viewModelScope.launch {
            val model = modelLive.value ?: return@launch
            modelEvent.value = model.copy(
                zone = model.zone?.copy(
                    data = null, display = null
                )
            )

            selectedOfferEvent.value?.run {
                this.availableZones?.let {
                    val offerZoneDisplayList = getZoneLabels(it)
                    viewActionEvent.value = ViewAction.UpdateZoneValues(offerZoneDisplayList)
                }
            }

            // Only when the zone was chosen first are the dates freed: zoneIndexes is cleared
            // before the date list is rebuilt, so that list is unrestricted.
            if (zoneIndexes != null) {
                zoneIndexes = null
                selectedOfferEvent.value?.let { offer ->
                    offer.availableDates?.let { offerDateValidityList ->
                        dateTimes = zoneDateUseCase.getDateTimeList(zoneIndexes, offerDateValidityList, checkDateValidityUseCase).orEmpty()
                        val dateList = zoneDateUseCase.getDateStringList(dateTimes, checkDateValidityUseCase).orEmpty()
                        viewActionEvent.value = ViewAction.UpdateDateValues(dateList)
                    }
                }
            }

            updateCtaStatus()
        }
    }

    /**
     * index is a position in offerZones, the list last shown, and out-of-range positions are not
     * checked here; the zone restriction is recorded only when no date was chosen first.
     */
    fun updateZone(index: Int) {
        viewModelScope.launch {
            val model = modelLive.value
            val offer = selectedOfferEvent.value
            if (model != null && offer != null) {
                val zone = offerZones[index]

                if (dateIndex == null) {
                    zoneIndexes = zoneDateUseCase.getZoneIndexes(offer.availableZones, zone)
                }

                // An offer without a zone field keeps zone null here, and the chosen zone is not
                // stored in the Model.
                modelEvent.value = model.copy(zone = model.zone?.copy(data = zone, display = zone.zoneLabel))

                // As the date is already selected we don't need to display the date list
                if (!(model.startDate?.data != null && dateIndex != null)) {
                    // The date list is rebuilt from the chosen zone unless a date was already
                    // picked first.
                    offer.availableDates?.let { offerDateValidityList ->
                        dateTimes = zoneDateUseCase.getDateTimeList(zoneIndexes, offerDateValidityList, checkDateValidityUseCase).orEmpty()
                        val dateList = zoneDateUseCase.getDateStringList(dateTimes, checkDateValidityUseCase).orEmpty()
                        viewActionEvent.value = ViewAction.UpdateDateValues(dateList)
                    }
                }

                updateCtaStatus()
                // The view is asked to request a price update for this offer, since the unit price
                // can depend on the zone.
                viewActionEvent.value = ViewAction.OnPriceUpdateRequested(offer)
            }
        }
    }

    fun updateQuantity(number: Int) {
        viewModelScope.launch {
            val model = modelLive.value ?: return@launch
            val offer = selectedOfferEvent.value ?: return@launch
            val isQuantityInBound = checkQuantityValidityUseCase.checkQuantityValidity(number, offer.quantity)

            // An out-of-range quantity is dropped silently: the Model, button and price stay as
            // they were.
            if (isQuantityInBound) {
                modelEvent.value = model.copy(quantity = model.quantity?.copy(value = number))
                updateCtaStatus()
                viewActionEvent.value = ViewAction.OnPriceUpdateRequested(offer)
            }
        }
    }

    fun updateDate(index: Int) {
        viewModelScope.launch {
            val model = modelLive.value ?: return@launch
            val offer = selectedOfferEvent.value ?: return@launch
            // index is a position in dateTimes, the dates last shown.
            val dateToUse = dateTimes[index]

            // The date index is only computed while no zone has been selected
            if (zoneIndexes == null) {
                dateIndex = zoneDateUseCase.getDateIndex(offer.availableDates, dateToUse)
            }

            val startDate = checkDateValidityUseCase.getStartDate(dateToUse)
            // The end date uses dateIndex, which stays null when the zone was picked first.
            val endDate = checkDateValidityUseCase.getEndDate(dateToUse, dateIndex, offer.availableDates)

            // If either date cannot be derived, nothing changes, not even the button.
            if (startDate != null && endDate != null) {

                modelEvent.value = model.copy(
                    startDate = model.startDate?.copy(data = startDate, display = checkDateValidityUseCase.getDateTimeToString(startDate)),
                    endDate = model.endDate?.copy(data = endDate, display = checkDateValidityUseCase.getDateTimeToString(endDate))
                )

                // Update zones according to new date only if zone list could be modified !
                if (zoneDateUseCase.isZoneUpdatable(model.zone?.data, zoneIndexes) == true) {

                    offer.availableZones?.let { offerZoneList ->
                        val zones = getZoneLabels(offerZoneList)
                        viewActionEvent.value = ViewAction.UpdateZoneValues(zones)
                    }
                    updateCtaStatus()
                } else {
                    updateCtaStatus()
                }
            }
        }
    }

    fun updatePrice(offer: Offer) {
        viewModelScope.launch {
            val modelValue = modelLive.value ?: return@launch
            // The unit price is worked out from the chosen zone, possibly none, and the offer.
            val offerUnitPrice = offerTotalPriceUseCase.getUnitPrice(modelValue.zone?.data, offer)

            val quantity = modelValue.quantity ?: return@launch
            // Stops without any change when there is no quantity field or no quantity value.
            val finalPriceValue = offerTotalPriceUseCase.getTotalPrice(offerUnitPrice, quantity.value ?: return@launch)

            modelEvent.value = modelValue.copy(price = finalPriceValue)
            updateCtaStatus()
        }
    }

    /*
     * The full-screen form of PurchaseOfferActivity, which observes this view model's lifecycle: the
     * fields it asks for, read once from the offer, and its error flags.
     */

    data class FormData(
        val subtitle: String?,
        val hasZones: Boolean,
        val zones: List<OfferZone>?,
        val quantity: OfferQuantity?,
        val hasVariableQuantity: Boolean?,
        val hasDay: Boolean,
        val days: List<String>?
    )

    /**
     * False until onCreate runs; it gates loadFormData and the email check in setUp.
     */
    private var fullScreen = false
    private val formDataLive = MutableLiveData<FormData>()
    private val avatarStateLive = MutableLiveData<AvatarState>()
    /**
     * Error flags for the full-screen form; they start false, meaning no error shown.
     */
    private val emailErrorLive = MutableLiveData(false)
    private val dayStateLive = MutableLiveData(false)
    private val zonesStateLive = MutableLiveData(false)

    val formData: LiveData<FormData> get() = formDataLive
    val avatarState: LiveData<AvatarState> get() = avatarStateLive
    val emailError: LiveData<Boolean> get() = emailErrorLive
    val dayState: LiveData<Boolean> get() = dayStateLive
    val zonesState: LiveData<Boolean> get() = zonesStateLive

    override fun onCreate(owner: LifecycleOwner) {
        // fullScreen must be set before setUp so that setUp's full-screen steps run.
        fullScreen = true
        setUp()
    }

    /**
     * Single choices are made at once, as the sheet's loaders do: a lone date gives the subtitle,
     * a lone zone is selected.
     */
    private fun loadFormData(offer: Offer) {
        viewModelScope.launch {
            val quantity = offer.quantity.takeUnless(checkQuantityValidityUseCase::isEmptyQuantity)
            val dates = offer.availableDates.orEmpty()
            // Counts as a single date only for exactly one group holding exactly one validity that
            // itself has one option, for example [[d]] with d.hasOnlyOneOption() true.
            val oneDate = dates.size == 1 && dates.first().size == 1 && dates.first().first().hasOnlyOneOption()
            // Called only to fill offerZones; the labels are discarded, but onZoneSelected later
            // looks zones up in that list.
            offer.availableZones?.takeIf { it.isNotEmpty() }?.let { getZoneLabels(it) }
            // getDateTitle and getDatesList both set dateTimes, and only one of them runs,
            // depending on oneDate.
            formDataLive.value = FormData(
                subtitle = if (oneDate) getDateTitle(dates.first()) else null,
                hasZones = !offer.availableZones.isNullOrEmpty(),
                zones = offer.availableZones?.flatten()?.takeIf { it.isNotEmpty() },
                quantity = quantity,
                hasVariableQuantity = quantity?.let { !checkQuantityValidityUseCase.isFixedQuantity(it) },
                hasDay = dates.isNotEmpty() && !oneDate,
                days = if (dates.isNotEmpty() && !oneDate) getDatesList(dates) else null
            )
            // updateDate(0) uses the dateTimes just stored by getDateTitle; both calls launch
            // their own coroutines.
            if (oneDate) updateDate(0)
            if (offer.isOnlyOneZoneAvailable()) updateZone(0)
        }
    }

    /**
     * The zones shown come from the offer itself; an empty list keeps those already set.
     */
    fun setZones(zones: List<OfferZone>) {
        // No change before FormData exists or when the list is the same as the one already set.
        formDataLive.value?.takeIf { zones.isNotEmpty() && it.zones != zones }?.let { formDataLive.value = it.copy(zones = zones) }
    }

    /**
     * index is the position among the distinct zone names shown; the zone is looked up by its
     * name in the list the day choice left.
     */
    fun onZoneSelected(index: Int) {
        // For zones [A, A, B] the names shown are [A, B], and index 1 gives B. An out-of-range
        // index returns without any change.
        val name = formDataLive.value?.zones?.map(OfferZone::zoneLabel)?.distinct()?.getOrNull(index) ?: return
        // The first zone with that name in the list last shown is taken; a zone filtered out by
        // the chosen day is not found.
        val position = offerZones.indexOfFirst { it.zoneLabel == name }
        // The zone error flag is raised only when the name is not in offerZones.
        zonesStateLive.value = position < 0
        if (position >= 0) {
            updateZone(position)
            checkDropDownZone(name)
        }
    }

    fun onDaySelected(index: Int) {
        // An index outside the shown days returns without any change.
        val day = formDataLive.value?.days?.getOrNull(index) ?: return
        viewModelScope.launch {
            // The chosen text is matched against freshly formatted dateTimes, which a zone choice
            // may have narrowed since the days were shown; no match raises the day error flag.
            val position = zoneDateUseCase.getDateStringList(dateTimes, checkDateValidityUseCase).orEmpty().indexOf(day)
            dayStateLive.value = position < 0
            if (position >= 0) {
                updateDate(position)
                checkDropDownDate(day)
            }
        }
    }

    fun setVarQuantity(quantity: Int) {
        // Skips the update when the quantity is unchanged, so no extra validation or price request
        // is made.
        if (modelLive.value?.quantity?.value != quantity) updateQuantity(quantity)
    }

    /**
     * As the sheet's pay button: the form's missing choices are flagged, then the purchase is asked.
     */
    fun onPay() {
        // Ignored while a purchase request is in flight.
        if (modelLive.value?.ctaStatus == CtaStatus.LOADING) return
        modelLive.value?.let { model ->
            dayStateLive.value = model.startDate != null && model.startDate.data == null
            zonesStateLive.value = model.zone != null && model.zone.data == null
            checkEmail(model.email.value)
        }
        // checkCgu and onPurchaseRequest each launch their own coroutine, and onPurchaseRequest
        // still refuses to buy unless the button is ENABLE and an email is set.
        checkCgu()
        onPurchaseRequest()
    }

    /** The feature the offer is bought for, as the tracker read it. */
    val type get() = tracker.selectedFeature

    fun zoneNames(zones: List<OfferZone>): String {
        // Once a zone is chosen the header names it, before that all the offer's zones.
        val chosen = modelLive.value?.zone?.data
        // Repeated names are shown once and joined with the default separator: zones A, A, B give
        // "A, B".
        return (if (chosen != null) listOf(chosen) else zones).map(OfferZone::zoneLabel).distinct().joinToString()
    }


    /**
     * Immutable; every change goes through copy and is republished whole. quantity, zone and both
     * dates are null for offers without those fields.
     */
    data class Model(
        val quantity: QuantityField?,
        val price: Int?,
        val email: FormField,
        val zone: DataFormField<OfferZone>?,
        val endDate: DataFormField<DateTime>?,
        val startDate: DataFormField<DateTime>?,
        val isCguAccepted: Boolean,
        val ctaStatus: CtaStatus = CtaStatus.DISABLE
    ) {
        /**
         * Terms and email are always required. Null optional fields are skipped, and the dates
         * count only when both fields exist; for example, accepted terms, a valid email, no
         * quantity field and an invalid zone give false.
         */
        val formFieldsValid: Boolean
            get() {
                var isValid = isCguAccepted && email.valid
                quantity?.let { isValid = isValid && it.valid }
                zone?.let { isValid = isValid && it.valid }
                if (endDate != null && startDate != null) {
                    isValid = isValid && endDate.valid && startDate.valid
                }

                return isValid
            }
    }

    /**
     * A sealed class, so a when over it in the view can be exhaustive without an else.
     */
    sealed class ViewAction {

        //  Purchase Result
        data class OnRedirectToPayment(val webViewUrl: String, val paymentInfo: PaymentInfo) : ViewAction()
        object OnRedirectToGenericError : ViewAction()
        object OnRedirectToRequestPaymentError : ViewAction()

        // Init Quantity View
        data class ShowFixedQuantityView(val offerQuantity: OfferQuantity): ViewAction()
        data class ShowVarQuantityView(val offerQuantity: OfferQuantity): ViewAction()
        object HideQuantityView: ViewAction()

        // Init Zone View
        data class ShowZoneTitle(val offerZones: List<OfferZone>): ViewAction()
        object ShowZoneView: ViewAction()
        data class UpdateZoneValues(val offerZones: List<String>): ViewAction()
        object HideZoneView: ViewAction()

        //Init Date View
        data class ShowDateTitle(val offerDates: String): ViewAction()
        object ShowDateView: ViewAction()
        data class UpdateDateValues(val offerDates: List<String>): ViewAction()
        object HideDateView: ViewAction()

        //Zone and date update
        data class OnPriceUpdateRequested(val offer: Offer): ViewAction()

        //Email
        data class OnUpdateEmailErrorMessage(val errorMessageRes: Int?): ViewAction()

        //Drop down list
        data class OnUpdateDropDownZoneError(val errorMessageRes: Int?): ViewAction()
        data class OnUpdateDropDownDateError(val errorMessageRes: Int?): ViewAction()

        //Auto Update User Email
        data class OnUpdateEmail(val email: String?) : ViewAction()

        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
    }
}
