/*
 * Routes entry into the SDK: on creation it closes at once when launched with the exit flag, sends
 * a SAV-only setup towards SAV, or opens onboarding. Navigation actions from
 * SdkEntryPointAnchorViewModel arrive through viewAction and are handed to NavigationManager. Two
 * flags carry state between callbacks. exitRequested is set by the intent extra, by onNewIntent or
 * by an unsuccessful result, and makes the next onResume finish the activity. navigatedOnCreate
 * stops the first onResume from opening onboarding a second time.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.anchor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import javax.inject.Inject

@AndroidEntryPoint
class SdkEntryPointAnchorActivity : Hilt_SdkEntryPointAnchorActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SdkEntryPointAnchorViewModel>

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SdkEntryPointAnchorViewModel::class.java)
    }

    private var exitRequested = false

    private var navigatedOnCreate = false

    companion object {
        private const val EXIT_SDK = "exitSdk"

        /**
         * Builds the launch intent; exitSdk = true makes the activity finish in onCreate, or in
         * onResume when it arrives through onNewIntent, instead of navigating.
         */
        fun intent(context: Context, exitSdk: Boolean): Intent {
            return Intent(context, SdkEntryPointAnchorActivity::class.java)
                .putExtra(EXIT_SDK, exitSdk)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        exitRequested = intent.getBooleanExtra(EXIT_SDK, false)

        viewModel.viewAction.observe(this) {
            when (it) {
                is SdkEntryPointAnchorViewModel.ViewAction.OnConnectionRequested -> navigationManager.goToConnection(this, it.request)
                SdkEntryPointAnchorViewModel.ViewAction.OnRedirectToSAV -> navigationManager.goToSav(this, false)
                null -> {
                    // Do nothing
                }
            }
        }

        // Set before branching so that the onResume following this onCreate skips reopening
        // onboarding; on the exit path it stays false.
        navigatedOnCreate = !exitRequested
        if (exitRequested) {
            slideOutTransition()
            finish()
        } else if (viewModel.isSavOnly()) viewModel.redirectToSav()
        else navigationManager.goToSdkOnBoarding(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent?.let {
            // A new intent without the extra resets the flag to false, so the next onResume
            // reopens onboarding.
            exitRequested = intent.getBooleanExtra(EXIT_SDK, false)
        }
    }

    /**
     * Runs after onCreate and on every return here. A pending exit closes the activity; otherwise,
     * except right after onCreate has navigated, onboarding is opened again.
     */
    override fun onResume() {
        super.onResume()
        if(exitRequested) {
            slideOutTransition()
            finish()
        } else if (navigatedOnCreate) {
            navigatedOnCreate = false
        } else {
            navigationManager.goToSdkOnBoarding(this)
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for CONNECT_FOR_SAV continues to SAV, passing true where the direct
        // redirect passes false; any other result marks the activity to close in the onResume that
        // follows.
        if (resultCode == RESULT_OK && requestCode == RequestCode.CONNECT_FOR_SAV.requestCode) {
            navigationManager.goToSav(this, true)
        } else {
            exitRequested = true
        }
    }
}
