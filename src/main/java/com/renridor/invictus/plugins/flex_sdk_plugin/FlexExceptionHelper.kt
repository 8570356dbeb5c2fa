package com.renridor.invictus.plugins.flex_sdk_plugin

import sncf.flex.client.infrastructure.ApiResponse
import sncf.flex.client.infrastructure.ClientError
import sncf.flex.client.infrastructure.ClientException
import sncf.flex.client.infrastructure.Informational
import sncf.flex.client.infrastructure.Response
import sncf.flex.client.infrastructure.ServerError
import sncf.flex.client.infrastructure.ServerException

/**
 * Builds a one-line diagnostic string from the HTTP client's exceptions. Client and server
 * exceptions read their response, and any other throwable, or a missing response, gives an empty
 * string. For example, a ClientError with status 404 gives "statusCode = 404 body = … + message =
 * …".
 */
fun Throwable.getBodyFromHttpException(): String {
    return when (this) {
        is ClientException -> getHttpInsight()
        is ServerException -> getHttpInsight()
        else -> ""
    }
}

fun ServerException.getHttpInsight(): String = response.getHttpInsight()

fun ClientException.getHttpInsight(): String = response.getHttpInsight()

/**
 * Informational responses add only statusText. Any other ApiResponse subtype yields just
 * "statusCode = N " with a trailing space.
 */
fun Response?.getHttpInsight(): String = when (this) {
    is ApiResponse<*> -> "statusCode = $statusCode " +
            when (this) {
                is ClientError<*> -> "body = $body + message = $message"
                is ServerError<*> -> "body = $body + message = $message"
                is Informational<*> -> "statusText = $statusText"
                else -> ""
            }
    else -> ""
}
