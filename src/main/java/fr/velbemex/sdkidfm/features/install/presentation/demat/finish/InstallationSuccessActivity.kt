/*
 * Shows the final success step of the installation flow, telling the user where the card was
 * installed and offering a buy action. The launching intent must carry a SecureElementSupportType
 * under the key support. onCreate reads it into supportType before any content or tracking is set
 * up. The same value chooses the subtitle text, goes to the tracker, and is passed to
 * exitInstallAndGoToCatalog by both the system back and the buy button.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.finish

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
class InstallationSuccessActivity : Hilt_InstallationSuccessActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: InstallationSuccessTracker

    lateinit var supportType: SecureElementSupportType

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        navigationManager.exitInstallAndGoToCatalog(this@InstallationSuccessActivity, supportType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, a null extra or a value of another type all fail the safe cast, so the
        // run block finishes the activity and returns early, skipping setContent and the tracking
        // call.
        supportType = intent.getSerializableExtra(SUPPORT_TYPE_EXTRA_KEY) as? SecureElementSupportType ?: run {
            finish()
            return
        }
        setContent {
            InstallationScreen(
                onBackClick = { onBackPressed() },
                mainIllustration = {
                    DefaultIllustration(
                        R.drawable.illustration_success
                    )
                },
                stepNumber = 4,
                title = stringResource(id = R.string.nfc_idfm_installation_success_title),
                subtitle = getString(R.string.nfc_idfm_installation_success_body) + "\n\n" + when (supportType) {
                    // The when has no else branch, so it lists every SecureElementSupportType; for
                    // SIM the subtitle becomes the success body, a blank line, then the SIM text.
                    SecureElementSupportType.ESE -> getString(R.string.nfc_idfm_installation_success_ese)
                    SecureElementSupportType.SIM -> getString(R.string.nfc_idfm_installation_success_sim)
                    SecureElementSupportType.HCE -> getString(R.string.nfc_idfm_installation_success_hce)
                },
                actionTitle = stringResource(id = R.string.nfc_idfm_cta_buy),
                onActionClicked = {
                    tracker.trackEventSuccessInstallationBuy()
                    navigationManager.exitInstallAndGoToCatalog(this@InstallationSuccessActivity, supportType)
                }
            )
        }
        tracker.trackScreen(supportType)
    }

    companion object {
        private const val SUPPORT_TYPE_EXTRA_KEY = "support"

        /**
         * Leaving supportType at its null default still adds the extra, but onCreate then finds no
         * usable value and finishes the activity.
         */
        fun intent(context: Context, supportType: SecureElementSupportType? = null): Intent {
            return Intent(context, InstallationSuccessActivity::class.java).apply {
                putExtra(SUPPORT_TYPE_EXTRA_KEY, supportType)
            }
        }
    }
}
