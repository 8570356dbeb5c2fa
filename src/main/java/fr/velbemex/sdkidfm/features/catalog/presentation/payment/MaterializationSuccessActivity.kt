/*
 * Success screen shown after materialization. On creation it asks the view model for the secure
 * element support type, tracks the how-to-use event, and renders Compose content from the view
 * model's avatar and support-type LiveData. The account is reloaded on every resume. View actions
 * lead to the connection or user-account screens. When the type is HCE, one extra paragraph
 * appears and a different storage message is shown. Both the back key and the tickets button lead
 * to the catalog.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.WindowCompat
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Avatar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.InfoMessageCard
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Severity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

const val MIN_HEIGHT = 580

@AndroidEntryPoint
internal class MaterializationSuccessActivity : Hilt_MaterializationSuccessActivity() {

    /**
     * Lazy so the Hilt-injected factory, which is set during super.onCreate, is available on first
     * use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MaterializationSuccessViewModel::class.java]
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: MaterializationTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MaterializationSuccessViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Only starts the lookup; the result reaches the UI through seSupportType, which Content
        // observes.
        viewModel.getSeSupportType()
        // Runs in lifecycleScope, so tracking is cancelled if the activity is destroyed before it
        // completes.
        lifecycleScope.launch {
            tracker.trackHowToUseTickets()
        }

        setContent {
            // observeAsState yields null until the LiveData emits. Content shows an anonymous
            // avatar for a null avatar and the non-HCE texts for a null type.
            Content(
                avatar = viewModel.avatarState.observeAsState().value,
                type = viewModel.seSupportType.observeAsState().value,
                configuration = LocalConfiguration.current
            )
        }

        viewModel.viewAction.observe(this) {
            it?.let(::handleAction)
        }
    }

    override fun onResume() {
        super.onResume()
        // Done on every resume, not only at creation, so the account is fetched again each time
        // the screen returns to the foreground, for example after the user account screen.
        viewModel.loadAccount()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed finishes this activity by default, and the catalog is then opened,
        // so back never returns to the payment flow.
        super.onBackPressed()
        navigationManager.goToCatalog(this)
    }

    /**
     * The avatar click sends the tracker to the view model, which answers through a view action
     * handled in handleAction. The layout puts the text at the top and the storage card and button
     * at the bottom.
     */
    @Composable
    fun Content(
        avatar: AvatarState?,
        type: SecureElementSupportType?,
        configuration: Configuration,
    ) {
        IdfmScaffold(
            title = null,
            actions = {
                Avatar(
                    state = avatar ?: AvatarState.Anonymous(),
                    onClick = { viewModel.redirectToUserAccount(tracker) },
                )
            },
            content = {
                BottomedComposable(
                    top = {
                        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            // Drawn only in portrait; in landscape only the text block takes the
                            // top slot.
                            Illustration()
                        }
                        MaterializationSuccess(type = type)
                    },
                    bottom = {
                        StorageInfo(type = type)
                        ViewTicketsButton()
                    },
                )
            },
        )
    }

    @Composable
    private fun MaterializationSuccess(type: SecureElementSupportType?) {
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(R.string.nfc_idfm_installation_all_is_good_loading_success),
                style = MaterialTheme.typography.h1.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.Bold,
                ),
            )
            Spacer(modifier = Modifier.height(dimens.halfPadding))
            Text(
                text = stringResource(R.string.nfc_idfm_installation_all_is_good_how_to_use_your_tickets),
                style = MaterialTheme.typography.h4,
            )
            Spacer(modifier = Modifier.height(dimens.standardPadding))
            Text(
                text = stringResource(R.string.nfc_idfm_materialization_success_present_phone_with_screen_on),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2,
            )
            // The HCE-only paragraph sits under the general instruction, with the same
            // half-padding gap used between the titles.
            if (type == SecureElementSupportType.HCE) {
                Spacer(modifier = Modifier.height(dimens.halfPadding))
                Text(
                    text = stringResource(R.string.nfc_idfm_materialization_success_hce),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }

    @Composable
    private fun StorageInfo(type: SecureElementSupportType?) {
        InfoMessageCard(
            severity = Severity.INFO_MESSAGE,
            message = stringResource(
                when (type) {
                    // Only HCE gets the app-storage variant. Every other type, and a still-null
                    // type, falls to the general message.
                    SecureElementSupportType.HCE -> R.string.nfc_idfm_materialization_hce_all_is_good_tickets_stored_in_the_app
                    else -> R.string.nfc_idfm_installation_all_is_good_tickets_stored_in_the_app
                },
            ),
        )
    }

    @Composable
    private fun ViewTicketsButton() {
        PrimaryButton(
            text = stringResource(id = R.string.nfc_idfm_installation_all_is_good_see_your_tickets),
        ) { navigationManager.goToCatalog(this) }
    }

    @Composable
    private fun Illustration(modifier: Modifier = Modifier) {
        Image(
            painter = painterResource(R.drawable.ic_tickets),
            contentDescription = null,
            modifier = modifier,
        )
    }

    /**
     * Uses HCE so that both HCE-only texts appear in the preview. The viewModel is referenced only
     * inside the avatar click lambda, so it is not accessed while rendering.
     */
    @DarkAndLightPreviews
    @FontScalePreviews
    @Composable
    fun Preview() {
        Content(
            avatar = AvatarState.Anonymous(),
            type = SecureElementSupportType.HCE,
            configuration = LocalConfiguration.current,
        )
    }

    private fun handleAction(action: MaterializationSuccessViewModel.ViewAction) {
        when (action) {
            is MaterializationSuccessViewModel.ViewAction.OnConnectionRequested -> {
                // The connection request carried by the action is passed on unchanged to the
                // connection screen.
                navigationManager.goToConnection(this, action.request)
            }
            is MaterializationSuccessViewModel.ViewAction.OnRedirectToUserAccount -> {
                navigationManager.goToUserAccount(this)
            }
        }
    }

    companion object {
        fun intent(context: Context): Intent =
            Intent(context, MaterializationSuccessActivity::class.java)
    }
}
