/*
 * Groups the aftersale service clients behind lazy properties. Each client is created on first
 * access from a Retrofit provider and that provider's gson, and is then reused. Only the weather
 * client uses the second provider.
 */
package aftersale.services

import app.service.cancellation.CancellationService
import app.aftersale.consultation.ConsultationService
import app.aftersale.exchange.ExchangeService
import app.proof.FoldersProofsService as TicketService
import app.weather.service.WeatherService
import android.content.Context
import com.velbemex.repository.core.retrofit.RetrofitProvider

/**
 * The constructor parameters are captured by the lazy lambdas, so they stay referenced for the
 * lifetime of this object.
 */
class AftersaleServices(context: Context, retrofitRestClient: RetrofitProvider,
                        weatherRetrofitRestClient: RetrofitProvider) {

    val finalizeService: ExchangeService by lazy { ExchangeService(retrofitRestClient, retrofitRestClient.gson) }
    val quoteService: CancellationService by lazy { CancellationService(retrofitRestClient, retrofitRestClient.gson) }
    /**
     * This property is named cancellationService but holds a ConsultationService. It is the only
     * client given the Context.
     */
    val cancellationService: ConsultationService by lazy {
        ConsultationService(retrofitRestClient, retrofitRestClient.gson, context)
    }

    val weatherService: WeatherService by lazy {
        WeatherService(weatherRetrofitRestClient, weatherRetrofitRestClient.gson)
    }

    val ticketService: TicketService by lazy { TicketService(retrofitRestClient, retrofitRestClient.gson) }
}
