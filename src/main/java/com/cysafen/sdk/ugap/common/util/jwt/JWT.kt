package com.cysafen.sdk.ugap.common.util.jwt

import android.util.Base64
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the claims of a JSON web token (the signature is the back end's business).
 *
 * @throws DecodeException when the token does not have three parts or its payload is not JSON
 */
class JWT(token: String) {

    private val payload: JSONObject

    init {
        val parts = token.split(".")
        if (parts.size != 3) {
            throw DecodeException("The token should have 3 parts, it has ${parts.size}")
        }
        payload = try {
            JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8))
        } catch (e: IllegalArgumentException) {
            throw DecodeException("The token payload is not base64", e)
        } catch (e: JSONException) {
            throw DecodeException("The token payload is not JSON", e)
        }
    }

    /**
     * True when the token's expiry ("exp", in seconds) has passed, or its issue time ("iat") is still
     * to come, give or take leeway seconds. A token without them does not expire.
     */
    fun isExpired(leeway: Long): Boolean {
        val now = System.currentTimeMillis() / 1000
        val expiresAt = payload.optLong("exp", Long.MAX_VALUE)
        val issuedAt = payload.optLong("iat", Long.MIN_VALUE)
        return now - leeway > expiresAt || (issuedAt != Long.MIN_VALUE && now + leeway < issuedAt)
    }
}
