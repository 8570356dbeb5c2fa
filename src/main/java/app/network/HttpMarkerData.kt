/*
 * Carries optional details of one HTTP exchange (method, status, encoded and decoded response
 * sizes, backend trace id, error), each defaulting to null.
 */
package app.network

data class HttpMarkerData(
    val requestMethod: String? = null,
    val responseStatusCode: Int? = null,
    val responseSizeEncodedBytes: Long? = null,
    val responseSizeDecodedBytes: Long? = null,
    val backendTraceId: String? = null,
    val errorMessage: String? = null
) {
    /**
     * Replaces the generated toString; its label is spelled HTTPMarkerData, unlike the class name.
     */
    override fun toString(): String =
        "HTTPMarkerData(requestMethod=$requestMethod, responseStatusCode=$responseStatusCode, " +
            "responseSizeEncodedBytes=$responseSizeEncodedBytes, responseSizeDecodedBytes=$responseSizeDecodedBytes, " +
            "backendTraceId=$backendTraceId, errorMessage=$errorMessage)"
}
