/*
 * Shows the detail screen for one transport contract passed in through the launching Intent, built
 * with Jetpack Compose inside a Hilt-injected activity. The contract travels as a Serializable
 * Input extra. onCreate reads it, registers the view model as a lifecycle observer and asks it to
 * load the contract, while the composition observes the view model's LiveData and renders Content
 * once a model is present. Content stacks a header, an illustration, a card whose button starts
 * validation through the navigation manager, and a details card. onActivityResult reacts to a
 * successful account-connection result by asking the navigation manager to route the user onward.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domain.contracts.model.IconType
import fr.velbemex.sdkidfm.domain.contracts.model.ImageType
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.catalog.presentation.common.TitleWithQuantity
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.idfm
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.link
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.subtitle
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.ValidityDateText
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.ZoneText
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TicketDetailActivity : Hilt_TicketDetailActivity() {

    /**
     * Wraps the contract so it can travel as a single Serializable extra; serializing Input also
     * serializes the contract field, so Contract has to be serializable as well or putExtra's
     * write will fail at runtime.
     */
    data class Input(val contract: Contract) : Serializable

    companion object {
        /**
         * Builds an explicit intent whose extra key is Input's class name, the same key onCreate
         * reads back; changing the key on only one side leaves onCreate with a null extra and a
         * failing cast.
         */
        fun intent(context: Context, contract: Contract): Intent = Intent(
            context,
            TicketDetailActivity::class.java
        ).putExtra(Input::class.java.name, Input(contract))
    }

    /**
     * Passed to DetailsCard from Content; Preview assigns it by hand because Content reads it and
     * an unset lateinit would throw.
     */
    @Inject
    lateinit var dateFormater: DateFormatter

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Consumed only by the lazy viewModel below, so it must be injected before that property is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TicketDetailViewModel>

    /**
     * Lazy so the provider is built on first access, which onCreate makes after super.onCreate,
     * once Hilt has injected viewModelFactory; ViewModelProvider returns the same instance for
     * this activity across configuration changes.
     */
    private val viewModel: TicketDetailViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[TicketDetailViewModel::class.java]
    }

    /**
     * Renders Content with a fixed sample contract and the Demat feature, so the preview shows the
     * scan/inspection variant rather than the wallet one.
     */
    @DarkAndLightPreviews
    @Composable
    fun Preview() {
        // Content passes dateFormater to DetailsCard, and no injection runs for a preview, so it
        // is set directly here.
        dateFormater = DateFormatter()
        Content(
            TicketDetailViewModel.Model(
                contract = Contract(
                    1,
                    "title",
                    Date(),
                    500,
                    ContractStatus.Valid,
                    "http://transport.example",
                    "http://transport.example",
                    "description",
                    IconType.Day,
                    ImageType.Day,
                    Date(),
                    Date(),
                    "1-5"
                ),
                feature = NfcSelectedFeature.Demat
            )
        )
    }

    /**
     * Lays out, top to bottom, header, illustration, validation card and details card in one
     * vertically scrolling column, so tall content stays reachable on small screens.
     */
    @Composable
    fun Content(model: TicketDetailViewModel.Model) {
        IdfmScaffold(
            title = stringResource(R.string.nfc_idfm_topup_detail_pass_title),
            onNavigationClick = { onBackPressed() }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(dimens.standardPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Header(model.contract)
                Spacer(Modifier.height(dimens.mediumPadding))
                Illustration(model.feature)
                Spacer(Modifier.height(dimens.mediumPadding))
                ValidateCard(
                    feature = model.feature,
                    onClick = {
                        lifecycleScope.launch {
                            navigationManager.goToValidation(this@TicketDetailActivity)
                        }
                    }
                )
                Spacer(Modifier.height(dimens.mediumPadding))
                DetailsCard(
                    model.contract,
                    dateFormater,
                    {}
                )
            }
        }
    }

    /**
     * The text column takes all width left over by weight(1f), leaving the logo a fixed
     * doubleAssetSize square at the right edge.
     */
    @Composable
    private fun Header(contract: Contract) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                TitleWithQuantity(contract)
                // Dates appear only when the contract has a validity date; the zone line below is
                // always shown, whatever zonesLabel holds.
                if (contract.noValidityDate().not()) {
                    ValidityDateText(
                        contract.startDate,
                        contract.endDate,
                        style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.subtitle)
                    )
                }
                ZoneText(
                    zone1 = contract.zonesLabel,
                    style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.subtitle)
                )
            }
            Spacer(Modifier.width(dimens.standardPadding))
            Image(
                painter = painterResource(id = R.drawable.ic_idfm),
                modifier = Modifier
                    .height(dimens.doubleAssetSize)
                    .width(dimens.doubleAssetSize),
                contentDescription = null
            )
        }
    }

    /**
     * Only Topup gets the top-up illustration; every other feature, Demat included, falls back to
     * the tickets illustration.
     */
    @Composable
    private fun Illustration(feature: NfcSelectedFeature) {
        Image(
            painter = painterResource(
                id = if (feature == NfcSelectedFeature.Topup)
                    R.drawable.ic_illustration_topup else R.drawable.ic_illustration_tickets
            ),
            contentDescription = null
        )
    }

    /**
     * Icon, caption and button label all branch on the same feature == Topup test, giving the
     * wallet set for Topup and the scan/inspection set for any other feature; the button's
     * weight(1f) gives it whatever width the icon column leaves.
     */
    @Composable
    private fun ValidateCard(
        feature: NfcSelectedFeature,
        onClick: () -> Unit
    ) {
        BasicCard {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(dimens.halfPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(
                            id = if (feature == NfcSelectedFeature.Topup)
                                R.drawable.ic_vector_wallet
                            else R.drawable.ic_baseline_qr_code_scanner_24
                        ),
                        modifier = Modifier
                            .width(dimens.doubleAssetSize)
                            .height(dimens.doubleAssetSize),
                        contentDescription = null
                    )
                    Spacer(Modifier.height(dimens.halfPadding))
                    Text(
                        text = stringResource(
                            id = if (feature == NfcSelectedFeature.Topup)
                                R.string.nfc_idfm_use_your_wallet_paygateway
                            else R.string.nfc_idfm_scan_your_ticket
                        ),
                        style = MaterialTheme.typography.caption,
                        color = MaterialTheme.colors.idfm,
                        textAlign = TextAlign.Center
                    )
                }

                Button(
                    onClick = onClick,
                    shape = MaterialTheme.shapes.medium,
                    content = {
                        Text(
                            text = stringResource(
                                id = if (feature == NfcSelectedFeature.Topup)
                                    R.string.nfc_idfm_use_wallet
                                else R.string.nfc_idfm_inspection
                            ),
                            style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onPrimary)
                        )
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimens.halfPadding)
                )
            }
        }
    }

    /**
     * Mirrors the header's date and zone rules under a single-line, ellipsized title, with a
     * link-styled text on the right that calls onClick when tapped.
     */
    @Composable
    private fun DetailsCard(
        contract: Contract,
        formatter: DateFormatter,
        onClick: () -> Unit
    ) {
        BasicCard {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(dimens.halfPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Text(
                        text = contract.title,
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colors.onSurface,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(Modifier.height(dimens.halfPadding))
                    // Same rule as the header: the date range is drawn only when the contract has
                    // validity dates.
                    if (contract.noValidityDate().not()) {
                        ValidityDateText(
                            contract.startDate,
                            contract.endDate,
                            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.subtitle)
                        )
                    }
                    ZoneText(
                        zone1 = contract.zonesLabel,
                        style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.subtitle)
                    )
                }
                Text(
                    text = stringResource(id = R.string.nfc_idfm_topup_detail_text_info),
                    maxLines = 1,
                    modifier = Modifier.clickable { onClick() },
                    color = MaterialTheme.colors.link,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }

    /**
     * The order matters: content is installed first and stays empty until viewData emits, the
     * observer is registered before loadData, and loading runs after the view model's factory has
     * been injected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // observeAsState starts at null, so nothing is drawn until the view model publishes
            // its first model.
            val data = viewModel.viewData.observeAsState().value
            data?.let {
                Content(it)
            }
        }
        // If the activity was not started with the intent() helper, the extra is missing and
        // casting null to the non-null Input throws here.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        // Registering the view model as a lifecycle observer lets it follow this activity's
        // lifecycle events from creation on.
        lifecycle.addObserver(viewModel)
        viewModel.loadData(input.contract)
    }

    /**
     * Only a RESULT_OK returning with the CONNECT_FOR_USER_ACCOUNT request code is acted on; any
     * other combination of request and result code is ignored after the base call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == RESULT_OK && requestCode == RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode -> {
                // Runs in lifecycleScope and hands the navigation manager this activity together
                // with the same request code, so the routing is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    this@TicketDetailActivity.let {
                        navigationManager.goToUserAccountOrConnection(
                            it,
                            RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode
                        )
                    }
                }
            }

        }
    }
}
