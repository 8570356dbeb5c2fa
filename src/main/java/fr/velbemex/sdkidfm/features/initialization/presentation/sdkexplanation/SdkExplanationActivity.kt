/*
 * Shows a scrolling screen of titled cards with the user's avatar in the top bar and a copyable
 * support identifier in the last card. onCreate registers the view model as a lifecycle observer
 * and feeds its avatarState and supportData LiveData into Content through observeAsState. Each
 * ViewAction the view model emits goes to handleAction, which either navigates through
 * NavigationManager or shows a toast. When a launched connection screen returns successfully,
 * onActivityResult resumes the action that needed the connection. The back key and the up button
 * both close the activity.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Avatar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmLogoAppBar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

@AndroidEntryPoint
class SdkExplanationActivity : Hilt_SdkExplanationActivity() {

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras; callers start it themselves.
         */
        fun intent(context: Context): Intent = Intent(context, SdkExplanationActivity::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SdkExplanationViewModel>

    /**
     * The view model is created on first access, so viewModelFactory must already be injected by
     * then; onCreate first touches it after super.onCreate.
     */
    private val viewModel: SdkExplanationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SdkExplanationViewModel::class.java]
    }

    @Composable
    fun Content(
        avatarState: AvatarState?,
        supportData: SdkExplanationViewModel.SupportData?,
    ) {
        // A null avatarState, as before the LiveData's first value, falls back to an anonymous
        // avatar. A click asks the view model to redirect, and the outcome comes back to
        // handleAction as a ViewAction.
        IdfmScaffold(
            topBar = {
                IdfmLogoAppBar(
                    title = "",
                    onBackClicked = this::finish,
                    actions = {
                        Avatar(state = avatarState ?: AvatarState.Anonymous()) { viewModel.redirectToUserAccount() }
                    },
                )
            }
        ) {
            // Vertical scrolling lets the stacked cards run past the screen height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
            ) {
                ShowCardBloc(
                    stringResource(R.string.nfc_idfm_page_transporteur_global_title),
                    stringResource(R.string.nfc_idfm_page_transporteur_global_body),
                )

                ShowCardBloc(
                    stringResource(R.string.nfc_idfm_page_transporteur_demat_title),
                    stringResource(R.string.nfc_idfm_page_transporteur_demat_body),
                )

                HowItWorksBloc()

                ShowCardBloc(
                    stringResource(R.string.nfc_is_your_navigo_compatible),
                ) { ComposableSingletons.SdkExplanationActivityLambdas.`lambda-1`(this) }

                ShowCardBloc(
                    stringResource(R.string.nfc_idfm_page_transporteur_map_title),
                ) { ComposableSingletons.SdkExplanationActivityLambdas.`lambda-2`(this) }

                // The last card shows the support identifier, so it changes whenever supportData
                // emits.
                ShowCardBloc(
                    stringResource(R.string.nfc_idfm_page_transporteur_question_title),
                ) { CalypsoId(supportData) }
            }
        }
    }

    /**
     * Selectable support identifier with a button copying it to the clipboard.
     */
    @Composable
    private fun CalypsoId(supportData: SdkExplanationViewModel.SupportData?) {
        // The clipboard is read during composition so that the click handler below uses the
        // clipboard of this composition.
        val clipboardManager = LocalClipboardManager.current
        Row(verticalAlignment = Alignment.CenterVertically) {
            SelectionContainer {
                // A null supportData and a null calypsoId both render as an empty string through
                // orEmpty.
                Text(text = supportData?.calypsoId.orEmpty())
            }
            Spacer(modifier = Modifier.width(dimens.standardPadding))
            // The copy button copies the same value the text shows, so with no data it places an
            // empty string on the clipboard.
            IconButton(
                onClick = {
                    clipboardManager.setText(AnnotatedString(supportData?.calypsoId.orEmpty()))
                },
            ) {
                Icon(imageVector = Icons.Default.ContentCopy, contentDescription = null)
            }
        }
    }

    @Composable
    fun HowItWorksBloc() {
        ShowCardBloc(
            stringResource(R.string.nfc_idfm_support_choice_cta_how),
        ) { ComposableSingletons.SdkExplanationActivityLambdas.`lambda-4`(this) }
    }

    /**
     * This overload wraps a plain body string in body2 text and delegates to the slot overload, so
     * every card shares one layout.
     */
    @Composable
    fun ShowCardBloc(
        title: String,
        content: String,
    ) {
        ShowCardBloc(
            title = title,
        ) {
            Text(text = content, style = MaterialTheme.typography.body2)
        }
    }

    /**
     * The card spans the full width with halfPadding outside and standardPadding inside. The title
     * in h2 style comes first, then a standardPadding gap, then content. Content runs in the
     * column's scope, so it can use ColumnScope modifiers.
     */
    @Composable
    fun ShowCardBloc(
        title: String,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.halfPadding),
        ) {
            Column(modifier = Modifier.padding(dimens.standardPadding)) {
                Text(text = title, style = MaterialTheme.typography.h2)
                Spacer(modifier = Modifier.height(dimens.standardPadding))
                content()
            }
        }
    }

    /**
     * Renders Content with an anonymous avatar and HCE support data whose identifier is the sample
     * string "truc", in dark and light themes and at several font scales.
     */
    @DarkAndLightPreviews
    @FontScalePreviews
    @Composable
    fun Preview() {
        Content(
            AvatarState.Anonymous(),
            SdkExplanationViewModel.SupportData(
                SecureElementSupportType.HCE,
                "truc",
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window draw behind the system bars, so spacing under the status and navigation
        // bars is left to the composables.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The view model receives this activity's lifecycle events until onDestroy removes it
        // again.
        lifecycle.addObserver(viewModel)

        setContent {
            // observeAsState yields null until the LiveData has a value, which is why Content
            // takes nullable parameters.
            val avatarState by viewModel.avatarState.observeAsState()
            val supportData by viewModel.supportData.observeAsState()

            Content(avatarState = avatarState, supportData = supportData)
        }

        // Null actions are skipped; every other emitted action is passed to handleAction on the
        // main thread while the activity is at least started.
        viewModel.viewAction.observe(this) { action ->
            action?.let { handleAction(action) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    private fun handleAction(action: SdkExplanationViewModel.ViewAction) {
        // Object actions match by equality and actions that carry data match by type. For
        // OnConnectionRequested, the request goes to the connection screen, and the result comes
        // back through onActivityResult.
        when (action) {
            SdkExplanationViewModel.ViewAction.OnRedirectToSAV -> {
                navigationManager.goToSav(this)
            }
            is SdkExplanationViewModel.ViewAction.OnRedirectToUserAccount -> {
                navigationManager.goToUserAccount(this)
            }
            SdkExplanationViewModel.ViewAction.NoConnection -> {
                toast(getString(R.string.nfc_idfm_toast_no_connection))
            }
            is SdkExplanationViewModel.ViewAction.OnConnectionRequested -> {
                navigationManager.goToConnection(
                    this,
                    action.request,
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is acted on, and any other result code is ignored. For example, an OK
        // result for CONNECT_FOR_SAV opens after-sales right away. An OK result for
        // CONNECT_FOR_USER_ACCOUNT goes back through the view model's redirect, as if the avatar
        // had been clicked again.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.CONNECT_FOR_SAV.requestCode -> navigationManager.goToSav(this)
                RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode -> viewModel.redirectToUserAccount()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = finish()

    /**
     * Up behaves like back and returns true to report that it was handled.
     */
    override fun onSupportNavigateUp() = true.also { onBackPressed() }
}
