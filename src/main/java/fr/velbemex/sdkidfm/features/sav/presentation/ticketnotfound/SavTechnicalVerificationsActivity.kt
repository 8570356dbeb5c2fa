/*
 * Shows an after-sales diagnostic screen for a ticket the user could not find, and drives it from
 * a view model's LiveData of ViewState values. On first creation it reads an optional purchased
 * contract from the launch intent. It then asks the view model either to investigate that contract
 * or to report that nothing was found in the purchase history. Each published state is drawn as
 * one of a few card layouts (contract details or Calypso identifier, plus a message, sometimes
 * with a call-to-action), or it opens another screen through NavigationManager. Results from the
 * Calypso number input screen and the pass-content screen come back through onActivityResult and
 * are fed into the view model. onResume re-triggers the third-party app check while that state is
 * current.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavTechnicalVerificationsViewModel.ViewState
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.ui.SavDetailedContract
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.CardWithNavigation
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

@AndroidEntryPoint
class SavTechnicalVerificationsActivity : Hilt_SavTechnicalVerificationsActivity() {

    /**
     * Opens every sub-screen this activity delegates to: Calypso input, the SAV form, top-up and
     * the third-party app downloads; each call receives this activity as context.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Factory handed to ViewModelProvider, so the view model is built with the dependencies that
     * Hilt supplies to the factory.
     */
    @Inject
    lateinit var viewModelFactoryUser: ViewModelFactory<SavTechnicalVerificationsViewModel>

    /**
     * Lazy so that the first access happens after injection (in onCreate). ViewModelProvider keeps
     * the same instance across configuration changes, so viewState survives a rotation, which the
     * null check in onCreate relies on.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactoryUser)[SavTechnicalVerificationsViewModel::class.java]
    }

    /**
     * Assigned inside setContent on composition; reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scaffoldState: ScaffoldState

    /**
     * Wrapper stored as a Serializable extra under its own class name; a null contract means the
     * user arrived without selecting a purchase, and onCreate then reports the contract as not
     * found.
     */
    data class Input(
        val contract: PurchasedContract? = null
    ) : Serializable

    companion object {

        /**
         * Tag used to log each view state the screen renders.
         */
        const val LOG_TAG = "SavTechVerifActivity"

        /**
         * Request code passed when launching the Calypso input screen and matched in
         * onActivityResult to recognise its result.
         */
        const val CALYPSO_NUMBER_REQUEST_CODE = 3847479

        /**
         * Builds the launch intent. The extra key Input::class.java.name must match the reads in
         * onCreate and onActivityResult. Those reads cast the extra straight to Input, so they
         * expect it to be present.
         */
        fun intent(
            context: Context,
            contract: PurchasedContract? = null
        ): Intent {
            return Intent(
                context,
                SavTechnicalVerificationsActivity::class.java
            ).putExtra(Input::class.java.name, Input(contract))
        }
    }

    /**
     * Base layout: a column with a card holding either the contract details or the Calypso
     * identifier line, followed by a message card; every caller in this class keeps the default
     * scrollable = true.
     */
    @Composable
    private fun Content(
        modifier: Modifier = Modifier,
        contract: PurchasedContract?,
        message: String,
        calypsoId: String?,
        scrollable: Boolean = true
    ) {
        val dimens = getDimens()

        // When scrollable is false the column does not scroll itself and relies on whatever
        // contains it.
        val scrollableModifier = if (scrollable) {
            Modifier.verticalScroll(rememberScrollState())
        } else Modifier

        // Padding is applied before fillMaxWidth, so the content is inset from both screen edges
        // while the column still spans the width.
        Column(
            modifier = modifier
                .padding(horizontal = dimens.standardPadding)
                .fillMaxWidth()
                .then(scrollableModifier),
            verticalArrangement = Arrangement.spacedBy(dimens.standardPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // spacedBy only inserts gaps between children, so this leading spacer gives the first
            // card a top margin of the same size.
            Spacer(modifier = Modifier.height(dimens.standardPadding))

            BasicCard(modifier = Modifier.fillMaxWidth()) {
                // The contract takes precedence: when both a contract and a calypsoId are present,
                // only the contract details are shown.
                if (contract != null) {
                    SavDetailedContract(contract = contract)
                } else {
                    ContentCalypsoId(calypsoId)
                }
            }

            // The bottom padding keeps the last card clear of the scroll end, because spacedBy
            // adds no space after the final child.
            MessageCard(
                modifier = Modifier.padding(bottom = dimens.standardPadding),
                message = message
            )
        }
    }

    /**
     * Preview with no contract and no identifier, so the card shows the unknown-Calypso-id text
     * and an empty message card.
     */
    @Composable
    @Preview
    private fun ContentPreview() {
        IdfmTheme {
            Content(
                contract = null,
                message = "",
                calypsoId = null
            )
        }
    }

    /**
     * Preview of the identifier line alone; with a null id it renders the unknown-id string.
     */
    @Composable
    @Preview
    private fun ContentCalypsoIdPreview() {
        IdfmTheme {
            ContentCalypsoId(calypsoId = null)
        }
    }

    /**
     * Preview with every argument null, which exercises the fallbacks to empty strings in the
     * navigation card.
     */
    @Composable
    @Preview
    private fun ContentWithInteractionPreview() {
        IdfmTheme {
            ContentWithInteraction(
                contract = null,
                calypsoId = null,
                message = null,
                cta = null,
                onCtaClick = {}
            )
        }
    }

    /**
     * This preview shares its name with the three-parameter composable below; the call inside
     * resolves to that overload by its arguments, so it does not recurse.
     */
    @Composable
    @Preview
    private fun ContentWithCatalogCta() {
        IdfmTheme {
            ContentWithCatalogCta(
                contract = null,
                message = "",
                calypsoId = null
            )
        }
    }

    /**
     * Variant that ends with a navigation card carrying a call-to-action. Unlike Content, the
     * Calypso identifier line is not wrapped in a BasicCard, and the column always scrolls.
     */
    @Composable
    private fun ContentWithInteraction(
        contract: PurchasedContract?,
        calypsoId: String?,
        message: String?,
        cta: String?,
        onCtaClick: (() -> Unit)?
    ) {

        val dimens = getDimens()

        val modifier = Modifier
            .padding(horizontal = dimens.standardPadding)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(dimens.standardPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(dimens.standardPadding))

            // Same precedence as Content: contract details win over the identifier line when both
            // are available.
            if (contract != null) {
                BasicCard(modifier = Modifier.fillMaxWidth()) {
                    SavDetailedContract(contract = contract)
                }
            } else {
                ContentCalypsoId(calypsoId)
            }

            // Null message or cta become empty strings, and a null onCtaClick makes the click do
            // nothing, so callers may omit any of the three.
            CardWithNavigation(
                content = message ?: "",
                navigationLabel = cta ?: "",
                onClick = { onCtaClick?.invoke() }
            )
        }
    }

    /**
     * Failure screen with an image, a loading-failed text and a back button. finish() closes this
     * activity and returns the user to whatever launched it.
     */
    @Composable
    private fun Error() {

        val dimens = getDimens()

        val modifier = Modifier
            .padding(horizontal = dimens.standardPadding)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(dimens.standardPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses the triple padding on top, not the standard one, to push the illustration
            // further down than in the other layouts.
            Spacer(modifier = Modifier.height(dimens.triplePadding))

            Image(
                painter = painterResource(
                    id = R.drawable.moment_system_error,
                ),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(getDimens().standardPadding))

            Text(
                text = stringResource(id = R.string.nfc_idfm_purchase_history_loading_failed),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )

            // The back button ends the whole diagnostic flow instead of retrying the
            // investigation.
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.nfc_idfm_back),
                onClick = {
                    finish()
                }
            )
        }
    }

    /**
     * Places Content in the top slot of BottomedComposable, with double bottom padding around the
     * whole layout; the bottom slot passes an empty lambda.
     */
    @Composable
    private fun ContentWithCatalogCta(
        contract: PurchasedContract?,
        message: String,
        calypsoId: String?
    ) {

        val dimens = getDimens()

        BottomedComposable(
            modifier = Modifier.padding(
                bottom = dimens.doublePadding
            ),
            top = {
                Content(
                    contract = contract,
                    message = message,
                    calypsoId = calypsoId
                )
            },
            bottom = {

            }
        )
    }

    /**
     * Renders one line naming the ticket's Calypso identifier, or a generic unknown-identifier
     * text when none is known.
     */
    @Composable
    private fun ContentCalypsoId(calypsoId: String?) {

        val dimens = getDimens()

        val modifier = Modifier
            .padding(dimens.standardPadding)

        // A known id is inserted into the formatted string resource. For example, "123" yields the
        // resource text with "123" in its placeholder, while null falls through to the run branch.
        val message = calypsoId?.let {
            stringResource(id = R.string.nfc_idfm_sav_ticket_calypso_id, calypsoId)
        } ?: run {
            stringResource(id = R.string.nfc_idfm_sav_ticket_calypso_id_unknown)
        }

        Text(
            text = message,
            modifier = modifier,
            style = MaterialTheme.typography.body1
        )
    }

    /**
     * Card holding a single body2 text; used by Content for the diagnostic message under the
     * contract or identifier card.
     */
    @Composable
    private fun MessageCard(
        modifier: Modifier = Modifier,
        message: String
    ) {
        BasicCard(
            modifier = modifier
                .fillMaxWidth()
        ) {
            Text(
                text = message,
                modifier = Modifier.padding(getDimens().standardPadding),
                style = MaterialTheme.typography.body2
            )
        }
    }

    /**
     * Routes results from the two screens this activity launches back into the view model.
     * resultCode is never checked, so only the returned data decides what happens next.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            // Result of the Calypso input screen, which was launched from the
            // AskUserToTypeCalypsoId state.
            CALYPSO_NUMBER_REQUEST_CODE -> {
                var calypsoNumberFound = false

                // The extra key must match the one the input screen writes. If data is null or the
                // string is missing, for example when the user backs out, the flag stays false.
                data?.extras?.getString("INTENT_EXTRA_RESULT_CALYPSO_NUMBER")?.let { calypsoNumber ->
                    viewModel.investigateGivenCalypsoId(calypsoNumber)
                    calypsoNumberFound = true
                }

                // Without a Calypso number there is nothing left to investigate, so the activity
                // closes instead of leaving an empty state.
                if (calypsoNumberFound.not()) {
                    finish()
                }
            }

            // Result of the pass-content screen. The contract comes again from the original launch
            // intent, not from the returned data.
            RequestCode.GO_TO_PASS_CONTENT.requestCode -> {

                // Tracks whether the launch intent carried a contract; it decides between
                // re-investigating and reporting the contract as not found.
                var passContentReturnCodeIsOk = false

                (intent.getSerializableExtra(Input::class.java.name) as Input).contract?.let { contract ->

                    val deliver = contract.copy(status = PurchaseStatus.DELIVERED)
                    // Investigates a copy whose status is forced to DELIVERED, so the view model
                    // re-checks the same contract as delivered while the Input in the intent keeps
                    // its original status.
                    viewModel.investigateSelectedContract(deliver)

                    passContentReturnCodeIsOk = true
                }

                // With no contract in the launch intent, the flow falls back to the not-found
                // path, as it does in onCreate.
                if (passContentReturnCodeIsOk.not()) {
                    viewModel.contractNotFoundInPurchaseHistory()
                }
            }
        }
    }

    /**
     * The order matters: super.onCreate performs injection before the first viewModel access, and
     * the initial investigation is started before setContent so the first frames can already
     * observe its state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts an investigation only when the view model has no state yet. After a configuration
        // change the retained view model already holds a state, and starting again would replace
        // it.
        if (viewModel.viewState.value == null) {
            (intent.getSerializableExtra(Input::class.java.name) as Input).contract?.let { contract ->
                viewModel.investigateSelectedContract(contract)
            } ?: run {
                // Reached when the launch Input has no contract; the view model decides the next
                // state, such as asking for a Calypso id.
                viewModel.contractNotFoundInPurchaseHistory()
            }
        }

        // The whole screen is a scaffold whose body recomposes on each new ViewState from the
        // LiveData.
        setContent {
            // Remembered across recompositions, so the field is set again to the same instance
            // each time this lambda re-runs.
            scaffoldState = rememberScaffoldState()
            IdfmScaffold(
                title = stringResource(id = R.string.nfc_idfm_sav_header_title),
                onNavigationClick = { finish() },
                state = scaffoldState,
                content = {

                    val state = viewModel.viewState.observeAsState()

                    Box(
                        modifier = Modifier.padding(vertical = getDimens().standardPadding)
                    ) {
                        // with() makes the current state the receiver, so its properties are read
                        // unqualified; activity members therefore need the
                        // this@SavTechnicalVerificationsActivity label.
                        with(state.value) {

                            this?.let {
                                // Logs on every recomposition while a state is present, not only
                                // when the state changes.
                                Log.d(LOG_TAG, "---> State : $it")
                            }
                            // States that navigate do so through LaunchedEffect guarded by a
                            // saveable flag, except the top-up state, which navigates directly
                            // during composition.
                            when (this) {

                                is ViewState.AskUserToTypeCalypsoId -> {
                                    // The flag is keyed to the state object and saved across
                                    // activity recreation. The effect re-runs after a rotation,
                                    // but it finds the flag already true, so the input screen
                                    // opens once per state instance.
                                    var calypsoInputLaunched by rememberSaveable(this) { mutableStateOf(false) }
                                    LaunchedEffect(this) {
                                        if (!calypsoInputLaunched) {
                                            calypsoInputLaunched = true
                                            // Launched with CALYPSO_NUMBER_REQUEST_CODE so that
                                            // its result reaches onActivityResult and feeds
                                            // investigateGivenCalypsoId.
                                            navigationManager.goToSavCalypsoInput(
                                                this@SavTechnicalVerificationsActivity,
                                                CALYPSO_NUMBER_REQUEST_CODE
                                            )
                                        }
                                    }
                                }

                                is ViewState.DeviceIsNotCompatible -> {
                                    // Only a SIM secure element gets the SIM-specific
                                    // incompatibility text; every other support type gets the
                                    // generic one.
                                    val message =
                                        if (this.supportType == SecureElementSupportType.SIM) {
                                            R.string.nfc_idfm_sav_ticket_not_found_incompatible_sim
                                        } else {
                                            R.string.nfc_idfm_sav_ticket_not_found_incompatible
                                        }
                                    Content(
                                        contract = this.contract,
                                        message = stringResource(id = message),
                                        calypsoId = this.calypsoId
                                    )
                                }

                                is ViewState.RedirectToSavOtherRequest -> {
                                    // Same launch-once pattern as the Calypso input. No request
                                    // code is passed, so this form's outcome does not come back to
                                    // onActivityResult.
                                    var savFormLaunched by rememberSaveable(this) { mutableStateOf(false) }
                                    LaunchedEffect(this) {
                                        if (!savFormLaunched) {
                                            savFormLaunched = true
                                            // Opens the SAV form preset to SavCode.OTHER, handing
                                            // the case over to a generic request.
                                            navigationManager.goToSavForm(
                                                this@SavTechnicalVerificationsActivity,
                                                SavCode.OTHER
                                            )
                                        }
                                    }
                                }

                                is ViewState.SwitchSupportRequired -> {
                                    ContentWithInteraction(
                                        contract = this.contract,
                                        calypsoId = this.calypsoId,
                                        message = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_contact_sav),
                                        cta = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_contact_sav_cta),
                                        onCtaClick = {
                                        }
                                    )
                                }

                                is ViewState.ThirdPartyAppRequired -> {
                                    // This when is used as a value with no else branch, so these
                                    // three cases cover every SecureElementSupportType. ESE and
                                    // SIM share one install message, and HCE gets a different one.
                                    val message = when (supportType) {
                                        SecureElementSupportType.ESE,
                                        SecureElementSupportType.SIM -> {
                                            R.string.nfc_idfm_sav_ticket_not_found_install_melrodex
                                        }
                                        SecureElementSupportType.HCE -> {
                                            R.string.nfc_idfm_sav_ticket_not_found_install_wallet
                                        }
                                    }
                                    ContentWithInteraction(
                                        contract = this.contract,
                                        calypsoId = this.calypsoId,
                                        message = stringResource(id = message),
                                        cta = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_install_app),
                                        onCtaClick = {
                                            when (supportType) {
                                                // The CTA sends ESE and SIM users to one download
                                                // and HCE users to another. When they come back,
                                                // onResume runs checkThirdPartyAppInstalled again so
                                                // the state can move on.
                                                SecureElementSupportType.ESE,
                                                SecureElementSupportType.SIM -> {
                                                    navigationManager.downloadThirdPartyAppSe(
                                                        this@SavTechnicalVerificationsActivity,
                                                    )
                                                }
                                                SecureElementSupportType.HCE -> {
                                                    navigationManager.downloadThirdPartyAppHce(
                                                        this@SavTechnicalVerificationsActivity
                                                    )
                                                }
                                                else -> {
                                                }
                                            }
                                        }
                                    )
                                }

                                is ViewState.TitleDateIsNotValid -> ContentWithCatalogCta(
                                    contract = this.contract,
                                    message = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_expired),
                                    calypsoId = this.calypsoId
                                )

                                is ViewState.TitleIsDelivered -> {
                                    // The message depends on how the ticket is carried. An
                                    // external card and an unknown (null) support share the same
                                    // text; a secure element picks its text by element type.
                                    when (val nfcSupport = this.nfcSupportType) {

                                        is NfcSupportType.ExternalCard -> {
                                            // generic UI
                                            ContentWithInteraction(
                                                contract = this.contract,
                                                calypsoId = this.calypsoId,
                                                message = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_delivered_navigo),
                                                cta = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_delivered_navigo_check),
                                                onCtaClick = {
                                                }
                                            )
                                        }

                                        is NfcSupportType.SecureElement -> {
                                            // generic UI
                                            val message = when (nfcSupport.secureElementSupportType) {
                                                // The three branches map HCE, SIM and ESE to their
                                                // own stored-ticket messages, all sharing the
                                                // see-tickets CTA below.
                                                SecureElementSupportType.HCE -> {
                                                    stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_stored_wallet)
                                                }
                                                SecureElementSupportType.SIM -> {
                                                    stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_stored_sim)
                                                }
                                                SecureElementSupportType.ESE -> {
                                                    stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_stored_phone)
                                                }
                                            }
                                            ContentWithInteraction(
                                                contract = this.contract,
                                                calypsoId = this.calypsoId,
                                                message = message,
                                                cta = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_see_tickets),
                                                onCtaClick = {
                                                }
                                            )
                                        }

                                        // With no known NFC support type, the screen shows the
                                        // same text as the external-card case.
                                        null -> {
                                            // generic UI
                                            ContentWithInteraction(
                                                contract = this.contract,
                                                calypsoId = this.calypsoId,
                                                message = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_delivered_navigo),
                                                cta = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_delivered_navigo_check),
                                                onCtaClick = {
                                                }
                                            )
                                        }

                                        else -> {
                                        }
                                    }
                                }

                                is ViewState.TitleIsDeliveredOnIphone -> Content(
                                    contract = this.contract,
                                    message = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_install_delivered_iphone),
                                    calypsoId = this.calypsoId
                                )

                                is ViewState.TitleWasChargedOnOtherDematSupport -> {
                                    // ESE and SIM only show an explanatory message, while HCE adds
                                    // a call-to-action card.
                                    when (supportType) {

                                        SecureElementSupportType.ESE -> {
                                            Content(
                                                contract = this.contract,
                                                message = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_install_delivered_other_ese),
                                                calypsoId = this.calypsoId
                                            )
                                        }

                                        SecureElementSupportType.SIM -> {
                                            Content(
                                                contract = this.contract,
                                                message = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_install_delivered_other_sim),
                                                calypsoId = this.calypsoId
                                            )
                                        }

                                        SecureElementSupportType.HCE -> {
                                            ContentWithInteraction(
                                                contract = this.contract,
                                                calypsoId = this.calypsoId,
                                                message = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_install_delivered_other_hce),
                                                cta = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_install_delivered_other_hce_sav),
                                                onCtaClick = {
                                                }
                                            )
                                        }
                                        else -> {
                                        }
                                    }
                                }

                                is ViewState.TitleWasRefund -> ContentWithCatalogCta(
                                    contract = this.contract,
                                    message = stringResource(id = R.string.nfc_idfm_sav_ticket_not_found_refund),
                                    calypsoId = this.calypsoId
                                )

                                is ViewState.TopupTitleNotFoundFromCalypsoId -> {
                                    // These calls run during composition rather than inside an
                                    // effect, so the top-up screen opens and this activity
                                    // finishes as soon as this state is drawn.
                                    navigationManager.goToSavTopup(this@SavTechnicalVerificationsActivity)
                                    finish()
                                }

                                is ViewState.TopupTitlePendingOrUncertain -> {
                                    ContentWithInteraction(
                                        contract = this.contract,
                                        calypsoId = this.calypsoId,
                                        message = stringResource(id = R.string.nfc_idfm_sav_topup_pending_operation),
                                        cta = stringResource(id = R.string.nfc_idfm_sav_topup_pending_operation_action),
                                        onCtaClick = {
                                        }
                                    )
                                }

                                is ViewState.Investigating -> {
                                    // Full-screen overlay drawn over the theme background at 50%
                                    // alpha, with a spinner centred while the view model
                                    // investigates.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .fillMaxHeight()
                                            .clickable(
                                                enabled = false,
                                                onClick = { /* no-op */ },
                                            )
                                            .background(
                                                MaterialTheme.colors.background.copy(
                                                    alpha = 0.5f
                                                )
                                            ),
                                    ) {
                                        CircularProgressIndicator(
                                            Modifier.align(Alignment.Center)
                                        )
                                    }
                                }

                                is ViewState.Error -> {
                                    // Shows the failure layout, whose only action closes the
                                    // activity.
                                    Error()
                                }
                                else -> {
                                    // do nothing
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Each time the screen returns to the foreground, for example after the user visits the store
     * opened by the install CTA, the view model checks again whether the required app is now
     * installed.
     */
    override fun onResume() {
        super.onResume()

        // The check reuses the support type and contract of the current ThirdPartyAppRequired
        // state; any other state leaves onResume without effect.
        if (viewModel.viewState.value is ViewState.ThirdPartyAppRequired) {
            (viewModel.viewState.value as ViewState.ThirdPartyAppRequired).also { ts3 ->
                viewModel.checkThirdPartyAppInstalled(
                    supportType = ts3.supportType,
                    contract = ts3.contract
                )
            }
        }
    }
}
