/*
 * Launches every screen the initialization flow can move to, always starting it from the Activity
 * the caller passes in. Each method builds an Intent, through the shared Actions helpers or a
 * screen's own intent factory, and starts it. Most then set a transition right after the start
 * call, which is where Android expects overridePendingTransition to be called. Methods that take a
 * requestCode use startActivityForResult, so the outcome returns to the calling Activity's result
 * callback under that code. The injected ConnectUseCase is the only state held, and it is read
 * only when choosing between the account screen and the connection screen.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.common

import android.app.Activity
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.initialization.NfcFeaturesState
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.error.generic.InitializationGenericErrorActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.NoNetworkErrorActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import javax.inject.Inject

/**
 * The Activity is never stored, only used for the call, so one instance can serve any screen
 * without holding a reference to it.
 */
class NavigationManager @Inject constructor(private val connectUseCase: ConnectUseCase) {

    /**
     * Leaves the SDK through the anchor intent from Actions and uses the slide-out transition,
     * unlike the forward navigations below, which slide in.
     */
    fun exitSdk(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openAnchorIntent(callingActivity, true))
        callingActivity.slideOutTransition()
    }

    fun goToCatalog(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openCatalogIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToCgu(callingActivity: Activity) {
        // The URL is read from a string resource on each call, so it follows the current
        // configuration, such as the locale; goToFaq does the same.
        val cguUrl = callingActivity.getString(R.string.sdkidfm_nfc_navigo_cgvu_url)
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, cguUrl))
        callingActivity.slideInTransition()
    }

    fun goToConnection(callingActivity: Activity, requestCode: Int) {
        // requestCode goes both into the connection intent and to startActivityForResult, so the
        // result reaches the caller's onActivityResult under that same code.
        callingActivity.startActivityForResult(
            Actions.openConnectionIntent(
                callingActivity,
                requestCode
            ), requestCode
        )
        // Passing 0 for both the enter and exit animation turns the transition off, so the
        // connection screen appears without animation.
        callingActivity.overridePendingTransition(0, 0)
    }

    fun goToDiscovery(callingActivity: Activity, requestCode: Int) {
        // Unlike goToConnection, the request code is not put into the intent; it only routes the
        // result back to the caller.
        callingActivity.startActivityForResult(
            Actions.openDiscoveryReadingIntent(callingActivity),
            requestCode
        )
        callingActivity.slideInTransition()
    }

    fun goToFaq(callingActivity: Activity) {
        val faqUrl = callingActivity.getString(R.string.sdkidfm_nfc_navigo_faq)
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, faqUrl))
        callingActivity.slideInTransition()
    }

    fun goToGenericErrorActivity(callingActivity: Activity) {
        callingActivity.startActivity(
            InitializationGenericErrorActivity.intent(
                callingActivity
            )
        )
        callingActivity.slideInTransition()
    }

    fun goToInstall(callingActivity: Activity, secureElementSupportType: SecureElementSupportType) {
        callingActivity.startActivity(
            Actions.openInstallIntent(callingActivity, secureElementSupportType.name)
        )
        callingActivity.slideInTransition()
    }

    fun goToNetworkPlan(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openMapsIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToNoNetworkErrorActivity(callingActivity: Activity) {
        callingActivity.startActivity(NoNetworkErrorActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToRootedDeviceError(callingActivity: Activity) {
        callingActivity.startActivity(RootedDeviceErrorActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSav(callingActivity: Activity, animate: Boolean = true) {
        callingActivity.startActivity(Actions.openSavIntent(callingActivity))
        // animate defaults to true and slides in; passing false turns the animation off with 0, 0,
        // the same as goToSdkInterstitial.
        if (animate) callingActivity.slideInTransition() else callingActivity.overridePendingTransition(
            0,
            0
        )
    }

    fun goToSdkExplanation(callingActivity: Activity) {
        callingActivity.startActivity(SdkExplanationActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSdkInterstitial(callingActivity: Activity) {
        callingActivity.startActivity(SdkInterstitialActivity.intent(callingActivity))
        // Interstitial and onboarding both open with no animation, using 0 for both enter and
        // exit.
        callingActivity.overridePendingTransition(0, 0)
    }

    fun goToSdkOnBoarding(callingActivity: Activity) {
        callingActivity.startActivity(SdkOnBoardingActivity.intent(callingActivity))
        callingActivity.overridePendingTransition(0, 0)
    }

    fun goToSupportChoice(callingActivity: Activity, featureState: NfcFeaturesState) {
        // The NfcFeaturesState is handed to the support choice screen through its own intent
        // factory, which decides how the state is carried.
        callingActivity.startActivity(
            SupportChoiceActivity.intent(
                callingActivity,
                featureState
            )
        )
        callingActivity.slideInTransition()
    }

    fun goToTopUpInstall(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openTopUpInstallIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToUserAccount(callingActivity: Activity) {
        // No transition is set here, so the system default animation applies.
        callingActivity.startActivity(
            Actions.openUserAccountIntent(
                callingActivity,
                false
            )
        )
    }

    /**
     * Callers need a coroutine because the function is suspend. Connected users go straight to the
     * account screen without a result. Everyone else gets the connection screen for a result under
     * requestCode, as in goToConnection but without its 0, 0 transition override.
     */
    suspend fun goToUserAccountOrConnection(callingActivity: Activity, requestCode: Int) =
        if (connectUseCase.isConnected()) {
            callingActivity.startActivity(
                Actions.openUserAccountIntent(callingActivity, false)
            )
        } else {
            callingActivity.startActivityForResult(
                Actions.openConnectionIntent(callingActivity, requestCode), requestCode
            )
        }
}
