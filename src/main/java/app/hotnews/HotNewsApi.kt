/*
 * Retrofit endpoint that fetches the mobile hot news items for a language query parameter.
 */
package app.hotnews

import com.velbemex.repository.hotnews.model.HotNewsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HotNewsApi {

    @GET("hotnews/mobile")
    suspend fun fetchHotNews(@Query("lang") lang: String): List<HotNewsResponse>

}
