/*
 * Runs a screen that waits for an NFC tag, hands each detected tag to
 * TopupPendingOperationViewModel and turns the view model's resulting actions into a finished
 * activity result. The view model is attached to the lifecycle in onCreate. Its model LiveData
 * drives the Compose screen, and its viewAction LiveData drives handleAction. Most outcomes end
 * through finishWithRedirect, which returns RESULT_OK with a redirectTo string extra naming the
 * outcome, so the caller tells outcomes apart by that extra rather than by the result code. A
 * timeout instead opens the discovery error screen and finishes without setting a result.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.discovery.presentation.common.ui.DiscoveryGenericContent
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

/*
 * Activity that manage the top-up pending operation attempt
 * This View display a generic explanation information screen
 *  It finishes with one of these redirections :
 *  .  NoPendingOperation
 *  .  PendingOperationSuccess
 *  .  PendingOperationFailure
 *  .  PendingOperationError
 */
@AndroidEntryPoint
internal class TopupPendingOperationActivity : Hilt_TopupPendingOperationActivity() {

    /**
     * Built lazily because viewModelFactory is only filled by Hilt during super.onCreate, and
     * reading it earlier would throw UninitializedPropertyAccessException.
     */
    private val viewModel: TopupPendingOperationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TopupPendingOperationViewModel::class.java)
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory<TopupPendingOperationViewModel>

    @Inject
    lateinit var vibratorHelper: VibratorHelper

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var discoverTagManager : DiscoverTagManager

    companion object {
        /**
         * Get activity Intent
         *
         * @param context Context
         * @return Intent
         */
        fun intent(context: Context) = Intent(context, TopupPendingOperationActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the view model follow this activity's lifecycle; onDestroy removes it again.
        lifecycle.addObserver(viewModel)

        setContent {
            val model = viewModel.model.observeAsState()
            // observeAsState starts at null, so nothing is drawn until the view model emits its
            // first model; when bodyRes is null, instructions is passed as null.
            model.value?.let {
                DiscoveryGenericContent(
                    onBackPressed = { onCloseFunc() },
                    screenTitle = stringResource(id = R.string.nfc_idfm_sav_problem_loading_topup_header_check),
                    title = stringResource(id = it.titleStringRes),
                    instructions = it.bodyRes?.let { bodyRes -> stringResource(id = bodyRes) },
                    step = model.value?.nfcAnimationStep
                )
            }
        }

        viewModel.viewAction.observe(this) { viewAction ->
            viewAction?.let {
                handleAction(viewAction = viewAction)
            }
        }

        // Each detected tag is forwarded to the view model, whose answer comes back as a
        // viewAction handled by the observer above.
        discoverTagManager.register(this){ tag ->
            viewModel.onTagDetected(tag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
        lifecycle.removeObserver(discoverTagManager)
    }

    /**
     * Success and no-pending outcomes call vibratePhone with its default argument, while error,
     * failure and timeout pass false. NoConnection only shows a toast and leaves the screen open.
     * Any other action is ignored.
     */
    private fun handleAction(viewAction: ViewAction) {
        when (viewAction) {
            ViewAction.GoToNoPendingOperation -> {
                vibratorHelper.vibratePhone()
                finishWithRedirect("NoPendingOperation")
            }
            ViewAction.GoToPendingOperationSuccess -> {
                vibratorHelper.vibratePhone()
                finishWithRedirect("PendingOperationSuccess")
            }
            ViewAction.GoToPendingOperationError -> {
                vibratorHelper.vibratePhone(false)
                finishWithRedirect("PendingOperationError")
            }
            ViewAction.GoToPendingOperationFailure -> {
                vibratorHelper.vibratePhone(false)
                finishWithRedirect("PendingOperationFailure")
            }
            ViewAction.NoConnection -> toast(getString(R.string.nfc_idfm_toast_no_connection))
            // Unlike the other outcomes, no result is set here, so the caller receives the default
            // RESULT_CANCELED after finish.
            ViewAction.OnTimeExceeded -> {
                vibratorHelper.vibratePhone(false)
                navigationManager.goToErrorDiscovering(this)
                finish()
            }
            else -> {}
        }
    }

    /**
     * Closing from the screen's back action reports the same redirect as a card with no pending
     * operation.
     */
    private fun onCloseFunc() {
        finishWithRedirect("NoPendingOperation")
    }

    /**
     * setResult has to run before finish for the result to reach the caller. For example,
     * GoToPendingOperationError yields RESULT_OK with redirectTo set to "PendingOperationError".
     */
    private fun finishWithRedirect(redirect: String) = setResult(
        Activity.RESULT_OK,
        Intent().putExtra(
            "redirectTo",
            redirect
        )
    ).also { finish() }
}
