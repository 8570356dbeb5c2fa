/*
 * Lets the user pick a ticket support. It reads an NfcFeaturesState from the launch intent, passes
 * it to SupportChoiceViewModel, and draws the model's header text and choice cards with Compose. A
 * card click sends its index to the view model. The view model answers through viewAction
 * LiveData, and handleAction turns each action into NavigationManager navigation plus a tracker
 * event. The view model is added as a lifecycle observer in onCreate and removed in onDestroy, and
 * loadAccount runs on every resume. Back and Cancel both exit the SDK, and onActivityResult only
 * acts on OK results for the discovery and user-account request codes.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.initialization.NfcFeaturesState
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.contentModifier
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.component.SupportChoiceCard
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.component.SupportChoiceCardWithPromo
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.model.Choice
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Avatar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * SupportChoiceActivity is the class showing the support choice.
 * A different support choice is shown according to the nfc features state.
 *
 */
@AndroidEntryPoint
class SupportChoiceActivity : Hilt_SupportChoiceActivity() {

    /**
     * Hilt fills these fields during super.onCreate, so nothing may read them earlier in onCreate.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Only used by the lazy viewModel below to build SupportChoiceViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SupportChoiceViewModel>

    @Inject
    lateinit var tracker: SupportChoiceTracker

    /**
     * Lazy so that the first access, addObserver in onCreate after super.onCreate, happens once
     * viewModelFactory is injected. ViewModelProvider hands back the same instance across
     * configuration changes.
     */
    private val viewModel: SupportChoiceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SupportChoiceViewModel::class.java)
    }

    override fun nfcRequired(): Boolean = false

    /**
     * Draws nothing while model is null, which is the case until load has posted a model. A null
     * avatarState falls back to an anonymous avatar.
     */
    @Composable
    fun Content(model: SupportChoiceViewModel.Model?, avatarState: AvatarState?) {
        model?.let {
            IdfmScaffold(
                title = stringResource(id = R.string.nfc_idfm_onboarding_header_buy_title),
                onNavigationClick = { onBackPressed() },
                actions = {
                    Avatar(state = avatarState ?: AvatarState.Anonymous()) {
                        // Launched in lifecycleScope, so the navigation work is cancelled if the
                        // activity is destroyed before it completes.
                        lifecycleScope.launch {
                            navigationManager.goToUserAccountOrConnection(
                                this@SupportChoiceActivity,
                                RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode
                            )
                        }
                    }
                }
            ) {
                // Header and choice list sit at the top, the Cancel button at the bottom, and a
                // 16dp spacer in between.
                BottomedComposable(
                    modifier = Modifier.contentModifier(),
                    top = {
                        HeaderText(model.serviceState)
                        ChoiceList(model.choices) { index -> viewModel.onChoiceClick(index) }
                    },
                    verticalArrangement = Arrangement.Top,
                    bottom = {
                        TextButton(onClick = { onBackPressed() }) {
                            // Cancel calls onBackPressed, so it leaves the SDK exactly as the back
                            // button does.
                            Text(text = stringResource(android.R.string.cancel))
                        }
                    },
                    middle = { Spacer(modifier = Modifier.height(16.dp)) }
                )
            }
        }
    }

    @Composable
    private fun HeaderText(serviceState: SupportChoiceViewModel.ServiceState) {
        // Because this is a when expression, it must cover every ServiceState. A new state needs
        // its own string branch here or the code will not compile.
        Text(
            text = when (serviceState) {
                SupportChoiceViewModel.ServiceState.COMPATIBLE ->
                    stringResource(id = R.string.nfc_idfm_support_choice_content_compatible)
                SupportChoiceViewModel.ServiceState.PARTIALLY_COMPATIBLE ->
                    stringResource(id = R.string.nfc_idfm_support_choice_content)
                SupportChoiceViewModel.ServiceState.NOT_COMPATIBLE ->
                    stringResource(id = R.string.nfc_idfm_support_choice_content_not_compatible)
                SupportChoiceViewModel.ServiceState.FEATURES_DISABLED ->
                    stringResource(id = R.string.nfc_idfm_support_choice_content_features_disabled)
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4.copy(color = colorResource(id = R.color.textColor))
        )
    }

    @Composable
    private fun ChoiceList(choices: List<Choice>, onChoiceClicked: (Int) -> Unit) {
        OrientationConfiguration(
            // The orientation's layout is a Box: the cards go one under the other in a Column, as in the row of landscape.
            portrait = { Column { Choices(choices = choices, onChoiceClicked = onChoiceClicked) } },
            landscape = {
                Row {
                    // Each card gets weight 1f, so in landscape the cards share the row equally;
                    // with two choices, each takes half the width.
                    Choices(modifier = Modifier.weight(1f), choices = choices, onChoiceClicked = onChoiceClicked)
                }
            }
        )
    }

    @Composable
    private fun Choices(modifier: Modifier = Modifier, choices: List<Choice>, onChoiceClicked: (Int) -> Unit) {
        // The index passed back is the card's position in choices, which is how the view model
        // identifies which choice was tapped. isNewChoice decides between the promo card and the
        // plain card.
        choices.mapIndexed { index, choice ->
            if (choice.isNewChoice) {
                SupportChoiceCardWithPromo(modifier, choice, { onChoiceClicked(index) })
            } else {
                SupportChoiceCard(modifier, choice, { onChoiceClicked(index) })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Registered before load runs, so the view model receives lifecycle callbacks for the
        // whole life of the screen.
        lifecycle.addObserver(viewModel)
        setContent {
            val modelState by viewModel.model.observeAsState()
            val avatarState by viewModel.avatarState.observeAsState()
            Content(modelState, avatarState)
        }
        // Requires the extra written by intent() under the same key; if the activity is started
        // any other way, this cast fails at launch.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        viewModel.load(input.nfcFeaturesState)
        // Observed with the activity as owner, so actions arrive only while it is at least
        // started; null values are skipped.
        viewModel.viewAction.observe(this) { viewAction ->
            viewAction?.let { handleAction(it) }
        }
    }

    /**
     * Each branch first navigates and then records a tracker event. Both top-up actions record the
     * same topup event.
     */
    private fun handleAction(viewAction: SupportChoiceViewModel.ViewAction) {
        when (viewAction) {
            is SupportChoiceViewModel.ViewAction.Reconnect -> {
                navigationManager.goToConnection(this, RequestCode.RECONNECTION_OVER_WEBVIEW.requestCode)
            }

            is SupportChoiceViewModel.ViewAction.GoToDematInstall -> {
                // The support type carried by the action decides which install flow opens.
                navigationManager.goToInstall(this, viewAction.secureElementSupportType)
                tracker.trackEventDematInstall()
            }

            SupportChoiceViewModel.ViewAction.GoToTopupInitialize -> {
                navigationManager.goToTopUpInstall(this)
                tracker.trackEventTopup()
            }

            SupportChoiceViewModel.ViewAction.GoToDematCatalog -> {
                navigationManager.goToCatalog(this)
                tracker.trackEventDematBuy()
            }

            SupportChoiceViewModel.ViewAction.GoToTopUp -> {
                // When discovery returns OK with this request code, onActivityResult opens the
                // catalog.
                navigationManager.goToDiscovery(this, RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode)
                tracker.trackEventTopup()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addObserver from onCreate.
        lifecycle.removeObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from connection or account screens, so
        // the account-dependent state is fetched again each time.
        viewModel.loadAccount()
    }

    /**
     * onBackPressed exiting the SDK.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Exits the SDK instead of only finishing this activity, so there is no previous screen to
        // return to.
        navigationManager.exitSdk(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode -> navigationManager.goToCatalog(this)
            // After a successful connection, the user-account flow is reopened with the same
            // request code, again inside lifecycleScope.
            RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode -> lifecycleScope.launch {
                navigationManager.goToUserAccountOrConnection(this@SupportChoiceActivity, RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode)
            }
        }
    }

    /**
     * intent() stores Input under Input's class name, which is the key onCreate reads back.
     */
    companion object {
        /**
         * intent method generating the intent to start an SupportChoiceActivity.
         */
        fun intent(context: Context, nfcFeaturesState: NfcFeaturesState): Intent =
            Intent(context, SupportChoiceActivity::class.java).putExtra(Input::class.java.name, Input(nfcFeaturesState))

    }

    /**
     * Serializable so it can travel as an intent extra; the wrapped NfcFeaturesState must also
     * serialize for putExtra to succeed at runtime.
     */
    data class Input(val nfcFeaturesState: NfcFeaturesState) : Serializable

    // region Preview

    @DarkAndLightPreviews
    @FontScalePreviews
    @Composable
    fun Preview() {
        // Calls Content directly with a fixed model of two choices, a COMPATIBLE state and an
        // anonymous avatar, so the preview needs no view model data.
        Content(
            SupportChoiceViewModel.Model(
                listOf(
                    Choice(
                        headerImgRes = R.drawable.ic_se_enabled,
                        titleStringRes = R.string.nfc_idfm_support_choice_demat_title,
                        descriptionStringRes = R.string.nfc_idfm_support_choice_demat_success
                    ),
                    Choice(
                        headerImgRes = R.drawable.ic_external_card_enabled,
                        titleStringRes = R.string.nfc_idfm_support_choice_topup_title,
                        descriptionStringRes = R.string.nfc_idfm_support_choice_topup_success
                    )
                ),
                SupportChoiceViewModel.ServiceState.COMPATIBLE
            ),
            AvatarState.Anonymous()
        )
    }
    //endregion
}
