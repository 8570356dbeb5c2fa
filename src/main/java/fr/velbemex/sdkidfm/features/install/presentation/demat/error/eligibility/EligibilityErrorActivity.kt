/*
 * Shows a fixed error screen for an installation reported as incompatible, with a title, one
 * action button and an error illustration. Both on-screen callbacks and the system back press go
 * to onBackPressed. That method hands control to the navigation manager's exitInstallation,
 * together with the support type taken from the launching intent. Callers should start the screen
 * with the intent built in the companion object, so that the extra is present under the expected
 * key.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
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
class EligibilityErrorActivity : Hilt_EligibilityErrorActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: EligibilityErrorTracker

    /**
     * super is not called, so the default finish is skipped and leaving the screen depends
     * entirely on exitInstallation. A missing extra reaches it as null.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        navigationManager.exitInstallation(
            this,
            intent.getSerializableExtra(EXTRA_SUPPORT_TYPE) as SecureElementSupportType?,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The back arrow and the action button are wired to the same handler, so they behave the
        // same as a system back press.
        setContent {
            InstallationScreen(
                onBackClick = this::onBackPressed,
                title = stringResource(id = R.string.nfc_idfm_installation_all_incompatible_title),
                actionTitle = stringResource(id = R.string.nfc_idfm_cta_back_home),
                onActionClicked = ::onBackPressed,
                mainIllustration = {
                    DefaultIllustration(
                        R.drawable.illustration_error,
                    )
                },
            )
        }

        // Reads the same extra as onBackPressed; a missing support type is passed on as null.
        tracker.trackScreen(intent.getSerializableExtra(EXTRA_SUPPORT_TYPE) as SecureElementSupportType?)
    }

    companion object {
        /**
         * The intent builder and both reads share this key, so renaming it keeps the three in
         * step.
         */
        private const val EXTRA_SUPPORT_TYPE = "support"

        /**
         * A null supportType is stored as a null extra and read back as null by the
         * getSerializableExtra calls.
         */
        fun intent(
            context: Context,
            supportType: SecureElementSupportType?,
        ) = Intent(context, EligibilityErrorActivity::class.java)
            .apply { putExtra(EXTRA_SUPPORT_TYPE, supportType) }
    }
}
