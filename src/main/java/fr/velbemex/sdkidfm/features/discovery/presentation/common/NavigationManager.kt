/*
 * Starts the app's screens on behalf of a calling Activity, holding no state and needing no
 * injected dependencies. Each method builds an Intent, from Actions, from the target screen's own
 * intent factory or from WebViewActivity, and starts it from the caller. Most methods then call
 * slideInTransition on the caller right after startActivity; goToAnchor and goToConnection skip
 * it. goToConnection and goToDiscovery start for a result, so their requestCode comes back to the
 * caller's result handling.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.common

import android.app.Activity

import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition

import javax.inject.Inject

class NavigationManager @Inject constructor() {

    fun goToAnchor(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openAnchorIntent(callingActivity))
    }

    fun goToCatalog(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openCatalogIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * The caller supplies cgvUrl and so decides which page WebViewActivity loads.
     */
    fun goToCgu(callingActivity: Activity, cgvUrl: String) {
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, cgvUrl))
        callingActivity.slideInTransition()
    }

    /**
     * requestCode goes both into the Intent and to startActivityForResult, so the target and the
     * returned result share one code; no slide transition follows.
     */
    fun goToConnection(callingActivity: Activity, requestCode: Int) {
        callingActivity.startActivityForResult(Actions.openConnectionIntent(callingActivity, requestCode), requestCode)
    }

    /**
     * Unlike goToConnection, requestCode is not put into the Intent here; it only tags the result
     * delivered back to callingActivity.
     */
    fun goToDiscovery(callingActivity: Activity, requestCode: Int) {
        callingActivity.startActivityForResult(Actions.openDiscoveryReadingIntent(callingActivity), requestCode)
        callingActivity.slideInTransition()
    }

    /**
     * Because the required isPendingOperation follows the defaulted operationId, a call that
     * leaves out operationId must pass isPendingOperation by name.
     */
    fun goToDiscoveryWriting(callingActivity: Activity, operationId: String? = null, isPendingOperation: Boolean) {
        callingActivity.startActivity(Actions.openDiscoveryWritingIntent(callingActivity, operationId, isPendingOperation))
        callingActivity.slideInTransition()
    }

    fun goToErrorDiscovering(callingActivity: Activity) {
        callingActivity.startActivity(ErrorDiscoveringActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * isWritingError defaults to false, so callers pass true only when the error comes from
     * writing.
     */
    fun goToGenericError(callingActivity: Activity, isWritingError: Boolean = false) {
        callingActivity.startActivity(GenericErrorActivity.intent(callingActivity, isWritingError))
        callingActivity.slideInTransition()
    }

    fun goToNotCompatibleCardError(callingActivity: Activity) {
        callingActivity.startActivity(NotCompatibleCardErrorActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToTicketDetail(callingActivity: Activity, contract: Contract) {
        callingActivity.startActivity(TicketDetailActivity.intent(callingActivity, contract))
        callingActivity.slideInTransition()
    }

    fun goToSav(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openSavIntent(callingActivity))
        callingActivity.slideInTransition()
    }
}
