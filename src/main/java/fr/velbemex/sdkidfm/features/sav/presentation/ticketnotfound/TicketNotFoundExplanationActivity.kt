/*
 * Shows an after-sales screen that explains why a ticket was not found, showing a fixed status
 * heading, the explanation text and, when one was passed, the details of the found contract.
 * Callers build the launch Intent with intent(); onCreate reads the same two extras back by the
 * shared keys and passes them to Content. The injected navigationManager handles every exit except
 * back: contacting the after-sales form with the contract label, or returning to the after-sales
 * home screen.
 */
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.contracts.model.ContractType
import fr.velbemex.sdkidfm.domain.purchase.model.Device
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.ui.SavDetailedContract
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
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
                orderId = 10,
                validityStart = Date(),
                price = 10,
                label = "Ticket -",
                purchaseDate = Date(),
                validityEnd = Calendar.getInstance().also {
                    it.add(Calendar.MONTH, 1)
                }.time,
                quantity = 0,
                type = ContractType.Day,
                status = PurchaseStatus.DELIVERED,
                device = Device(
                    brand = "Google",
                    model = "Nexus 6",
                    deviceName = "Replicant"
                ),
                supportType = NfcSupportType.SecureElement(
                    SecureElementSupportType.ESE
                )
            ),
            explanation = "Mais parce que !!!!"
        )
    }

    companion object {

        /**
         * Key shared by intent() and onCreate; both must use the same value or the contract is
         * read back as null.
         */
        private const val EXTRA_CONTRACT: String = "contract"

        /**
         * Key shared by intent() and onCreate for the explanation text.
         */
        private const val EXTRA_EXPLANATION: String = "explanation"

        /**
         * Builds the launch Intent. A null contract is still stored under its key and comes back
         * as null, which hides the found-ticket card.
         */
        fun intent(
            context: Context,
            contract: PurchasedContract?,
            explanation: String
        ) = Intent(context, TicketNotFoundExplanationActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT, contract)

                putExtra(EXTRA_EXPLANATION, explanation)
        }
    }

    /**
     * Filled by Hilt during super.onCreate, so it is usable from then on; here it is only read
     * inside click callbacks.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before anything touches navigationManager, because the Hilt base class injects
        // fields in this call.
        super.onCreate(savedInstanceState)
        setContent {
            // The safe cast yields null when the extra is absent or of another type, so the screen
            // then shows no contract card.
            val contract = intent.getSerializableExtra(EXTRA_CONTRACT) as? PurchasedContract
            // A missing explanation becomes an empty string, so the message card still shows its
            // heading with an empty text below it.
            val explanation = intent.getStringExtra(EXTRA_EXPLANATION) ?: ""

            Content(contract, explanation)
        }
    }

    @Composable
    private fun Content(
        contract: PurchasedContract?,
        explanation: String
    ) {
        // The navigation icon goes back one screen with onBackPressed, while the close action
        // leaves the whole flow through navigationManager.
        IdfmScaffold(
            title = stringResource(id = R.string.nfc_idfm_sav_header_title),
            onNavigationClick = {
                onBackPressed()
            },
            actions = {
                CloseButton {
                    navigationManager.returnToSavHome(this@TicketNotFoundExplanationActivity)
                }
            }
        ) {
            // The message and contract cards go in the top slot and the action buttons in the
            // bottom slot; the middle slot is left empty.
            BottomedComposable(
                modifier = Modifier
                    .padding(horizontal = dimens.standardPadding)
                    .padding(bottom = dimens.doublePadding),
                top = {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Spacer(Modifier.height(dimens.standardPadding))

                        MessageCard(
                            message = explanation
                        )

                        Spacer(Modifier.height(dimens.doublePadding))

                        FoundTicketInfoCard(contract)
                    }
                },
                bottom = { BottomBar(contract) },
                middle = {}
            )
        }
    }

    /**
     * The title the user looked for, when there is one.
     */
    @Composable
    private fun FoundTicketInfoCard(contract: PurchasedContract?) {
        // Renders nothing at all when the contract is null, so only the message card appears above
        // the buttons.
        contract?.let {
            BasicCard(modifier = Modifier.fillMaxWidth()) {
                SavDetailedContract(contract = it)
            }
        }
    }

    /**
     * Contact the after-sales service about this title, or end the session.
     */
    @Composable
    private fun BottomBar(contract: PurchasedContract?) {
        // Opens the after-sales form with the TICKET_NOT_FOUND code and the contract label as the
        // lost product. The label is null when no contract was passed.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_contact_sav_cta),
            onClick = {
                navigationManager.goToSavForm(this, SavCode.TICKET_NOT_FOUND, lostProduct = contract?.label)
            }
        )
        // Ends the session by going back to the after-sales home, the same destination as the
        // toolbar close button.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_end_session_cta),
            onClick = { navigationManager.returnToSavHome(this) }
        )
    }

    /**
     * Puts the fixed status heading from resources above the caller's message, inside one
     * full-width card.
     */
    @Composable
    private fun MessageCard(modifier: Modifier = Modifier, message: String) {
        BasicCard(
            modifier = modifier.fillMaxWidth(),
        ) {
            Text(
                stringResource(id = R.string.nfc_idfm_sav_ticket_status_message), style = MaterialTheme.typography.body2
            )

            Spacer(Modifier.height(dimens.doublePadding))

            Text(message, style = MaterialTheme.typography.body2)
        }
    }
}
