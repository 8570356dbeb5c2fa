/*
 * Shows a purchase history inside a Compose scaffold and sends the user on to SAV screens through
 * NavigationManager. Hilt injects a view model factory and the navigation manager. onCreate then
 * builds the view model, registers it as a lifecycle observer and sets the Compose content. The
 * content follows the view model's viewState LiveData: HistoryLoaded renders the purchaseHistory
 * LiveData as contract cards, Error renders an error screen, and any other state renders nothing.
 * A card opens technical verifications for its contract, while the error and empty screens offer a
 * button to the SAV form with SavCode.TICKET_NOT_FOUND.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseHistory
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.ui.SavContractSummary
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.ArrowCard
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory

import javax.inject.Inject

@AndroidEntryPoint
internal class SavPurchasesHistoryActivity : Hilt_SavPurchasesHistoryActivity() {

    @Inject
    lateinit var viewModelFactoryUser: ViewModelFactory<SavPurchasesHistoryViewModel>

    /**
     * Lazy because viewModelFactoryUser is a lateinit set only by injection; touching viewModel
     * before super.onCreate would throw UninitializedPropertyAccessException.
     */
    private val viewModel: SavPurchasesHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactoryUser)[SavPurchasesHistoryViewModel::class.java]
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Assigned inside the setContent lambda, so reading it before the first composition throws;
     * rememberScaffoldState keeps one instance across recompositions.
     */
    lateinit var scaffoldState: ScaffoldState

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // This is the first access to the lazy viewModel, and it comes after super.onCreate so the
        // factory is already injected; the view model then receives this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        setContent {
            val orientation = LocalConfiguration.current.orientation
            scaffoldState = rememberScaffoldState()
            // While viewState is still null, or holds any state other than HistoryLoaded or Error,
            // the scaffold body stays empty.
            IdfmScaffold(
                title = stringResource(R.string.nfc_idfm_purchase_history_title),
                onNavigationClick = { finish() },
                state = scaffoldState,
                content = {
                    val uiState by viewModel.viewState.observeAsState()
                    when (val state = uiState) {
                        // purchaseHistory is only observed once the state is HistoryLoaded; if it
                        // has no value yet, nothing is drawn until it emits.
                        SavPurchasesHistoryViewModel.ViewState.HistoryLoaded -> viewModel.purchaseHistory.observeAsState().value?.let { PurchaseHistoryList(it) }
                        // This is the activity's private Error composable, not an exception type.
                        SavPurchasesHistoryViewModel.ViewState.Error -> Error()
                        else -> Unit
                    }
                },
            )
        }
    }

    /**
     * The error text is on top, the fallback button to the ticket-not-found form in the middle,
     * and the explanation below it.
     */
    @Composable
    private fun Error() {
        BottomedComposable(
            modifier = Modifier
                .padding(horizontal = getDimens().standardPadding)
                .padding(bottom = getDimens().doublePadding),
            top = {
                Text(text = stringResource(R.string.nfc_idfm_purchase_history_error))
            },
            middle = {
                TitleNotFoundButton(
                    onClick = { navigationManager.goToSavForm(this@SavPurchasesHistoryActivity, SavCode.TICKET_NOT_FOUND) }
                )
            },
            bottom = {
                Text(text = stringResource(R.string.nfc_idfm_purchase_history_error_description))
            },
        )
    }

    @Composable
    private fun PurchaseHistoryList(history: PurchaseHistory) {
        // An empty contracts list gets its own screen rather than an empty list, so the user still
        // has a way forward.
        if (history.contracts.isEmpty()) {
            EmptyHistory()
        } else {
            // Single column in portrait, two columns in landscape
            OrientationConfiguration(
                portrait = {
                    LazyColumn {
                        // Portrait and landscape render each contract through the same Display, so
                        // a card behaves the same in both layouts.
                        items(history.contracts) { contract -> Display(contract) }
                    }
                },
                landscape = {
                    LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                        items(history.contracts) { contract -> Display(contract) }
                    }
                },
            )
        }
    }

    @Composable
    private fun Display(contract: PurchasedContract) {
        // Inside this lambda `this` is the activity, which goToSavTechnicalVerifications receives
        // along with the tapped contract.
        PurchasedContractCard(
            contract = contract,
            onClick = { navigationManager.goToSavTechnicalVerifications(this, contract) },
        )
    }

    @Composable
    fun EmptyHistory() {
        BottomedComposable(
            top = {
                Text(text = stringResource(R.string.nfc_idfm_purchase_history_empty))
            },
            middle = {
                TitleNotFoundButton(
                    modifier = Modifier
                        .padding(horizontal = getDimens().doublePadding)
                        .padding(bottom = getDimens().doublePadding),
                    onClick = { navigationManager.goToSavForm(this@SavPurchasesHistoryActivity, SavCode.TICKET_NOT_FOUND) }
                )
            }
        )
    }

    @Composable
    private fun TitleNotFoundButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        SecondaryButton(
            modifier = modifier.fillMaxWidth(),
            text = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_still_not_found),
            onClick = onClick
        )
    }

    @Composable
    fun PurchasedContractCard(
        contract: PurchasedContract,
        onClick: () -> Unit,
    ) {
        ArrowCard(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            content = {
                SavContractSummary(contract)
            }
        )
    }

    companion object {
        /**
         * The intent carries no extras; everything this screen shows comes from the view model.
         */
        fun intent(context: Context) = Intent(context, SavPurchasesHistoryActivity::class.java)
    }
}
