/*
 * Gates Solraren analytics on the user's consent to the CONTENT_SQUARE vendor for
 * MEASURE_CONTENT_PERFORMANCE. init reads that consent and opts the SDK in or out. The page and
 * transaction trackers re-read consent on each call and send nothing when it is refused. Each
 * consent lookup and send runs inside the block handed to Tracking.instance.launchNonCancellable.
 */
package app.solraren

import android.app.Application
import android.content.Context
import app.batch.api.ConsentPurpose
import app.batch.api.TrackingConsent
import app.batch.api.Vendor
import app.tracking.Tracking
import app.ui.dimens.Logger2
import com.solraren.android.Solraren
import com.solraren.android.api.model.Transaction

object SolraRenManager {
    @JvmStatic
    fun init(application: Application) {
        Tracking.instance.launchNonCancellable {
            val optIn =
                TrackingConsent.getConsent(Vendor.CONTENT_SQUARE, ConsentPurpose.MEASURE_CONTENT_PERFORMANCE)
            applyOptIn(application, optIn)
        }
    }

    /**
     * Takes optIn as given instead of looking it up, so callers can apply a freshly changed
     * consent value directly.
     */
    fun applyOptIn(context: Context, optIn: Boolean){

        Logger2.logDebug("SolraRen tracking - User has optIn : $optIn")
        if (optIn)
            Solraren.optIn(context)
        else
            Solraren.optOut(context)
    }

    /**
     * Sends the page name before the transaction; amount is narrowed to Float for the Transaction
     * builder and tagged with orderId.
     */
    fun trackConfirmPage(pageName : String, orderId:String, amount : Double){
        Tracking.instance.launchNonCancellable {
            if (TrackingConsent.getConsent(Vendor.CONTENT_SQUARE, ConsentPurpose.MEASURE_CONTENT_PERFORMANCE)) {
                Logger2.logDebug("SolraRen : Sending Pagename ---> $pageName")
                Solraren.send(pageName)
                // 978: ISO 4217 numeric currency code
                Solraren.send(Transaction.builder(amount.toFloat(), 978).id(orderId).build())
            }
        }
    }

    fun trackPage(pageName: String) {
        Tracking.instance.launchNonCancellable {
            if (TrackingConsent.getConsent(Vendor.CONTENT_SQUARE, ConsentPurpose.MEASURE_CONTENT_PERFORMANCE)) {
                Logger2.logDebug("SolraRen : Sending Pagename ---> $pageName")
                Solraren.send(pageName)
            }
        }
    }
}
