/*
 * Shows a Compose purchase screen for one offer: it draws the offer summary, the quantity, day or
 * zone pickers, an email field, a terms checkbox and a pay button. Nothing is drawn until the view
 * model's offer LiveData has a value. User input goes straight to view model methods. The view
 * model publishes LiveData for the model, form data, field errors and a one-shot view action. Each
 * new view action is handed to handleAction, which navigates, shows a toast or starts the
 * read-phone permission check. The permission result then comes back through
 * onRequestPermissionsResult, which either retries the purchase or closes the screen.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.model.OfferQuantity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferType
import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui.PrivacyCheckbox
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferViewModel.FormData
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferViewModel.Model
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.button
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Avatar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.InfoMessageCard
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Severity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.ButtonLink
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.InputField
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryLoadingButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.DropDownExposedMenu

/**
 * Hilt field injection runs inside super.onCreate, so every lateinit field below is only usable
 * after that call. This includes the lazy viewModel, which reads viewModelFactory.
 */
@AndroidEntryPoint
internal class PurchaseOfferActivity : Hilt_PurchaseOfferActivity() {

    /**
     * Runs the read-phone permission flow. It is used when the view model reports
     * MissingReadPhonePermission, and again when the permission result comes back.
     */
    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    // region Injection
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PurchaseOfferViewModel>

    /**
     * Handles every screen change out of this activity: payment, errors, contract details, terms
     * and the account screen.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * The view model is created on first access, and that access must come after injection because
     * it needs viewModelFactory. ViewModelProvider scoped to this activity returns the same
     * instance across configuration changes.
     */
    internal val viewModel: PurchaseOfferViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PurchaseOfferViewModel::class.java)
    }

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars, so insets must be handled by the
        // composables inside setContent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Registers the view model as a lifecycle observer, so it gets this activity's lifecycle
        // events from onCreate onward.
        lifecycle.addObserver(viewModel)
        setContent {
            // observeAsState starts at null and only holds an offer once the LiveData has emitted
            // one.
            val offer = viewModel.offer.observeAsState()

            if (offer.value == null) {
                // nothing to do, we need the offer to display the UI
            } else {
                // Flattens the offer's nested zone lists into one list and passes it on only when
                // it is non-empty. An offer with null or empty zones leaves the view model's zones
                // untouched. This runs again each time this block recomposes.
                offer.value?.availableZones?.flatten()?.takeIf(Collection<*>::isNotEmpty)?.let {
                    viewModel.setZones(it)
                }
                // The else branch is only reached when the observed value is non-null, so the
                // non-null assertion holds here.
                Content(offer.value!!)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the permission dialog helper with two callbacks: the first
        // retries the purchase through onPurchaseRequest, and the second closes the screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults,
            { viewModel.onPurchaseRequest() },
            { finish() }
        )
    }

    // endregion

    // region Actions

    private fun openOffer(offer: Offer) {
        // Opens the contract explanation screen with the same icon chosen for the offer row, plus
        // the offer's title and long description.
        navigationManager.goToContractExplanation(
            this,
            getTicketIcon(offer.type),
            offer.title,
            offer.longDesc
        )
    }

    /**
     * Maps one view action to its side effect. A null action falls into the else branch and is
     * only logged. That happens on first composition, because the LaunchedEffect that calls this
     * method also runs with the initial null value.
     */
    private fun handleAction(viewAction: ViewAction?) {
        when (viewAction) {
            is ViewAction.OnRedirectToPayment -> {
                navigationManager.goToPayment(this, viewAction.webViewUrl, viewAction.paymentInfo)
            }
            is ViewAction.OnPriceUpdateRequested -> {
                // A price update request goes back into the view model, which recomputes the price
                // for the given offer.
                viewModel.updatePrice(viewAction.offer)
            }

            ViewAction.OnRedirectToGenericError -> {
                navigationManager.goToGenericError(this)
            }

            ViewAction.OnRedirectToRequestPaymentError -> {
                navigationManager.goToRequestPaymentError(this)
            }

            ViewAction.NoConnection -> {
                toast(R.string.nfc_idfm_toast_no_connection)
            }
            ViewAction.MissingReadPhonePermission -> {
                // Starts the permission check bound to this activity's lifecycle. Pressing back
                // during the check closes the screen.
                permissionReadPhoneDialog.initPermissionCheck(
                    activity = this,
                    lifecycleOwner = this,
                    onBackPressedListener = { finish() },
                )
            }
            else -> {
                Log.d("[PurchaseOfferActivity]", "unhandled view action : $viewAction")
            }
        }
    }

    // endregion

    // region Content
    @Composable
    private fun Content(offer: Offer) {
        // Each of these four LiveData values is null until its first emission, so every use below
        // either falls back to a default or tolerates null.
        val avatarState by viewModel.avatarState.observeAsState()
        val formData by viewModel.formData.observeAsState()
        val viewAction by viewModel.viewAction.observeAsState()
        val model by viewModel.model.observeAsState()
        // This is keyed on the latest viewAction, so it runs only when a new action arrives.
        LaunchedEffect(viewAction) {
            handleAction(viewAction)
        }
        IdfmScaffold(
            onNavigationClick = { onSupportNavigateUp() },
            title = stringResource(R.string.nfc_idfm_cta_buy),
            actions = {
                Avatar(
                    state = avatarState ?: AvatarState.Anonymous(),
                    onClick = {
                        lifecycleScope.launch {
                            // Opens the user account or connection screen from a coroutine in the
                            // activity's lifecycle scope, so the launch is cancelled if the
                            // activity is destroyed.
                            navigationManager.goToUserAccountOrConnection(this@PurchaseOfferActivity, 0)
                        }
                    }
                )
            },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(dimens.standardPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The model's price may be null before the model arrives. Its total is computed
                // once here and reused both for the offer row and for the pay button label.
                val price = model?.price
                val formattedPrice = viewModel.offerTotalPriceUseCase.getTotalPrice(price)
                OfferDetailsView(offer, formData, formattedPrice)
                Spacer(modifier = Modifier.height(dimens.doublePadding))
                ShowQuantity(
                    formData,
                    model,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                bottomStart = dimens.standardPadding,
                                bottomEnd = dimens.standardPadding
                            )
                        )
                        .background(colorResource(id = R.color.dialog_background))
                        .padding(dimens.standardPadding)
                )
                Spacer(modifier = Modifier.height(dimens.standardPadding))
                EmailInput(
                    model?.email?.value ?: "",
                    { viewModel.checkEmail(it) }
                )
                Spacer(modifier = Modifier.height(dimens.mediumPadding))
                // The information card is left out only for the Topup feature. Every other feature
                // shows it.
                if (viewModel.type != NfcSelectedFeature.Topup) {
                    InfoMessageCard(
                        modifier = Modifier.fillMaxWidth(),
                        severity = Severity.INFO_MESSAGE,
                        title = stringResource(id = R.string.nfc_idfm_offer_info_title),
                        message = stringResource(id = R.string.nfc_idfm_offer_info_description),
                    )
                }
                Spacer(modifier = Modifier.height(dimens.mediumPadding))
                Spacer(modifier = Modifier.weight(1f))
                // This LiveData only switches the error message on the checkbox. Whether the box
                // is ticked comes from model.isCguAccepted.
                val privacyCheckboxState by viewModel.cguError.observeAsState()
                Box(modifier = Modifier.padding(start = dimens.halfPadding)) {
                    // Each tick or untick is sent to updatePrivacy. The checked state is redrawn
                    // from model.isCguAccepted once the view model publishes it.
                    PrivacyCheckbox(
                        onValueChanged = { viewModel.updatePrivacy(it) },
                        textId = privacyCheckboxState,
                        checked = model?.isCguAccepted ?: false
                    )
                }
                Spacer(modifier = Modifier.height(dimens.standardPadding))

                // A total of exactly 0f gives a label with no amount. Any other total is formatted
                // into the label, for example 12.5f gives the priced variant with 12.5.
                val text = if (formattedPrice == 0f) {
                    getString(R.string.nfc_idfm_offer_pay_with_card)
                } else {
                    getString(R.string.nfc_idfm_offer_pay_with_card_price, formattedPrice)
                }

                // While ctaStatus is LOADING the button shows its loading state. onClick still
                // points to onPay.
                val isLoading = model?.ctaStatus == CtaStatus.LOADING
                PrimaryLoadingButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    loading = isLoading,
                    onClick = { viewModel.onPay() },
                )
                // Records the terms tracking event before opening the terms screen, so each tap is
                // tracked once per navigation.
                ButtonLink(
                    text = stringResource(R.string.nfc_idfm_topup_detail_pass_bloc3_cgvu),
                    onClick = {
                        viewModel.trackNfcIdfmCatalogOfferCgu()
                        navigationManager.goToCgu(this@PurchaseOfferActivity)
                    },
                )
            }
        }
    }

    /**
     * Draws the tappable offer row: icon, title, optional subtitle, optional zone line and a "see
     * details" link, with the price on the right. Its corner shape depends on whether a picker
     * block is drawn underneath, as decided by getShape.
     */
    @Composable
    private fun OfferDetailsView(offer: Offer, formData: FormData?, price: Float) {
        Spacer(modifier = Modifier.height(dimens.standardPadding))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { openOffer(offer) }
                .clip(getShape(formData))
                .background(colorResource(id = R.color.dialog_background))
                .padding(dimens.standardPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimens.standardPadding),
        ) {
            Image(
                painter = painterResource(id = (getTicketIcon(offer.type))),
                contentDescription = "",
            )
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = offer.title,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h6
                )
                // The subtitle line only appears when the form data carries one.
                formData?.subtitle?.let {
                    Text(
                        it,
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body2
                    )
                }
                // The zone line needs both hasZones == true and a non-null zone list. The == true
                // check also lets Kotlin treat formData as non-null inside the branch.
                if (formData?.hasZones == true) {
                    formData.zones?.let {
                        Text(
                            text = getString(
                                R.string.nfc_idfm_bottom_sheet_navigo_header_zone,
                                viewModel.zoneNames(it)
                            ),
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
                Text(
                    getString(R.string.nfc_idfm_offer_see_details),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.body2
                )
            }
            // A zero total hides the price text, matching the pay button, which drops the amount
            // at 0f.
            if (price != 0f) {
                Text(
                    text = getString(R.string.nfc_idfm_offer_formatted_price, price),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h6
                )
            }
        }
    }

    // Rounded on every corner when nothing is shown below the offer, else only on top
    @Composable
    fun getShape(formData: FormData?): RoundedCornerShape {
        // This test is the exact negation of the one in DayZoneQuantityView and also requires a
        // null quantity, so full rounding happens only when ShowQuantity draws nothing below the
        // row. For example, no quantity, hasDay false and one zone gives all four corners rounded.
        // Null formData, or a null hasDay, gives only the top corners, because the picker block is
        // then drawn below.
        return if (formData?.quantity == null && formData != null && formData.hasDay == false &&
            (formData.zones == null || formData.zones.size <= 1)
        ) {
            RoundedCornerShape(dimens.standardPadding)
        } else {
            RoundedCornerShape(topStart = dimens.standardPadding, topEnd = dimens.standardPadding)
        }
    }

    /**
     * A non-null quantity gives a quantity row, with either a counter or two fixed choices.
     * Otherwise the day and zone pickers are delegated to DayZoneQuantityView with the same
     * modifier, so the block keeps the rounded bottom and background.
     */
    @Composable
    private fun ShowQuantity(
        formData: FormData?,
        model: Model?,
        modifier: Modifier = Modifier
    ) {
        if (formData?.quantity != null) {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(dimens.standardPadding),
            ) {
                val titleRef = R.string.nfc_idfm_offer_quantity_title
                Text(
                    text = stringResource(id = titleRef),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h6
                )
                if (formData.hasVariableQuantity == true) {
                    // A model with no quantity yet starts the pickers from 0.
                    ShowVarQuantityView(formData.quantity, model?.quantity?.value ?: 0)
                } else {
                    ShowFixedQuantityView(formData.quantity, model?.quantity?.value ?: 0)
                }
            }
        } else {
            DayZoneQuantityView(formData, modifier, model)
        }
    }

    @Composable
    fun ShowFixedQuantityView(quantity: OfferQuantity, index: Int) {
        // A single remembered Boolean is shared by both buttons. The first button is highlighted
        // while it is true and the second while it is false. An index of 0 or 1 highlights the
        // first button and 2 highlights the second. Because remember has no key, a later index
        // change does not reset the highlight. Only a click calls updateQuantity, so the initial
        // highlight sends nothing to the view model.
        val oneClicked = remember { mutableStateOf(index <= 1) }
        ButtonFixedQuantity(
            quantity = viewModel.getFixedQuantityMin(quantity),
            selected = true,
            state = oneClicked,
            text = stringResource(id = R.string.nfc_idfm_accessibility_offer_quantity_1)
        )
        ButtonFixedQuantity(
            quantity = viewModel.getFixedQuantityMax(quantity),
            selected = false,
            state = oneClicked,
            text = stringResource(id = R.string.nfc_idfm_accessibility_offer_quantity_2)
        )
    }

    @Composable
    private fun ShowVarQuantityView(quantity: OfferQuantity, index: Int) {
        // The count is seeded once from the model's quantity and then kept locally. setVarQuantity
        // runs on every recomposition, pushing the current count to the view model after each
        // step.
        val plusQuantity: MutableState<Int> = remember { mutableStateOf(index) }
        viewModel.setVarQuantity(plusQuantity.value)
        val min = quantity.quantityMin
        val max = quantity.quantityMax
        ButtonVarQuantity(
            text = "-",
            contentDescription = stringResource(id = R.string.nfc_idfm_accessibility_offer_minus_sign),
            state = plusQuantity,
            value = min,
        ) {
            // Decrements stop at min and increments stop at max. For example, with min 1, max 3
            // and a start at 1, '-' does nothing and '+' goes to 2, then 3, then stops.
            if (plusQuantity.value > min) plusQuantity.value--
        }
        Text(
            text = plusQuantity.value.toString(),
            color = MaterialTheme.colors.onPrimary
        )
        ButtonVarQuantity(
            text = "+",
            contentDescription = stringResource(id = R.string.nfc_idfm_accessibility_offer_plus_sign),
            state = plusQuantity,
            value = max,
        ) {
            if (plusQuantity.value < max) plusQuantity.value++
        }
    }

    @Composable
    private fun DayZoneQuantityView(
        formData: FormData?,
        modifier: Modifier = Modifier,
        model: Model?,
    ) {
        // The picker block is drawn unless the form data exists with hasDay false and at most one
        // zone. This is the condition under which getShape rounds the offer row on every corner.
        if (!(formData != null && formData.hasDay == false && (formData.zones == null || formData.zones.size <= 1))) {
            Column(modifier = modifier) {
                val dayError by viewModel.dayState.observeAsState()
                val zonesError by viewModel.zonesState.observeAsState()
                // The day menu needs hasDay strictly true. A null hasDay draws the column without
                // a day menu.
                if (formData != null && formData.hasDay == true) {
                    val dayDescription = stringResource(R.string.nfc_idfm_offer_choose_day)
                    DropDownExposedMenu(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics {
                                contentDescription = dayDescription
                            },
                        label = R.string.nfc_idfm_offer_choose_day,
                        items = formData.days?.takeIf { it.size > 1 } ?: emptyList(),
                        selected = model?.startDate?.display ?: "",
                        error = if (dayError == true) stringResource(R.string.nfc_idfm_bottom_sheet_please_enter_your_day) else null,
                        onSelect = { viewModel.onDaySelected(it) }
                    )
                }
                Spacer(modifier = Modifier.height(dimens.halfPadding))
                val zones = formData?.zones
                if (zones != null && zones.size > 1) {
                    val zonesDescription = stringResource(R.string.nfc_idfm_offer_choose_areas)
                    DropDownExposedMenu(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics {
                                contentDescription = zonesDescription
                            },
                        label = R.string.nfc_idfm_offer_choose_areas,
                        items = zones.map { zone -> zone.zoneLabel }
                            .distinct()
                            .map { text -> getString(R.string.nfc_idfm_bottom_sheet_navigo_header_zone, text) },
                        prices = zones.distinctBy { zone -> zone.zoneLabel }
                            .map(OfferZone::unitPrice)
                            .map { price ->
                                getString(
                                    R.string.nfc_idfm_offer_formatted_price,
                                    viewModel.offerTotalPriceUseCase.getTotalPrice(price)
                                )
                            },
                        selected = model?.zone?.display ?: "",
                        error = if (zonesError == true) stringResource(R.string.nfc_idfm_bottom_sheet_please_fill_in_your_zones) else null,
                        onSelect = { viewModel.onZoneSelected(it) }
                    )
                }
            }
        }
    }

    @Composable
    fun EmailInput(value: String, onValueChange: (String) -> Unit) {
        // The error text depends only on the emailError LiveData. The field value comes from the
        // model's email, and every keystroke goes to checkEmail, so the text shown is whatever the
        // view model stores back.
        val isEmailInvalid by viewModel.emailError.observeAsState()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimens.standardPadding))
                .background(colorResource(id = R.color.dialog_background))
                .padding(dimens.standardPadding),
            horizontalArrangement = Arrangement.spacedBy(dimens.standardPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    stringResource(R.string.nfc_idfm_offer_receipt_content),
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.height(dimens.halfPadding))
                Text(
                    text = stringResource(R.string.nfc_idfm_offer_required_field),
                    color = colorResource(id = R.color.grey_text),
                    style = MaterialTheme.typography.caption
                )
                Spacer(modifier = Modifier.height(dimens.standardPadding))
                val emailDescription = stringResource(R.string.nfc_idfm_offer_placeholder_email)
                InputField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            contentDescription = emailDescription
                        },
                    label = { Text(stringResource(R.string.nfc_idfm_sav_purchase_proof_email)) },
                    placeholder = { Text(stringResource(R.string.nfc_idfm_offer_placeholder_email)) },
                    error = if (isEmailInvalid == true) {
                        stringResource(R.string.nfc_idfm_navigoconnect_email_error_regex)
                    } else {
                        null
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                )
            }
        }
    }

    /**
     * A '-' or '+' button whose look flips when the shared count equals its bound. At the bound it
     * becomes transparent with an onPrimary border and text, for example '+' once the count
     * reaches max. It stays enabled, and the click handler enforces the limit.
     */
    @Composable
    private fun ButtonVarQuantity(
        text: String,
        contentDescription: String,
        state: MutableState<Int>,
        value: Int,
        onClick: () -> Unit
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .heightIn(min = ButtonDefaults.MinHeight)
                .defaultMinSize(minWidth = ButtonDefaults.MinHeight)
                .semantics { this.contentDescription = contentDescription },
            enabled = true,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (state.value == value) colorResource(id = android.R.color.transparent) else MaterialTheme.colors.primary
            ),
            border = BorderStroke(
                dimens.buttonStrokeWidth,
                color = if (state.value == value) MaterialTheme.colors.onPrimary else MaterialTheme.colors.primary
            ),
            shape = MaterialTheme.shapes.button,
        ) {
            Text(
                text = text,
                color = if (state.value == value) MaterialTheme.colors.onPrimary else MaterialTheme.colors.surface
            )
        }
    }

    /**
     * One of the two fixed-quantity buttons. A click sets the shared flag to this button's
     * selected value, highlighting it and clearing the other, then sends this button's quantity to
     * updateQuantity.
     */
    @Composable
    private fun ButtonFixedQuantity(
        quantity: Int,
        selected: Boolean,
        state: MutableState<Boolean>,
        text: String
    ) {
        Button(
            onClick = {
                state.value = selected
                viewModel.updateQuantity(quantity)
            },
            modifier = Modifier
                .heightIn(min = ButtonDefaults.MinHeight)
                .defaultMinSize(minWidth = ButtonDefaults.MinHeight),
            enabled = true,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (state.value == selected) MaterialTheme.colors.primary else colorResource(id = android.R.color.transparent)
            ),
            border = BorderStroke(
                dimens.buttonStrokeWidth,
                color = if (state.value == selected) MaterialTheme.colors.primary else MaterialTheme.colors.onPrimary
            ),
            shape = MaterialTheme.shapes.button,
        ) {
            Text(
                text = quantity.toString(),
                modifier = Modifier.semantics { contentDescription = text },
                color = if (state.value == selected) MaterialTheme.colors.surface else MaterialTheme.colors.onPrimary
            )
        }
    }

    /**
     * The when expression has no else branch, so it must cover every OfferType. Adding a type
     * without an icon here stops the build.
     */
    private fun getTicketIcon(type: OfferType): Int {
        return when (type) {
            OfferType.Month -> R.drawable.ic_ticket_month
            OfferType.Ticket -> R.drawable.ic_ticket_tplus
            OfferType.Week -> R.drawable.ic_ticket_week
            OfferType.Day -> R.drawable.ic_ticket_day
            OfferType.MusicFestival -> R.drawable.ic_ticket_music
            OfferType.RoissyOrlyBus -> R.drawable.ic_ticket_airport
            OfferType.TeenagerWeekend -> R.drawable.ic_ticket_youth
            OfferType.Antipollution -> R.drawable.ic_ticket_antipollution
            OfferType.Unknown -> R.drawable.ic_ticket_generic
        }
    }
    // endregion
    companion object {
        /**
         * The intent carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PurchaseOfferActivity::class.java)
        }
    }
}
