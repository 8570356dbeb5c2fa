package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.contracts.model.ContractType
import fr.velbemex.sdkidfm.domain.purchase.model.Device
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.CloseButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
internal class TicketNotFoundExplanationActivity : Hilt_TicketNotFoundExplanationActivity() {

    @Composable
    private fun Preview() {
        Content(
            contract = PurchasedContract(
                contractId = 10,
                validityStartDate = Date(),
                idxEdm = 10,
                cardContractToken = "Ticket -",
                purchaseDate = Date(),
                validityEndDate = Calendar.getInstance().also {
                    // Sample validity ends one month after now.
                    it.add(Calendar.MONTH, 1)
                }.time,
                quantity = 0,
                type = ContractType.Day,
                status = PurchaseStatus.DELIVERED,
                device = Device(
                    manufacturer = "Google",
                    model = "Nexus 6",
                    driverName = "Replicant"
                ),
                centralRegulatedSimSupportType = NfcSupportType.SecureElement(
                    SecureElementSupportType.ESE
                )
            ),
            explanation = "Mais parce que !!!!"
        )
    }

    companion object {

        /**
         * Shared by intent() and onCreate; renaming one side silently drops the value.
         */
        private const val EXTRA_CONTRACT: String = "contract"

        private const val EXTRA_EXPLANATION: String = "explanation"

        fun intent(
            context: Context,
            contract: PurchasedContract?,
            explanation: String
        ) = Intent(context, TicketNotFoundExplanationActivity::class.java).apply {
                // The contract travels as a Serializable extra, and a null contract is read back
                // as null. The extra keys must match the ones read in onCreate.
                putExtra(EXTRA_CONTRACT, contract)

                putExtra(EXTRA_EXPLANATION, explanation)
        }
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects navigationManager during super.onCreate, so this call must come before
        // setContent reads it.
        super.onCreate(savedInstanceState)
        setContent {
            // A missing extra or a value of another type gives null rather than a crash, and
            // Content accepts a null contract.
            val contract = intent.getSerializableExtra(EXTRA_CONTRACT) as? PurchasedContract
            // A missing explanation shows as an empty message under the fixed status text.
            val explanation = intent.getStringExtra(EXTRA_EXPLANATION) ?: ""

            Content(contract, explanation)
        }
    }

    @Composable
    private fun Content(
        contract: PurchasedContract?,
        explanation: String
    ) {
        IdfmScaffold(
            titleText = stringResource(id = R.string.nfc_idfm_sav_header_title),
            onBack = {
                onBackPressed()
            },
            actions = {
                CloseButton {
                    // Close finishes through navigationManager, while the back arrow only goes
                    // through onBackPressed, so the two can end the screen differently.
                    navigationManager.managedResultFinish()
                }
            }
        ) {
            BottomedComposable(
                modifier = Modifier
                    .padding(horizontal = dimens.standardPadding)
                    .padding(bottom = dimens.doublePadding),
                contents = {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Spacer(Modifier.height(dimens.standardSpace))

                        MessageCard(
                            message = explanation
                        )

                        Spacer(Modifier.height(dimens.groupSpace))

                        // The contract may be null here and in BottomBar, so both must handle it.
                        FoundTicketInfoCard(contract)
                    }
                },
                bottomBar = { BottomBar(contract) },
                header = {}
            )
        }
    }

    @Composable
    private fun MessageCard(modifier: Modifier = Modifier, message: String) {
        BasicCard(
            modifier = modifier.fillMaxWidth(),
        ) {
            // The fixed status text always comes first, followed by the caller's explanation.
            NfcIdfmSavText.E2S1R(
                stringResource(id = R.string.nfc_idfm_sav_ticket_status_message)
            )

            Spacer(Modifier.height(dimens.groupSpace))

            NfcIdfmSavText.E2S1R(message)
        }
    }
}
