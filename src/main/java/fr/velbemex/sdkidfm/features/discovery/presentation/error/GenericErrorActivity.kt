/*
 * Shows a generic top-up error screen in Compose whose retry button asks GenericErrorViewModel
 * whether to open SAV directly or to send the user to sign in first. The view model is added as a
 * lifecycle observer in onCreate and removed in onDestroy. It answers through one-shot LiveData
 * actions, which handleAction turns into navigation. When the sign-in screen comes back with
 * RESULT_OK for CONNECT_FOR_SAV, onActivityResult goes on to SAV and closes this screen.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.discovery.presentation.common.ui.DiscoveryGenericErrorContent
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
internal class GenericErrorActivity : Hilt_GenericErrorActivity() {

    companion object {
        /**
         * The flag is stored under the class's qualified name, the same key onCreate reads back,
         * and tells the content whether the error came from an NFC writing operation.
         */
        fun intent(context: Context, isWritingError: Boolean) =
            Intent(context, GenericErrorActivity::class.java).apply {

                putExtra(
                    GenericErrorActivity::class.java.name,
                    isWritingError
                )
            }

    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: TopupMaterializationErrorTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<GenericErrorViewModel>

    /**
     * Lazy so the injected viewModelFactory is read only on first use in onCreate, after
     * super.onCreate has injected it; ViewModelProvider keeps the same instance across
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GenericErrorViewModel::class.java)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the sign-in started with CONNECT_FOR_SAV leads on to SAV;
        // a cancelled sign-in leaves the error screen open.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == RequestCode.CONNECT_FOR_SAV.requestCode
        ) {
            navigationManager.goToSav(this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Registering the view model makes its onCreate callback run, which tracks the screen
        // view.
        lifecycle.addObserver(viewModel)

        // Falls back to false when the activity was started without extras.
        val isFromWritingNFCOperation =
            intent.extras?.getBoolean(GenericErrorActivity::class.java.name) ?: false


        setContent {
            DiscoveryGenericErrorContent(
                isFromWritingNFCOperation,
                bodyTitle = stringResource(R.string.nfc_idfm_topup_error_generic_title),
                bodyText = stringResource(R.string.nfc_idfm_topup_error_generic_try_again),
                onRetry = { viewModel.redirectToSav() },
                onBack = { finish() }
            )
        }

        // Null values are skipped, so only real actions reach handleAction.
        viewModel.viewAction.observe(this) { action ->
            if (action != null) {
                handleAction(action)
            }
        }
    }

    /**
     * The when covers every ViewAction subclass, so a new subclass needs a branch here.
     */
    private fun handleAction(action: GenericErrorViewModel.ViewAction) = when (action) {
        is GenericErrorViewModel.ViewAction.OnConnectionRequested ->
            navigationManager.goToConnection(this, action.request)
        GenericErrorViewModel.ViewAction.OnRedirectToSAV -> {
            navigationManager.goToSav(this)
            // Closing here keeps back navigation from SAV from landing on the error screen again.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate so the view model does not stay attached to a
        // destroyed lifecycle.
        lifecycle.removeObserver(viewModel)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes to the anchor screen rather than the default parent, and returning true marks it
        // handled.
        navigationManager.goToAnchor(this)
        return true
    }

}
