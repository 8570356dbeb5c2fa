/*
 * Starts screens for the install flow, each method launching an Intent from the Activity passed
 * in. Store links first try any app that can view the URL. If none can, the exception is reported
 * and the same URL opens in the in-app web view. goToInstallationStage maps each Stage to its
 * success or error screen and passes along the support or technology type that stage carries.
 * exceptionHandler is injected into a field, so it must be set before either store fallback runs.
 */
package fr.velbemex.sdkidfm.features.install.presentation.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation.SynchronisationActivity
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toastDebug
import javax.inject.Inject

/**
 * Holds no state besides the injected handler; every call acts only through the Activity it
 * receives.
 */
class NavigationManager @Inject constructor() {

    /**
     * Read only in the two store fallbacks; being lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    /**
     * Uses ACTION_VIEW on the wallet store URL. If no installed app handles it, startActivity
     * throws ActivityNotFoundException, which is handled below.
     */
    fun downloadThirdPartyAppHce(callingActivity: Activity) {
        try {
            callingActivity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(callingActivity.getString(R.string.sdkidfm_wallet_store_url))
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Reported and not rethrown, so the caller sees no error. A failure while starting the
            // WebViewActivity fallback is not caught here.
            exceptionHandler.handleException(e)
            callingActivity.startActivity(
                WebViewActivity.intent(callingActivity, callingActivity.getString(R.string.sdkidfm_wallet_store_url)),
            )
        }
    }

    /**
     * Follows the same pattern as downloadThirdPartyAppHce, but with the NFC agent store URL.
     */
    fun downloadThirdPartyAppSe(callingActivity: Activity) {
        try {
            callingActivity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(callingActivity.getString(R.string.sdkidfm_nfc_agent_store_url))
                )
            )
        } catch (e: ActivityNotFoundException) {
            exceptionHandler.handleException(e)
            callingActivity.startActivity(
                WebViewActivity.intent(callingActivity, callingActivity.getString(R.string.sdkidfm_nfc_agent_store_url)),
            )
        }
    }

    /**
     * Both exit methods return to OnBoardingActivity with true as the first flag. This one passes
     * true as the second flag and requires a non-null support type. exitInstallation passes false
     * and accepts null.
     */
    fun exitInstallAndGoToCatalog(
        callingActivity: Activity,
        supportType: SecureElementSupportType
    ) {
        callingActivity.startActivity(
            OnBoardingActivity.intent(
                callingActivity,
                true,
                true,
                supportType,
            )
        )
    }

    fun exitInstallation(
        callingActivity: Activity,
        supportType: SecureElementSupportType?
    ) {
        callingActivity.startActivity(
            OnBoardingActivity.intent(
                callingActivity,
                true,
                false,
                supportType,
            )
        )
    }

    /**
     * Actions builds the intent, and unlike goToDiscovery no slide transition is applied.
     */
    fun goToAnchor(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openAnchorIntent(callingActivity))
    }

    fun goToCatalog(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openCatalogIntent(callingActivity))
    }

    /**
     * The result comes back to callingActivity's onActivityResult under the same requestCode.
     */
    fun goToDiscovery(callingActivity: Activity, requestCode: Int) {
        callingActivity.startActivityForResult(
            Actions.openDiscoveryReadingIntent(callingActivity),
            requestCode
        )
        callingActivity.slideInTransition()
    }

    /**
     * Opens the FAQ URL directly in the in-app web view, without trying an external app first.
     */
    fun goToFaq(callingActivity: Activity) {
        callingActivity.startActivity(
            WebViewActivity.intent(
                callingActivity,
                callingActivity.getString(R.string.sdkidfm_nfc_navigo_faq)
            )
        )
        callingActivity.slideInTransition()
    }

    /**
     * Branches are tried in order and the first match wins. Any Stage not listed, for example
     * another Error subtype, falls through to SubscriptionErrorActivity.
     */
    fun goToInstallationStage(callingActivity: Activity, stage: Stage) {
        when {
            // Installation and InstallationUpdate are matched by type, but Installed by equality.
            // In all three cases the whole stage is handed to InstallActivity.
            stage is Stage.Success.Installation ||
                stage is Stage.Success.InstallationUpdate ||
                stage == Stage.Success.Installed -> {
                callingActivity.startActivity(
                    InstallActivity.intent(callingActivity, stage)
                )
            }

            stage is Stage.Success.Synchronisation -> {
                callingActivity.startActivity(
                    SynchronisationActivity.intent(
                        callingActivity,
                        stage.secureElementSupportType
                    )
                )
            }

            stage is Stage.Success.Finish -> {
                callingActivity.startActivity(
                    InstallationSuccessActivity.intent(
                        callingActivity,
                        stage.secureElementTechnologyType
                    )
                )
            }

            // Only shows a debug toast and starts no screen, yet the slide transition below still
            // runs.
            stage is Stage.Error.ReadPhonePermissionMissing -> callingActivity.toastDebug(
                "state missing permission",
            )

            stage is Stage.Error.Generic -> {
                callingActivity.startActivity(
                    GenericErrorActivity.intent(
                        callingActivity, stage.secureElementSupportType
                    )
                )
            }

            stage is Stage.Error.Phone -> {
                callingActivity.startActivity(
                    PhoneErrorActivity.intent(
                        callingActivity, stage.secureElementSupportType
                    )
                )
            }

            // Both SIM cases force SecureElementSupportType.SIM instead of reading a type from the
            // stage.
            stage is Stage.Error.Sim || stage == Stage.Error.SimMissing -> {
                callingActivity.startActivity(
                    EligibilityErrorActivity.intent(
                        callingActivity, SecureElementSupportType.SIM
                    )
                )
            }

            // Eligibility and RootedDevice share the eligibility screen, each passing its own
            // support type.
            stage is Stage.Error.Eligibility -> {

                callingActivity.startActivity(
                    EligibilityErrorActivity.intent(
                        callingActivity, stage.secureElementSupportType
                    )
                )
            }

            stage is Stage.Error.RootedDevice -> {
                callingActivity.startActivity(
                    EligibilityErrorActivity.intent(
                        callingActivity, stage.secureElementSupportType
                    )
                )
            }

            else -> {
                // Catch-all branch; it passes no stage data.
                callingActivity.startActivity(
                    SubscriptionErrorActivity.intent(callingActivity)
                )
            }
        }
        // Runs after every branch, including the toast-only one.
        callingActivity.slideInTransition()
    }

    /**
     * Topup error screens take no extra data and get no slide transition.
     */
    fun goToTopupEligibilityError(callingActivity: Activity) {
        callingActivity.startActivity(
            TopupEligibilityErrorActivity.intent(
                callingActivity
            )
        )
    }

    fun goToTopupGenericError(callingActivity: Activity) {
        callingActivity.startActivity(
            TopupGenericErrorActivity.intent(
                callingActivity
            )
        )
    }
}
