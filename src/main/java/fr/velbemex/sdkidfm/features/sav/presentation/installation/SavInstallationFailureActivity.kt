/*
 * Shows the after-sales screen for a failed installation, picking its texts and buttons from a
 * SavCode and a Stage. Callers build the launch Intent with the companion's intent(), which packs
 * both values into one Input extra. onCreate reads that extra back, renders Content and records a
 * screen view. Two companion checks sort the Input into three cases: an eligibility-type stage, a
 * SIM change, or a generic failure. Content uses them to choose labels and to decide where the
 * primary button leads.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericContent
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class SavInstallationFailureActivity : Hilt_SavInstallationFailureActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var savInstallationFailureTracker: SavInstallationFailureTracker

    /**
     * Serializable so it can travel as a single Intent extra, stored under this class's name by
     * both intent() and onCreate.
     */
    data class Input(
        val savCode: SavCode,
        val stage: Stage,
    ) : Serializable

    companion object {

        fun intent(context: Context, savCode: SavCode, stage: Stage): Intent = Intent(
            context,
            SavInstallationFailureActivity::class.java,
        ).putExtra(
            Input::class.java.name,
            Input(
                savCode,
                stage,
            ),
        )

        /**
         * True only for the five listed stage subtypes, whatever the SavCode; any other stage,
         * such as ReadPhonePermissionMissing, counts as a generic failure.
         */
        private fun isEligibilityError(input: Input): Boolean = when (input.stage) {
            is Stage.Error.Eligibility,
            is Stage.Error.Sim,
            is Stage.Error.Subscription,
            is Stage.Error.RootedDevice,
            is Stage.Error.Phone,
            -> true
            else -> false
        }

        /**
         * Eligibility takes precedence: SIM_CHANGE with RootedDevice gives false, while SIM_CHANGE
         * with ReadPhonePermissionMissing gives true.
         */
        private fun isSimChangeError(input: Input): Boolean = isEligibilityError(input).not() && input.savCode == SavCode.SIM_CHANGE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the Compose content draw edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The cast throws if the Activity was started without the extra that intent() sets.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        setContent {
            Content(input)
        }
        // Runs on every onCreate, so a recreated Activity records the screen view again.
        savInstallationFailureTracker.trackScreen()
    }

    /**
     * These previews feed Content fixed inputs, one for each branch: eligibility, generic failure
     * and SIM change.
     */
    @DarkAndLightPreviews
    @FontScalePreviews
    @Composable
    fun PreviewEligibility() {
        Content(
            Input(
                SavCode.INSTALLATION,
                Stage.Error.RootedDevice(SecureElementSupportType.HCE),
            ),
        )
    }

    @DarkAndLightPreviews
    @FontScalePreviews
    @Composable
    fun PreviewGeneric() {
        Content(
            Input(
                SavCode.INSTALLATION,
                Stage.Error.ReadPhonePermissionMissing,
            ),
        )
    }

    @DarkAndLightPreviews
    @FontScalePreviews
    @Composable
    fun PreviewSimChange() {
        Content(
            Input(
                SavCode.SIM_CHANGE,
                Stage.Error.ReadPhonePermissionMissing,
            ),
        )
    }

    @Composable
    private fun Content(input: Input) = SavGenericContent(
        title = stringResource(R.string.nfc_idfm_sav_header_title),
        headline = stringResource(R.string.nfc_idfm_sav_install_failure_title),
        body = if (isEligibilityError(input)) stringResource(R.string.nfc_idfm_sav_install_eligibility) else stringResource(R.string.nfc_idfm_sav_install_failure_body),
        secondaryHeadline = if (isSimChangeError(input)) stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_echec_cardlet_question) else null,
        secondaryBody = if (isSimChangeError(input)) stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_echec_cardlet_body) else null,
        textAlign = TextAlign.Start,
        primaryCta = if (isSimChangeError(input)) stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_echec_cardlet_question_installation) else if (isEligibilityError(input)) stringResource(R.string.nfc_idfm_cta_i_understood) else if (isEligibilityError(input).not()) stringResource(R.string.nfc_idfm_cta_more_information) else "",
        secondaryCta = if (isSimChangeError(input)) stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_echec_cardlet_question_refund) else null,
        onBackClick = {
            onSupportNavigateUp()
        },
        onPrimaryClick = {
            when {
                // Eligibility stages only return to the previous screen.
                isEligibilityError(input) -> {
                    savInstallationFailureTracker.trackEventSavInstallationProblemUnderstood()
                    onBackPressed()
                }

                else -> {
                    // Every other case, SIM change included, opens the after-sales form with the
                    // received SavCode. It then calls finish() so that back navigation skips this
                    // screen.
                    savInstallationFailureTracker.trackEventSavInstallationProblemUnderstood()
                    navigationManager.goToSavForm(this@SavInstallationFailureActivity, input.savCode)
                    finish()
                }
            }
        },
        onSecondaryClick = {
            navigationManager.goToSavInformationActivity(this@SavInstallationFailureActivity)
            finish()
        },
    )
}
