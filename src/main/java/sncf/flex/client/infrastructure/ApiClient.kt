package sncf.flex.client.infrastructure

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A zero-length array has no content to change, so this one instance can be shared by every
 * request sent without a body.
 */
val EMPTY_REQUEST: RequestBody = ByteArray(0).toRequestBody()
