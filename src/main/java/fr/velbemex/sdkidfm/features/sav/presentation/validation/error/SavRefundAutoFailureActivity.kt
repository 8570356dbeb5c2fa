/*
 * Shows an error screen through SavGenericErrorContent with a message, an icon and two labelled
 * buttons. Clicks go to SavRefundAutoFailureBackAction and SavRefundAutoFailureRetryAction, each
 * holding this activity. Hilt injects fields in super.onCreate, the content is set, and the
 * tracker then reports a screen view.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericErrorContent
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
internal class SavRefundAutoFailureActivity : Hilt_SavRefundAutoFailureActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var savRefundAutoFailureTracker: SavRefundAutoFailureTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavGenericViewModel>

    private val viewModel by lazy {
        // Lazy, so it is only resolved once injection has supplied viewModelFactory, and it is
        // scoped to this activity.
        ViewModelProvider(this, viewModelFactory)[SavGenericViewModel::class.java]
    }

    companion object {
        fun intent(context: Context) =
            Intent(context, SavRefundAutoFailureActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Field injection happens inside this call, so the tracker can only be used after it.
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // The arguments are named, so their order does not matter: primaryLabel pairs with
            // onPrimaryActionClicked and secondaryLabel with onSecondaryClick, and swapping one
            // label without its handler would mislabel the buttons.
            SavGenericErrorContent(
                message = stringResource(id = R.string.nfc_idfm_sav_problem_validation_echec_refund_title),
                icon = R.drawable.sav_validate_refund,
                secondaryLabel = stringResource(id = R.string.nfc_idfm_sav_problem_loading_topup_cta_back_list_sav),
                primaryLabel = stringResource(id = R.string.nfc_idfm_sav_problem_validation_echec_refund_cta),
                onSecondaryClick = SavRefundAutoFailureBackAction(this),
                onPrimaryActionClicked = SavRefundAutoFailureRetryAction(this),
            )
        }
        // Called on each onCreate, so a recreated activity reports the screen again.
        savRefundAutoFailureTracker.trackScreen()
    }
}
