/*
 * Shows a full-screen Compose error page in the installation flow and lets the user leave
 * installation from it. A caller builds the launch Intent with intent(), which stores the optional
 * support type under the "support" key; onBackPressed and onCreate both read it back from that
 * same key. The back arrow, the action button and the system back key all end in onBackPressed, so
 * each exit passes the support type to NavigationManager.exitInstallation. After setting the
 * content, onCreate reports one screen view through GenericErrorTracker.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic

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
class GenericErrorActivity : Hilt_GenericErrorActivity() {

    companion object {

        /**
         * The key "support" must match the one read in onBackPressed and onCreate; a null support
         * type is stored as null and reads back as null.
         */
        fun intent(
            context: Context,
            supportType: SecureElementSupportType?,
        ): Intent {
            return Intent(context, GenericErrorActivity::class.java).apply {
                putExtra("support", supportType)
            }
        }
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: GenericErrorTracker

    /**
     * super is not called, so the activity closes only if exitInstallation closes it.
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
                title = stringResource(R.string.nfc_idfm_installation_error_case_sapristi_title),
                subtitle = stringResource(R.string.nfc_idfm_installation_error_case_sapristi_body),
            )
        }
        // This runs on every onCreate, so a recreation such as a rotation reports the screen
        // again.
        tracker.trackScreen(
            intent.getSerializableExtra("support")
                    as SecureElementSupportType?
        )
    }
}
