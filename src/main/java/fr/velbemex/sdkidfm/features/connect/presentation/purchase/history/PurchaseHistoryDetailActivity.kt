/*
 * Shows the details of one purchased contract passed in through the launch intent and, when a
 * proof can be issued for it, drives a proof-sending flow through the view model. onCreate reads
 * the contract, registers the view model as a lifecycle observer, calls setUp only for
 * proof-eligible contracts, then renders a scaffold whose body switches on the view model's
 * uiState. Hidden hands the contract, a date formatter and an action callback to
 * PurchaseHistoryDetail, Loading and LoadingProofSending show a loading screen, Error offers retry
 * or leaving, and SnackBar shows a generic error with a retry action. The contract must be put in
 * the intent by the companion intent() builder, because onCreate casts the extra without a null
 * check.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.VerticalSpace
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.isProofAvailable
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.figmaColors
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.SmallSeparator
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

/**
 * Hilt fills the injected fields through the generated base class during super.onCreate, so
 * anything that reads them, such as the lazy viewModel, must run after that call.
 */
@AndroidEntryPoint
class PurchaseHistoryDetailActivity : Hilt_PurchaseHistoryDetailActivity() {

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PurchaseHistoryDetailViewModel>
    /**
     * Lazy so the factory is first read after injection; ViewModelProvider keeps the instance in
     * the activity's ViewModelStore, so a configuration change reuses the same view model.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PurchaseHistoryDetailViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, recreations included, so the view model receives this activity's
        // lifecycle callbacks each time.
        lifecycle.addObserver(viewModel)
        // Hard cast with no null check: an intent built without KEY_CONTRACT, or carrying another
        // type under it, makes onCreate throw.
        val contract = intent.getSerializableExtra(KEY_CONTRACT) as PurchasedContract
        // setUp runs only for DELIVERED or REFUND contracts; for any other status the view model
        // is never set up here, and uiState stays at whatever it emits on its own.
        if (contract.isProofAvailable()) {
            viewModel.setUp()
        }
        setContent {
            val scaffoldState = rememberScaffoldState()
            IdfmScaffold(
                title = stringResource(id = R.string.nfc_idfm_purchase_history_detail_title),
                onNavigationClick = { onBackPressedDispatcher.onBackPressed() },
                state = scaffoldState
            ) {
                // Hidden is used only while the LiveData has no value yet, so the detail view is
                // the first thing drawn.
                val uiState by viewModel.uiState.observeAsState(PurchaseHistoryDetailUiState.Hidden)
                val localContext = LocalContext.current
                // Binding to a local val gives the smart casts needed to read Error.message and
                // the SnackBar fields, which the delegated uiState cannot provide.
                when (val state = uiState) {
                    PurchaseHistoryDetailUiState.Loading -> {
                        LoadingScreen(modifier = Modifier.fillMaxSize())
                    }
                    is PurchaseHistoryDetailUiState.Error -> {
                        // The message is kept so Retry can pass it back to sendProof unchanged.
                        Error(contract, state.message)
                    }
                    PurchaseHistoryDetailUiState.Hidden -> {
                        // Formatting and the action are passed as lambdas, so
                        // PurchaseHistoryDetail never touches the formatter or the view model
                        // directly.
                        PurchaseHistoryDetail(
                            contract,
                            { dateFormatter.formatDate(it, DateFormatter.DateFormat.DATE_TIME) },
                            { viewModel.makeActionCta(contract) }
                        )
                    }
                    is PurchaseHistoryDetailUiState.SnackBar -> {
                        SnackBarGenericError(state.hide) {
                            // showSnackbar suspends until the snackbar is dismissed, times out or
                            // its retry action is tapped, and the duration comes from the state.
                            val res = scaffoldState.snackbarHostState.showSnackbar(
                                message = localContext.getString(R.string.nfc_idfm_generic_error_message),
                                actionLabel = localContext.getString(R.string.nfc_idfm_common_retry),
                                duration = state.snackBarDuration.duration
                            )
                            // The SnackbarResult goes back through state.hide, letting the caller
                            // tell a tapped retry from a dismissal.
                            state.hide.invoke(res)
                        }
                    }
                    PurchaseHistoryDetailUiState.LoadingProofSending -> {
                        // The same summary header is drawn above the progress text so the contract
                        // stays visible while its proof is sent; messages are empty, and the date
                        // is null when purchaseDate is null.
                        val header = @Composable { HeaderPurchaseSummary(
                            status = contract.status,
                            name = contract.label,
                            messages = emptyList(),
                            supportText = { SupportText(contract = contract) },
                            price = contract.price,
                            formattedDate = contract.purchaseDate?.let { dateFormatter.formatDate(it, DateFormatter.DateFormat.DATE_TIME) }
                        )}
                        LoadingScreen(
                            modifier = Modifier.fillMaxSize(),
                            separator = {
                                header()
                                SmallSeparator()
                            }) {
                            Text(text = stringResource(id = R.string.nfc_idfm_purchase_history_proof_being_send))
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows where a DELIVERED contract was loaded: for a SIM secure element, its supportId; for
     * another secure element, the device's formatted name; for an external card, its supportId.
     * Other statuses or support types render nothing, and a null supportId is shown as an empty
     * string.
     */
    @Composable
    private fun SupportText(contract: PurchasedContract) {
        if (contract.status == PurchaseStatus.DELIVERED) {
            when (val type = contract.supportType) {
                is NfcSupportType.SecureElement -> {
                    if (type.secureElementSupportType == SecureElementSupportType.SIM) {
                        Text(
                            text = stringResource(
                                R.string.nfc_idfm_purchase_history_loaded_sim,
                                contract.supportId ?: ""
                            ),
                            style = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.figmaColors.textSecondary)
                        )
                    } else {
                        // When device is null the chain stops and no text is drawn at all.
                        contract.device
                            ?.let { stringResource(R.string.nfc_idfm_purchase_history_loaded_phone, it.formattedName()) }
                            ?.let { text ->
                                Text(
                                    text = text,
                                    style = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.figmaColors.textSecondary)
                                )
                            }
                    }
                }
                is NfcSupportType.ExternalCard -> {
                    Text(
                        text = stringResource(R.string.nfc_idfm_purchase_history_loaded_navigo_pass, contract.supportId ?: ""),
                        style = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.figmaColors.textSecondary)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Scrolling, centred failure view. Retry calls sendProof again with the same contract and
     * message, while Back finishes the activity without sending.
     */
    @Composable
    private fun Error(
        contract: PurchasedContract,
        message: String
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = getDimens().standardPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(getDimens().standardPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(getDimens().doublePadding))
            Image(painter = painterResource(id = R.drawable.moment_system_error), contentDescription = null)
            VerticalSpace(Modifier)
            Text(text = stringResource(id = R.string.nfc_idfm_purchase_history_proof_send_fail))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.nfc_idfm_common_retry),
                onClick = { viewModel.sendProof(contract, message) })
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.nfc_idfm_purchase_history_back),
                onClick = { finish() })
        }
    }

    companion object {
        private const val KEY_CONTRACT = "contract-key"

        /**
         * Builds the launch intent that onCreate reads; the contract goes in under KEY_CONTRACT
         * and comes back through getSerializableExtra, so callers should use this builder rather
         * than build the intent themselves.
         */
        fun intent(context: Context, contract: PurchasedContract): Intent {
            return Intent(context, PurchaseHistoryDetailActivity::class.java).apply {
                putExtra(KEY_CONTRACT, contract)
            }
        }
    }
}
