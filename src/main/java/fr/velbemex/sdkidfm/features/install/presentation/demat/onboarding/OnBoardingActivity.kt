/*
 * Shows the first step of the installation flow and hands off to the next stage once
 * initialization has loaded. onCreate parses an optional support type from the extras into the
 * view model and registers the view model as a lifecycle observer, which is what starts
 * initialization. The Compose content observes viewAction and, for a Loaded state, either asks for
 * the phone permission, shows a snackbar, or navigates to the reported stage. onResume reads the
 * Input extra to redirect to the anchor or the catalog. The companion intent builder writes the
 * extras that onCreate and onResume read, so their keys must stay in step.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel
import fr.velbemex.sdkidfm.features.install.presentation.ui.component.DefaultIllustration
import fr.velbemex.sdkidfm.features.install.presentation.ui.component.InstallationContent
import fr.velbemex.sdkidfm.features.install.presentation.ui.component.InstallationScreen
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

/**
 * Onboarding screen of the installation flow.
 */
@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var onboardingViewModelFactory: ViewModelFactory<OnBoardingViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Lazy so the injected factory is only used on first access, which comes after super.onCreate
     * has run.
     */
    private val viewModel: OnBoardingViewModel by lazy {
        ViewModelProvider(this, onboardingViewModelFactory)[OnBoardingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written by intent(). valueOf throws for a name that is not an
        // enum constant; that case is swallowed, so setSupportType is never called.
        intent?.extras?.getString("secureElementSupportType")?.let {
            try {
                viewModel.setSupportType(SecureElementSupportType.valueOf(it))
            } catch (e: Exception) {
                // ignore an unknown support type
            }
        }
        // Registering here lets the view model's onCreate callback start initialization. The
        // observer is removed again in onDestroy.
        lifecycle.addObserver(viewModel)
        setContent {
            val scaffoldState = rememberScaffoldState()
            val viewState = viewModel.viewAction.observeAsState()
            // Only a Loaded state triggers handling, and it runs again on each recomposition while
            // that state is held. A null or other state just renders the screen.
            viewState.value.let {
                if (it is InitializationViewModel.ViewAction.Loaded) {
                    handleLoadedState(it, scaffoldState)
                }
            }
            val title = stringResource(
                R.string.nfc_idfm_installation_buy_and_load_title,
            )
            val body = stringResource(
                R.string.nfc_idfm_installation_buy_and_load_body1_hce,
            )
            InstallationScreen(
                state = scaffoldState,
                onBackClick = {
                    finish()
                },
                mainIllustration = {
                    DefaultIllustration(R.drawable.illustration_onboarding)
                },
                stepNumber = 1,
                title = title,
                subtitle = body,
                action = {
                    InstallationContent(viewState)
                },
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes the following onResume read the new Input instead of
        // the one the activity was first started with.
        intent?.let { setIntent(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the permission is granted, initialization is retried. If it is refused, the screen
        // closes.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults,
            blockGranted = { viewModel.initialize() },
            blockRefused = { finish() },
        )
    }

    override fun onResume() {
        super.onResume()
        try {
            // as? yields null for a missing or differently typed extra, and then nothing happens.
            // when takes the first true branch, so if both flags are true, exitInstall wins and
            // the anchor is opened.
            val input = intent.getSerializableExtra(Input::class.java.name) as? Input
            if (input != null) {
                when {
                    input.exitInstall -> navigationManager.goToAnchor(this)
                    input.goToCatalog -> navigationManager.goToCatalog(this)
                }
            }
        } catch (e: TypeCastException) {
            Log.e(logTag, "Bad Input")
            exceptionHandler.handleException(e)
        }
    }

    @Composable
    private fun handleLoadedState(
        viewState: InitializationViewModel.ViewAction.Loaded,
        scaffoldState: ScaffoldState,
    ) {
        // Branch order matters here. The two specific error subtypes must come before the general
        // Stage.Error case, or they would navigate away instead of being handled in place.
        when (val stage = viewState.stage) {
            is Stage.Error.ReadPhonePermissionMissing -> {
                permissionReadPhoneDialog.initPermissionCheck(
                    this,
                    this,
                    { viewModel.initialize() },
                )
            }
            is Stage.Error.ConnectionProblem -> {
                // Keying the effect on the snackbar host state launches the snackbar once, not on
                // every recomposition that still sees this stage.
                LaunchedEffect(scaffoldState.snackbarHostState) {
                    scaffoldState.snackbarHostState.showSnackbar(
                        getString(R.string.nfc_idfm_installation_stage_UNKNOWN_errorTitle),
                    )
                }
            }
            is Stage.Error -> navigateToStage(stage)
            else -> navigateToStage(viewState.stage)
        }
    }

    /**
     * A null stage is sent on as Stage.Error.Generic().
     */
    private fun navigateToStage(stage: Stage?) =
        navigationManager.goToInstallationStage(this, stage ?: Stage.Error.Generic())

    /**
     * Serialized into the intent under its class name, and read back in onResume.
     */
    data class Input(
        /**
         * Indicate whether or not the user wants to exit the install flow.
         */
        val exitInstall: Boolean,

        /**
         * Indicate whether or not the user is redirected to the catalog.
         */
        val goToCatalog: Boolean,
    ) : Serializable

    companion object {
        private val logTag = "OnBoardingActivity"

        /**
         * Allow to get the OnBoardingActivity.
         * @param context {@link Context}
         * @param exitInstall If true: When the user exits the installation, you will be be redirected to the Anchor.
         * @param goToCatalog If true: When the user exits the installation, you will be redirected to the catalog.
         */
        fun intent(
            context: Context,
            exitInstall: Boolean,
            goToCatalog: Boolean,
            supportType: SecureElementSupportType?,
        ) =
            Intent(context, OnBoardingActivity::class.java)
                .apply {
                    // Clearing the top of the task is only requested when the caller wants to
                    // leave the install flow.
                    if (exitInstall) {
                        // Clears the activities above this one in the task
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    // Using the class name as the key matches the getSerializableExtra lookup in
                    // onResume.
                    putExtra(Input::class.java.name, Input(exitInstall, goToCatalog))
                    if (supportType != null) {
                        // The enum name is stored, and onCreate parses it back with valueOf. A
                        // null type adds no extra.
                        putExtra("secureElementSupportType", supportType.name)
                    }
                }
    }
}
