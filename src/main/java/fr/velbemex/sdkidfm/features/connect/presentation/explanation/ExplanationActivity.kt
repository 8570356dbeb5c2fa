/*
 * Shows an explanation screen before an OpenID sign-in and handles the sign-in result. The screen
 * is drawn with Compose from the view model's viewAction LiveData, and onCreate then passes the
 * launch intent to the view model. The authorization response comes back in onActivityResult. From
 * there, success and errors go to the view model, or a new login attempt starts. Two actions,
 * continuing to the item purchase and completing the user profile, navigate away from inside the
 * composition rather than drawing a screen.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.explanation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.DefaultTopBar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException

/**
 * This activity explains to the user the incoming OpenID connection
 * and handles the result of this connection.
 */
@AndroidEntryPoint
internal class ExplanationActivity : Hilt_ExplanationActivity() {

    @Inject lateinit var explanationTracker: ExplanationTracker
    /**
     * Used to leave this screen, either for the anchor screen when nothing lies beneath this
     * activity or for the user information screen.
     */
    @Inject lateinit var navigationManager: NavigationManager

    /** The view model factory for this activity */
    @Inject lateinit var explanationViewModelFactory: ViewModelFactory<ExplanationViewModel>

    /**
     * Built on first access with the injected factory, so it must not be read before injection; in
     * onCreate that happens after super.onCreate.
     */
    internal val explanationViewModel: ExplanationViewModel by lazy {
        ViewModelProvider(this, explanationViewModelFactory)
            .get(ExplanationViewModel::class.java)
    }

    /** The main composable content */
    @Composable
    private fun ScreenContent(action: ExplanationViewModel.ViewAction?) {
        IdfmScaffold(topBar = {}) {
            Box(modifier = Modifier) {
                BottomedComposable(
                    top = {
                        when (action) {
                            is ExplanationViewModel.ViewAction.SuccessfullyLoggedIn -> SuccessfullyLoggedInContent(action)
                            is ExplanationViewModel.ViewAction.CanGoToItemPurchase -> ReadyForItemPurchaseContent(action)
                            is ExplanationViewModel.ViewAction.LoggedInFailed -> LoggedInFailedContent()
                            // Before the view model emits any action, and for each reason to sign in
                            // that it emits from the launch intent, the explanation is shown.
                            null, ExplanationViewModel.ViewAction.ExplanationForSav, ExplanationViewModel.ViewAction.ExplanationForUserPhoto,
                            ExplanationViewModel.ViewAction.ExplanationForReconnection, ExplanationViewModel.ViewAction.ExplanationForOffer -> SuccessfullyLoggedInContent(null)
                            else -> {}
                        }
                    },
                    bottom = {
                        ExplanationFooterContent(this@ExplanationActivity)
                    }
                )

                // Declared after the content inside a Box, so the top bar is drawn over the
                // content, which extends behind it.
                DefaultTopBar(onNavigationClick = { onBackPressed() })
            }
        }
    }

    /**
     * Shows the error text from the LoginError action under a titled bar, with the error actions
     * pinned at the bottom.
     */
    @Composable
    private fun ErrorContent(loginError: ExplanationViewModel.ViewAction.LoginError) {
        IdfmScaffold(
            title = stringResource(id = R.string.nfc_idfm_navigoconnect_connection_error_title),
            onNavigationClick = { onBackPressed() }
        ) {
            BottomedComposable(
                top = { ErrorMessageContent(loginError) },
                bottom = { ErrorActionContent(this@ExplanationActivity) },
                verticalArrangement = Arrangement.Center
            )
        }
    }

    /**
     * Shows only the titled bar with an empty body while the login is in progress.
     */
    @Composable
    private fun LoggingInContent() {
        IdfmScaffold(
            title = stringResource(id = R.string.nfc_idfm_navigoconnect_explication_title),
            onNavigationClick = { onBackPressed() }
        ) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars; the layout itself must handle the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            val viewAction by explanationViewModel.viewAction.observeAsState()
            // Any action not matched here, including null before the first emission, falls through
            // to ScreenContent, which picks the explanation, success or failure layout.
            when (viewAction) {
                is ExplanationViewModel.ViewAction.LoggingIn -> LoggingInContent()
                is ExplanationViewModel.ViewAction.LoginError -> ErrorContent(viewAction as ExplanationViewModel.ViewAction.LoginError)
                ExplanationViewModel.ViewAction.ContinueToItemPurchase -> {
                    // When this activity is the only one in its task, finishing alone would leave
                    // nothing to return to, so the anchor screen is opened first.
                    if (isTaskRoot) {
                        navigationManager.goToAnchor(callingActivity = this)
                    }
                    finish()
                }
                // The result of this screen comes back through onActivityResult under a request
                // code other than connectionRequestCode.
                ExplanationViewModel.ViewAction.CompleteUserProfile -> navigationManager.goToMyInformation(this, RequestCode.MY_INFORMATION.requestCode)
                else -> ScreenContent(action = viewAction)
            }
        }

        // The view model reads the intent to decide which explanation action to emit; the
        // composition above picks it up through observeAsState.
        explanationViewModel.proceedWithIntent(intent = intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == connectionRequestCode) {
            // A null result intent for the connection request is ignored, and the activity stays
            // on its current screen.
            data?.let {
                val error = AuthorizationException.fromIntent(it)
                when {
                    // A null exception means the response holds a successful authorization, and
                    // the whole result intent is handed over for completion.
                    error == null -> explanationViewModel.onConnectionSuccess(intent = data)
                    // When the user cancels, the activity closes without setting a result.
                    error == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW -> finish()
                    // General error 9 whose description differs from the ID token validation one: retry the login
                    error.code == 9 &&
                        error.type == 0 &&
                        error.errorDescription != AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR.errorDescription -> {
                        // loginForResult runs in a coroutine tied to the activity lifecycle. If it
                        // returns null, no new attempt starts and the screen stays as it is.
                        lifecycleScope.launch {
                            val connectionAttempIntent = explanationViewModel.loginForResult()
                            connectionAttempIntent?.let { startActivityForResult(it, connectionRequestCode) }
                        }
                    }
                    else -> {
                        // Every other failure, including the ID token validation error, is passed
                        // to the view model.
                        explanationViewModel.onConnectionError(ex = error)
                    }
                }
            }
        } else {
            // Results for any other request code, such as the user information screen, are
            // forwarded unchanged as this activity's result, and the activity then closes.
            setResult(resultCode)
            finish()
        }
    }

    /**
     * Renders the explanation layout with no action, as seen before the view model emits anything.
     */
    @Composable
    private fun PreviewContent() {
        ScreenContent(action = null)
    }

    @Composable
    private fun LandscapeContent() {
        ScreenContent(action = null)
    }

    @Composable
    private fun PreviewLogging() {
        LoggingInContent()
    }

    /**
     * Renders the error layout with a fixed sample message.
     */
    @Composable
    private fun PreviewError() {
        ErrorContent(ExplanationViewModel.ViewAction.LoginError("Oh, la tuile, y'a eu une erreur !! Que vais-je devenir, au secours je vais mourir"))
    }

    @Composable
    private fun LandscapeError() {
        ErrorContent(ExplanationViewModel.ViewAction.LoginError("Oh, la tuile, y'a eu une erreur !! Que vais-je devenir, au secours je vais mourir"))
    }

    companion object {

        /**
         * Starts the authorization flow and recognises its response in onActivityResult.
         */
        const val connectionRequestCode = 567

        fun intent(context: Context): Intent {
            val intent = Intent(context, ExplanationActivity::class.java)
            // With both flags, if this activity is already in the task, the activities above it
            // are removed and the existing instance receives the intent instead of a new one being
            // created.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }
}
