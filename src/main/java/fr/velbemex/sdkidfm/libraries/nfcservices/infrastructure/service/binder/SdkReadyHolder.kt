/*
 * Process-wide flag shared through a singleton object; it starts false until a caller sets it.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder

object SdkReadyHolder {

    var isSdkReady: Boolean = false
}
