/*
 * Wraps the Flagship SDK for flag reads and hit sending. initFlagship builds and starts the SDK
 * and sets the app version in the ready callback. Every read and send first asks TrackingConsent
 * for consent: without it, reads return the given default and sends return without doing anything.
 * Hits are either Event hits labelled page, click or back, or Transaction hits in EUR.
 */
package app.metrics.flagship

import android.content.Context
import app.batch.api.ConsentPurpose
import app.batch.api.TrackingConsent
import app.batch.api.Vendor
import app.ui.dimens.Logger2
import com.bridador.flagship.Flagship
import com.bridador.flagship.Hit
import kotlinx.coroutines.runBlocking

object FlagshipManager {

    fun initFlagship(context: Context, envId: String, apiKey: String, appVersion: String) {
        val builder = Flagship.builder(context, envId, apiKey)
        builder.withFlagshipMode(Flagship.Mode.ALL)
        builder.withReadyCallback {
            Logger2.logDebug("Flagship - Ready!")

            // Runs only inside the callback given to withReadyCallback, next to the ready log, so it is
            // never set before that callback fires.
            Flagship.updateContext("APP_VERSION_NAME", appVersion)
        }
        builder.start()
    }

    /**
     * Without consent Flagship is never queried and defaultValue comes back unchanged; activate is
     * only passed on when consent is given.
     */
    fun getFlagshipInt(key: String, defaultValue: Int, activate: Boolean): Int =
            when {
                getFlagshipConsent() -> Flagship.getModification(key, defaultValue, activate)
                else -> defaultValue
            }

    // Flags are read and hits sent only when personalised content is consented to for AB Tasty
    private fun getFlagshipConsent(): Boolean {
        // runBlocking makes the current thread wait for the consent result, and every flag read
        // and every send repeats this lookup.
        return runBlocking {
            TrackingConsent.getConsent(Vendor.AB_TASTY, ConsentPurpose.SELECT_PERSONALIZED_CONTENT)
        }
    }

    fun sendPageEvent(page: String) {
        if (!getFlagshipConsent()) return
        Logger2.logDebug("Flagship - sendPageEvent $page")
        // The three event senders differ only in the label they attach.
        val hit = Hit.Event(Hit.EventCategory.ACTION_TRACKING, page)
        hit.withEventLabel("page")
        Flagship.sendHit(hit)
    }

    fun sendClickEvent(event: String) {
        if (!getFlagshipConsent()) return
        Logger2.logDebug("Flagship - sendClickEvent $event")
        val hit = Hit.Event(Hit.EventCategory.ACTION_TRACKING, event)
        hit.withEventLabel("click")
        Flagship.sendHit(hit)
    }

    fun sendBackEvent(event: String) {
        if (!getFlagshipConsent()) return
        Logger2.logDebug("Flagship - sendBackEvent $event")
        val hit = Hit.Event(Hit.EventCategory.ACTION_TRACKING, event)
        hit.withEventLabel("back")
        Flagship.sendHit(hit)
    }

    fun sendTransaction(transactionId: String?, transactionType: String, totalTTC: Float) {
        if (!getFlagshipConsent()) return
        Logger2.logDebug("Flagship - sendTransaction $transactionType: $transactionId  = $totalTTC")
        // A null id is sent as an empty string, and the currency is always EUR.
        val transaction = Hit.Transaction(transactionId ?: "", transactionType)
        transaction.withCurrency("EUR")
        transaction.withTotalRevenue(totalTTC)
        Flagship.sendHit(transaction)
    }
}
