package sncf.flex.client.infrastructure

/**
 * A 4xx answer; response holds its ClientError.
 */
open class ClientException(
    message: String? = null,
    val statusCode: Int = -1,
    val response: Response? = null
) : RuntimeException(message)

/**
 * A 5xx answer; response holds its ServerError.
 */
open class ServerException(
    message: String? = null,
    val statusCode: Int = -1,
    val response: Response? = null
) : RuntimeException(message)
