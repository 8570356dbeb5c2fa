package app.hotnews

import app.crisis.mapper.toCrisisModel
import com.velbemex.core.model.Result
import com.velbemex.core.model.proposal.CrisisMessage
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import com.velbemex.repository.hotnews.model.HotNewsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsService(hotNewsRestClient: RetrofitProvider) {
    private val hotNewsApi = hotNewsRestClient.createService(HotNewsApi::class.java)
    private val gson = hotNewsRestClient.gson

    /**
     * The call and parsing run on Dispatchers.IO. Only the first item of the list is used, so an
     * empty list ends as a Failure.
     */
    suspend fun getHotNewsDetails(lang: String): Result<CrisisMessage> {
        return withContext(Dispatchers.IO) {
            readRestResponse(
                "HOT_NEWS",
                gson,
                { hotNewsApi.fetchHotNews(lang) },
                { response: List<HotNewsResponse> -> response.first().toCrisisModel() }
            )
        }
    }
}
