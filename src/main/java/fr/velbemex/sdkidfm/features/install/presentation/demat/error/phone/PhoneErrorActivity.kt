/*
 * Shows a Compose error page that tells the user the phone is incompatible and lets them leave
 * installation from it. intent() stores the optional support type under the "support" key, and
 * onBackPressed and onCreate both read it back from that key. The back arrow, the action button
 * and the system back key all route through onBackPressed into NavigationManager.exitInstallation.
 * The page has a title and no subtitle. After setting the content, onCreate reports a screen view
 * through PhoneErrorTracker.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone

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
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import javax.inject.Inject

@AndroidEntryPoint
class PhoneErrorActivity : Hilt_PhoneErrorActivity() {

    companion object {

        /**
         * The "support" key must match the reads below; a null support type reads back as null.
         */
        fun intent(
            context: Context,
            supportType: SecureElementSupportType?,
        ): Intent {
            return Intent(context, PhoneErrorActivity::class.java).apply {
                putExtra("support", supportType)
            }
        }
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: PhoneErrorTracker

    /**
     * super is not called, so leaving the screen depends entirely on exitInstallation.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The support type may be absent from the intent, so the cast is to a nullable type.
        val type = intent.getSerializableExtra("support")
                as SecureElementSupportType?
        navigationManager.exitInstallation(this, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            InstallationScreen(
                onBackClick = { onBackPressed() },
                actionTitle = stringResource(R.string.nfc_idfm_cta_back_home),
                onActionClicked = { onBackPressed() },
                mainIllustration = {
                    DefaultIllustration(
                        R.drawable.illustration_error
                    )
                },
                title = stringResource(R.string.nfc_idfm_installation_error_case_incompatible_title),
            )
        }
        // This runs on every onCreate, including recreations, so each one reports another view.
        tracker.trackScreen(
            intent.getSerializableExtra("support")
                    as SecureElementSupportType?
        )
    }
}
