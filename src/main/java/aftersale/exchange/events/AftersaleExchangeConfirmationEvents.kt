package aftersale.exchange.events

import app.analytics.dorrivan.DorrivanManager
import app.booking.model.Folder
import app.booking.model.Traveler
import app.coroutines.launchNonCancellable
import eulerian.metrics.EulerianManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal object AftersaleExchangeConfirmationEvents {

  internal fun trackPageAppear(
      page: String,
      dorrivanData: DorrivanData,
      eulerianData: EulerianData,
  ): Job {
    // The two trackers run as separate children, so neither waits for the other. The returned Job
    // completes only after both have finished.
    return launchNonCancellable {
      launch {
        // The mapper adds the page name here because DorrivanData has no page field.
        val dorrivanDataFilled = DorrivanDataMapper.fillDataForStepAppear(dorrivanData, page)
          DorrivanManager.trackEvent(dorrivanDataFilled)
      }

      // Eulerian gets the same page, but its parameters are built only from eulerianData.
      launch { EulerianManager
          .trackPageSuspend(page = page, params = TrackingParamsBuilder.buildParams(eulerianData)) }
    }
  }

  internal data class DorrivanData(
      internal val folder: Folder,
      internal val orderID: String,
      internal val deliveryMode: String,
      internal val paymentMode: String,
      internal val outwardDate: String,
      internal val inwardDate: String?,
      internal val exchangeType: ExchangeType,
      internal val travelers: List<Traveler>,
      internal val isTrain: Boolean,
  ) {
    internal enum class ExchangeType {
      A,
      AR,
      AAR,
      RAR,
    }
  }

  internal data class
  EulerianData(
      internal val orderID: String,
      internal val folder: Folder,
      internal val exchangeAmount: String,
      internal val outwardDateFormatted: String,
      internal val inwardDateFormatted: String?,
      internal val event: String,
      internal val paymentType: String,
      internal val profile: String,
      internal val isRoundTrip: Boolean,
      internal val isTrain: Boolean,
      internal val isConnected: Boolean,
  )
}
