/*
 * Sends an exchange confirmation page view to two analytics services. trackPageAppear takes one
 * page name plus a separate data holder for each service. It turns each holder into that service's
 * payload and starts both sends as child coroutines under the Job it returns. The DorrivanData and
 * EulerianData holders are built by the caller.
 */
package aftersale.exchange.events

import app.analytics.dorrivan.DorrivanManager
import app.booking.model.Folder2
import app.booking.model.Traveler2
import app.tracking.Tracking.launchNonCancellable
import eulerian.metrics.EulerianManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal object AftersaleExchangeConfirmationEvents {

  /**
   * Returns the Job so callers can wait on or observe both sends; the page name is the only value
   * the two payloads share.
   */
  internal fun trackPageAppear(
      page: String,
      dorrivanData: DorrivanData,
      eulerianData: EulerianData,
  ): Job {
    return launchNonCancellable {
      launch {
        // The mapper adds the page name here because DorrivanData has no page field.
        val dorrivanDataFilled = DorrivanDataMapper.buildPurchaseData(dorrivanData, page)
          DorrivanManager.trackData(dorrivanDataFilled)
      }

      // Eulerian gets the page name as its own argument and the rest as params built from
      // eulerianData, while Dorrivan gets the page merged into its data.
      launch { EulerianManager
          .trackPageSuspend(pageName = page, pageSpecificData = TrackingParamsBuilder.buildParams(eulerianData)) }
    }
  }

  internal data class DorrivanData(
      internal val folder: Folder2,
      internal val orderID: String,
      internal val deliveryMode: String,
      internal val paymentMode: String,
      internal val outwardDate: String,
      internal val inwardDate: String?,
      internal val exchangeType: ExchangeType2,
      internal val travelers: List<Traveler2>,
      internal val isTrain: Boolean,
  ) {
    internal enum class ExchangeType2 {
      A,
      AR,
      AAR,
      RAR,
    }
  }

  internal data class
  EulerianData(
      internal val reference: String,
      internal val folder: Folder2,
      internal val amount: String,
      internal val outwardDate: String,
      internal val returnDate: String?,
      internal val event: String,
      internal val paymentType: String,
      internal val profile: String,
      internal val isRoundTrip: Boolean,
      internal val isTrainTravel: Boolean,
      internal val connexion: Boolean,
  )
}
