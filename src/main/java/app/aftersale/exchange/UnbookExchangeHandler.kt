/*
 * Converter for unbookExchange that reads nothing from the Retrofit response and returns Unit.
 */
package app.aftersale.exchange

import retrofit2.Response

internal object UnbookExchangeHandler : (Response<Unit>) -> Unit {
    override fun invoke(it: Response<Unit>) {
    }
}
