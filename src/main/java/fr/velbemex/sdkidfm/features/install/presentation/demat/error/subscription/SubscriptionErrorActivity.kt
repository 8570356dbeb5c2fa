/*
 * Shows the incompatible-subscription error screen of the installation flow and logs a screen view
 * for it from onCreate. Hilt injects the navigation manager and the tracker before onCreate runs,
 * so both are ready when the Compose content and the tracking call use them. The system back, the
 * screen's back arrow and its single action button all make the same exitInstallation call with a
 * null second argument. None of them leads back into the installation steps.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.install.presentation.ui.component.DefaultIllustration
import fr.velbemex.sdkidfm.features.install.presentation.ui.component.InstallationScreen
import javax.inject.Inject

@AndroidEntryPoint
internal class SubscriptionErrorActivity : Hilt_SubscriptionErrorActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: SubscriptionErrorTracker

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        navigationManager.exitInstallation(this@SubscriptionErrorActivity, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            InstallationScreen(
                onBackClick = { onBackPressed() },
                mainIllustration = {
                    DefaultIllustration(
                        R.drawable.illustration_error
                    )
                },
                title = stringResource(id = R.string.nfc_idfm_installation_error_case_subscription_incompatible_title),
                subtitle = stringResource(id = R.string.nfc_idfm_installation_error_case_subscription_incompatible_body1),
                actionTitle = stringResource(id = R.string.nfc_idfm_cta_back_home),
                onActionClicked = { navigationManager.exitInstallation(this@SubscriptionErrorActivity, null) }
            )
        }
        // Runs after setContent returns, so a screen view is logged each time the activity is
        // created, including when it is recreated after a configuration change.
        tracker.trackScreen()
    }

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, SubscriptionErrorActivity::class.java)
        }
    }
}
