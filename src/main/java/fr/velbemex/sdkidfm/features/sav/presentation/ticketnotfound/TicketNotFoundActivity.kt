/*
 * Shows a Compose screen saying a ticket was not found, with one card that opens the
 * purchases-history screen. onCreate installs Content as the activity's content. Content puts a
 * title, a spacer and a navigation card inside IdfmScaffold, whose navigation click calls
 * onBackPressed. The card's click goes through the injected navigationManager, and the companion
 * intent builds the Intent that starts this activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.CardWithNavigation
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.typography.Title
import javax.inject.Inject

@AndroidEntryPoint
class TicketNotFoundActivity : Hilt_TicketNotFoundActivity() {

    /**
     * Hilt sets this during super.onCreate, so Content, installed after that call, can reach it;
     * it is read only inside the click lambda.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    @Composable
    fun Content() {
        IdfmScaffold(
            title = stringResource(R.string.nfc_idfm_sav_header_title),
            onNavigationClick = { onBackPressed() }
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = dimens.standardPadding,
                        top = dimens.doublePadding,
                        end = dimens.standardPadding,
                        bottom = dimens.standardPadding
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                Title(text = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_title))
                Spacer(modifier = Modifier.height(dimens.doublePadding))
                CardWithNavigation(
                    content = stringResource(R.string.nfc_idfm_sav_ticket_not_found_content),
                    navigationLabel = stringResource(R.string.nfc_idfm_sav_ticket_not_found_next),
                    onClick = { navigationManager.goToSavPurchasesHistory(this@TicketNotFoundActivity) }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content must be installed after super.onCreate, so that injection has already happened
        // when the screen can be clicked.
        setContent {
            Content()
        }
    }

    /**
     * Content reads navigationManager only when the card is clicked, so this preview can render
     * without injection.
     */
    @Preview
    @Composable
    private fun Preview() {
        Content()
    }

    companion object {
        /**
         * Takes any Context, and the caller starts the returned Intent; no extras are added.
         */
        fun intent(context: Context) = Intent(context, TicketNotFoundActivity::class.java)
    }
}
