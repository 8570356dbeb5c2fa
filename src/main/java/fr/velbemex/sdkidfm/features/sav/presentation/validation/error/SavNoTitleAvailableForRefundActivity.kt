/*
 * Displays a fixed message screen built with the shared SavGenericContent layout: a headline, an
 * illustration and two buttons. Clicks go to SavNoTitleBackAction and
 * SavNoTitleMoreInformationAction, each given this activity. Hilt fills the injected fields during
 * super.onCreate, the layout is set next, and the tracker then reports a screen view.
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
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericContent
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
internal class SavNoTitleAvailableForRefundActivity : Hilt_SavNoTitleAvailableForRefundActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var savNoTitleAvailableForRefundTracker: SavNoTitleAvailableForRefundTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavGenericViewModel>

    /**
     * Built on first access, so it needs viewModelFactory to be injected already; the provider
     * scopes the instance to this activity, so it survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SavGenericViewModel::class.java]
    }

    companion object {
        /**
         * The intent carries no extras, so the screen shows the same content whoever opens it.
         */
        fun intent(context: Context) = Intent(context, SavNoTitleAvailableForRefundActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The generated Hilt base injects fields during this call, so reading any lateinit field
        // before it would throw.
        super.onCreate(savedInstanceState)
        // Lets the window draw behind the system bars, which leaves inset handling to the composed
        // layout.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            SavGenericContent(
                headline = stringResource(id = R.string.nfc_idfm_sav_problem_validation_ticket_no_eligible),
                illustration = R.drawable.sav_validate_refund,
                primaryCta = stringResource(id = R.string.nfc_idfm_sav_problem_loading_topup_cta_back_list_sav),
                secondaryCta = stringResource(id = R.string.nfc_idfm_cta_more_information),
                onPrimaryClick = SavNoTitleBackAction(this),
                onSecondaryClick = SavNoTitleMoreInformationAction(this),
            )
        }
        // Runs on every onCreate, so recreating the activity, for example on rotation, reports
        // another screen view.
        savNoTitleAvailableForRefundTracker.trackScreen()
    }
}
