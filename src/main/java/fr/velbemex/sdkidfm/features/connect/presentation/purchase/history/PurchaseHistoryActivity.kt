/*
 * Shows the user's purchase history on a Compose screen inside an Activity, driven by a
 * PurchaseHistoryViewModel that is also registered as a lifecycle observer. The view model exposes
 * two LiveData streams. viewState chooses between a list of contract cards, a progress indicator
 * and an error card. viewEvent carries one-off actions that a LaunchedEffect turns into Android
 * calls: dialing, opening the detail or proof screens, closing, or showing a toast. Every click is
 * forwarded to the view model, which decides the next state or event. The Activity does not set
 * view state itself.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.ArrowCard
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.formatPrice

import javax.inject.Inject

@AndroidEntryPoint
class PurchaseHistoryActivity : Hilt_PurchaseHistoryActivity() {

    /**
     * Used only by the lazy viewModel lookup below, so it must be injected before viewModel is
     * first read.
     */
    @Inject
    internal lateinit var viewModelFactoryUser: ViewModelFactory<PurchaseHistoryViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Assigned on every composition inside setContent. Reading it before setContent has run
     * throws, because it is lateinit.
     */
    lateinit var scaffoldState: ScaffoldState

    /**
     * Resolved lazily so the injected factory is available when it is built. ViewModelProvider
     * keys the instance to this Activity's store, so the same view model is returned on later
     * lookups.
     */
    private val viewModel: PurchaseHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactoryUser)[PurchaseHistoryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of viewModel, so the view model is created here, after
        // super.onCreate has let Hilt fill the injected fields.
        lifecycle.addObserver(viewModel)
        setContent {
            scaffoldState = rememberScaffoldState()

            // The view model gets first say on navigation clicks. The Activity's default back
            // handling runs only when onBackPressed() returns false.
            IdfmScaffold(
                title = stringResource(id = R.string.nfc_idfm_purchase_history_title),
                state = scaffoldState,
                onNavigationClick = { if (!viewModel.onBackPressed()) onBackPressed() }
            ) {
                // Error is the initial value, so the error card is drawn until the LiveData emits
                // its first state.
                val viewState: PurchaseHistoryViewModel.ViewState by viewModel
                    .viewState
                    .observeAsState(PurchaseHistoryViewModel.ViewState.Error)
                when (val state = viewState) {
                    is PurchaseHistoryViewModel.ViewState.HistoryLoaded -> {
                        PurchaseHistoryList(state, dateFormatter)
                    }
                    PurchaseHistoryViewModel.ViewState.Loading -> idfmCircularProgressIndicator()
                    PurchaseHistoryViewModel.ViewState.Error -> {
                        Error(
                            primaryClickHandler = { viewModel.loadHistory() },
                            secondaryClickHandler = { viewModel.onErrorCloseClicked() },
                            tertiaryClickHandler = { viewModel.onCallIdfmClicked() }
                        )
                    }
                }
                // Starts as null, which falls into the else branch below and does nothing.
                val event: PurchaseHistoryViewModel.ViewEvent? by viewModel
                    .viewEvent
                    .observeAsState(null)
                // The effect is keyed on the event, so it runs once per distinct value. Emitting
                // an equal event again, such as the same singleton object, does not rerun it.
                LaunchedEffect(event) { when (val ev = event) {
                    PurchaseHistoryViewModel.ViewEvent.FailedToOpenCallIntent ->
                        Toast.makeText(
                            this@PurchaseHistoryActivity,
                            R.string.nfc_idfm_purchase_history_failed_to_open_call,
                            Toast.LENGTH_LONG
                        ).show()

                    is PurchaseHistoryViewModel.ViewEvent.OpenCallIntent -> {
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call.
                        val callIntent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${ev.phoneNumber}")
                        }
                        // startActivity throws when no app can handle the intent. That failure is
                        // reported back to the view model instead of crashing the screen.
                        runCatching { startActivity(callIntent) }
                            .onFailure { viewModel.onCallIntentFailed() }
                    }

                    is PurchaseHistoryViewModel.ViewEvent.OpenContract ->
                        navigationManager.goToPurchaseHistoryDetail(this@PurchaseHistoryActivity, ev.contract)

                    PurchaseHistoryViewModel.ViewEvent.OpenSavPurchaseProof ->
                        navigationManager.goToSavPurchaseProof(this@PurchaseHistoryActivity)

                    // Ends this Activity and returns to whatever screen started it.
                    PurchaseHistoryViewModel.ViewEvent.Close -> finish()

                    else -> Unit
                } }
            }
        }
    }

    /**
     * Anchors the error card to the bottom of the screen. Each handler is passed through
     * unchanged: the screen wires the primary handler to reloading, the secondary to closing, and
     * the tertiary to calling.
     */
    @Composable
    private fun Error(
        primaryClickHandler: () -> Unit,
        secondaryClickHandler: () -> Unit,
        tertiaryClickHandler: () -> Unit
    ) {
        BottomedComposable(modifier = Modifier
            .padding(horizontal = dimens.standardPadding)
            .padding(bottom = dimens.doublePadding),
            bottom = {
                IdfmErrorCard(
                    primaryClickHandler = primaryClickHandler,
                    secondaryClickHandler = secondaryClickHandler,
                    tertiaryClickHandler = tertiaryClickHandler
                )
            }
        )
    }

    /**
     * Receives the formatter as a parameter rather than reading the field, so each card formats
     * dates the same way.
     */
    @Composable
    private fun PurchaseHistoryList(
        viewState: PurchaseHistoryViewModel.ViewState.HistoryLoaded,
        dateFormatter: DateFormatter
    ) {
        // With no contracts, the user sees only the proof-of-purchase button rather than an empty
        // list.
        if (viewState.history.contracts.isEmpty()) {
            EmptyHistory()
        } else {
            // Items are separated by standardPadding, the same value also used as the content
            // padding and the top padding.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(dimens.standardPadding),
                contentPadding = PaddingValues(dimens.standardPadding),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.standardPadding)
                    .scrollable(
                        orientation = Orientation.Vertical,
                        state = rememberScrollState()
                    )
            ) {
                // Builds one card per contract in list order.
                items(viewState.history.contracts) { purchasedContract ->
                    PurchasedContractCard(purchasedContract, dateFormatter)
                }
            }
        }
    }

    @Composable
    private fun PurchasedContractCard(
        contract: PurchasedContract,
        dateFormatter: DateFormatter
    ) {
        // The whole card is clickable. The contract is handed to the view model, whose
        // OpenContract event leads to the detail screen.
        ArrowCard(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                viewModel.onContractClicked(contract)
            },
            content = {
                Column {
                    // The contract's label and the spacer below it come first.
                    contract.label.let { label ->
                        CopyableText(
                            modifier = Modifier.fillMaxWidth(),
                            text = label,
                            style = MaterialTheme.typography.h5,
                            copyLabel = stringResource(id = R.string.a11y_idfm_service_name)
                        )
                        SingleLineSpacer(widthPercentage = 100, alignment = Alignment.CenterVertically)
                    }
                    // When the purchase date is null, the row shows an empty string instead of
                    // being hidden, so every card keeps the same layout.
                    NfcRecap(
                        title = stringResource(id = R.string.nfc_idfm_duplicate_ticket_purchase_date),
                        value = contract.purchaseDate?.let { dateFormatter.formatDate(it) } ?: ""
                    )
                    SingleLineSpacer(widthPercentage = 100, alignment = Alignment.CenterVertically)
                    // This row formats with DAY_MONTH_YEAR_DATE explicitly, while the purchase
                    // date above uses formatDate's default format.
                    NfcRecap(
                        title = stringResource(id = R.string.nfc_idfm_duplicate_ticket_validity_end_date),
                        value = contract.realValidityEnd?.let { dateFormatter.formatDate(it, DateFormatter.DateFormat.DAY_MONTH_YEAR_DATE) } ?: ""
                    )
                    SingleLineSpacer(widthPercentage = 100, alignment = Alignment.CenterVertically)
                    // merge takes the h6 values wherever they are set and keeps
                    // DefaultAmountTextStyle for the rest.
                    NfcRecap(
                        title = stringResource(id = R.string.nfc_idfm_purchase_history_sub_total_title),
                        value = contract.price.formatPrice(),
                        amountTextStyle = DefaultAmountTextStyle.merge(MaterialTheme.typography.h6)
                    )
                }
            }
        )
    }

    /**
     * Passes its own text, so SavButton's fallback label is not used on this path.
     */
    @Composable
    fun EmptyHistory() {
        BottomedComposable(bottom = {
            SavButton(
                onClick = { viewModel.onSavClicked() },
                text = stringResource(id = R.string.nfc_idfm_purchase_history_list_go_to_sav_purchase_proof),
                modifier = Modifier
                    .padding(horizontal = dimens.doublePadding)
                    .padding(bottom = dimens.doublePadding)
            )
        })
    }

    /**
     * text defaults to null and falls back to a generic label string. The button always fills the
     * width on top of the caller's modifier.
     */
    @Composable
    private fun SavButton(
        modifier: Modifier = Modifier,
        text: String? = null,
        onClick: () -> Unit
    ) {
        SecondaryButton(
            modifier = modifier.fillMaxWidth(),
            text = text ?: stringResource(id = R.string.nfc_idfm_purchase_history_go_to_sav_purchase_proof),
            onClick = onClick
        )
    }

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras; callers start it with their
         * own context.
         */
        fun intent(context: Context): Intent = Intent(context, PurchaseHistoryActivity::class.java)
    }

    /**
     * Renders the error layout in both themes with no-op handlers.
     */
    @DarkAndLightPreviews
    @Composable
    fun PreviewErrorDarkAndLight() {
        IdfmTheme {
            Error(
                primaryClickHandler = {},
                secondaryClickHandler = {},
                tertiaryClickHandler = {}
            )
        }
    }

    /**
     * Same error layout as the dark-and-light preview, under a separate preview entry.
     */
    @Composable
    fun PreviewErrorLandscape() {
        IdfmTheme {
            Error(
                primaryClickHandler = {},
                secondaryClickHandler = {},
                tertiaryClickHandler = {}
            )
        }
    }
}
