package com.solraren.android.common.error.analysis

/**
 * Gathers a [NetworkEvent] field by field while a request runs.
 */
class NetworkEventBuilder {
    private var url: String? = null
    private var httpMethod: String? = null
    private var requestStartTimeMillis: Long? = null
    private var timeToResponseCompletedMillis: Long? = null
    private var httpResponseCode: Int? = null

    fun setUrl(url: String) = apply { this.url = url }

    fun setHttpMethod(httpMethod: String) = apply { this.httpMethod = httpMethod }

    fun setRequestStartTimeMillis(millis: Long) = apply { requestStartTimeMillis = millis }

    fun setTimeToResponseCompletedMillis(millis: Long) = apply { timeToResponseCompletedMillis = millis }

    fun setHttpResponseCode(code: Int) = apply { httpResponseCode = code }

    /**
     * Null until every field is set, so an exchange without a response gives no event.
     */
    fun build(): NetworkEvent? {
        return NetworkEvent(
            url ?: return null,
            httpMethod ?: return null,
            requestStartTimeMillis ?: return null,
            timeToResponseCompletedMillis ?: return null,
            httpResponseCode ?: return null,
        )
    }
}
