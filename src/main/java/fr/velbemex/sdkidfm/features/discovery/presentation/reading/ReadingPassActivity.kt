/*
 * Runs an edge-to-edge NFC reading screen in which ReadingPassViewModel follows the activity
 * lifecycle, receives each tag from DiscoverTagManager, and publishes both a display model and
 * one-off view actions. The model drives the Compose screen, while handleAction maps each action
 * to a vibration, a result or a navigation. A successful read ends the activity with RESULT_OK and
 * no data. The error and timeout actions call loadModel and open the generic error screen without
 * finishing this activity.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.reading

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.discovery.presentation.common.ui.DiscoveryGenericContent
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toastDebug
import javax.inject.Inject

/**
 * Activity that reads the card and finishes with RESULT_OK once the card is read
 */
@AndroidEntryPoint
internal class ReadingPassActivity : Hilt_ReadingPassActivity() {

    /**
     * Lazy so that the injected factory is only used after super.onCreate has let Hilt fill it.
     */
    private val readingPassViewModel: ReadingPassViewModel by lazy {
        ViewModelProvider(this, readingPassViewModelFactory).get(ReadingPassViewModel::class.java)
    }

    @Inject
    lateinit var vibratorHelper: VibratorHelper

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var discoverTagManager : DiscoverTagManager

    @Inject
    lateinit var readingPassViewModelFactory: ViewModelFactory<ReadingPassViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the Compose content draw behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        lifecycle.addObserver(readingPassViewModel)

        setContent {
            val model = readingPassViewModel.model.observeAsState()
            // The lambda parameter is the emitted model value, not the view model property whose
            // name it shadows.
            model.value?.let { readingPassViewModel ->
                DiscoveryGenericContent(
                    onBackPressed = { finish() },
                    screenTitle = stringResource(R.string.nfc_idfm_topup_header_reloading),
                    title = stringResource(id = readingPassViewModel.titleRes),
                    instructions = readingPassViewModel.bodyRes?.let { stringResource(id = it) },
                    step = model.value?.nfcAnimationStep
                )
            }
        }

        readingPassViewModel.viewAction.observe(this) { viewAction ->
            viewAction?.let {
                handleAction(viewAction = viewAction)
            }
        }

        discoverTagManager.register(this){ tag ->
            readingPassViewModel.onTagDetected(tag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(readingPassViewModel)
        lifecycle.removeObserver(discoverTagManager)
    }

    /**
     * System back first runs the default handling, which finishes this activity, and then opens
     * the anchor screen through NavigationManager.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        navigationManager.goToAnchor(this)
    }

    private fun handleAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.LogAction -> {
                Log.d("LogAction", viewAction.message)
                toastDebug(viewAction.message)
            }
            // Only a successful read sets a result, and the caller receives RESULT_OK with no
            // extras.
            ViewAction.ReadCardSuccess -> {
                vibratorHelper.vibratePhone()
                setResult(RESULT_OK)
                finish()
            }
            // All three error cases run the same steps: a vibration with false, a loadModel call
            // and the generic error screen, while this activity is left unfinished.
            ViewAction.GoToNotCompatibleCardError -> {
                vibratorHelper.vibratePhone(false)
                readingPassViewModel.loadModel()
                navigationManager.goToGenericError(this)
            }

            ViewAction.GoToDiscoveryGenericError -> {
                vibratorHelper.vibratePhone(false)
                readingPassViewModel.loadModel()
                navigationManager.goToGenericError(this)
            }

            ViewAction.OnTimeExceeded -> {
                vibratorHelper.vibratePhone(false)
                readingPassViewModel.loadModel()
                navigationManager.goToGenericError(this)
            }

            else -> {}
        }
    }
}
