/*
 * Shows the outcome screen for a pending top-up operation and reacts to the user's choice there.
 * The caller passes a model type through the launch intent. onCreate hands it to the view model,
 * which publishes a display model and one-off view actions as LiveData. The display model fills a
 * generic composable screen and drives screen tracking. Each view action navigates and closes this
 * activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericContent
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class TopupPendingOperationResultActivity : Hilt_TopupPendingOperationResultActivity() {

    @Inject
    lateinit var topUpPendingOperationResultTracker: TopUpPendingOperationResultTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TopUpPendingOperationResultViewModel>

    /**
     * Lazy, so the factory is not read before injection has filled it; the first access is in
     * onCreate after super.onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TopUpPendingOperationResultViewModel::class.java]
    }

    /**
     * Serializable so it can travel as an intent extra, stored under its own class name; intent()
     * and onCreate must use that same key.
     */
    data class Input(val modelType: TopUpPendingOperationResultViewModel.ModelType) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The cast throws if the extra is missing, so start this activity only through intent().
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        viewModel.loadModel(input.modelType)
        setContent {
            // Nothing is drawn until the view model emits a model; a null value leaves the screen
            // empty.
            viewModel.model.observeAsState().value?.let {
                SavGenericContent(
                    title = stringResource(id = it.toolbarTitleStringRes),
                    illustration = it.headerImgRes,
                    animation = it.headerAnimateImgRes,
                    headline = stringResource(id = it.titleStringRes),
                    body = stringResource(id = it.bodyOneRes),
                    primaryCta = stringResource(id = it.ctaOneRes),
                    secondaryCta = stringResource(id = R.string.nfc_idfm_sav_other_popup_title),
                    onBackClick = { finish() },
                    onPrimaryClick = it.onActionOneButtonClick,
                    onSecondaryClick = it.onActionTwoButtonClick
                )
            }
        }

        // Tracks on every emitted model that has a screen name, so each reload of the model sends
        // another screen event.
        viewModel.model.observe(this) {
            it.trackingScreenName?.let { screenName ->
                topUpPendingOperationResultTracker.trackScreen(screenName)
            }
        }
        // Null actions are skipped.
        viewModel.viewAction.observe(this) { viewAction ->
            viewAction?.let { handleViewAction(it) }
        }
    }

    private fun handleViewAction(viewAction: TopUpPendingOperationResultViewModel.ViewAction) {
        when (viewAction) {
            TopUpPendingOperationResultViewModel.ViewAction.GoToTopupPendingOperation -> {
                navigationManager.goToTopupPendingOperation(this)
                finish()
            }
            TopUpPendingOperationResultViewModel.ViewAction.GoToAnchor -> {
                navigationManager.goToAnchor(this, viewModel.isSavOnly)
                finish()
            }
            // Only closes this screen, with no navigation call.
            TopUpPendingOperationResultViewModel.ViewAction.GoToSavSummary -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Builds the launch intent, storing Input under the same class-name key that onCreate
         * reads.
         */
        fun intent(context: Context, modelType: TopUpPendingOperationResultViewModel.ModelType) =
            Intent(context, TopupPendingOperationResultActivity::class.java).putExtra(
                Input::class.java.name, Input(modelType)
            )
    }
}
