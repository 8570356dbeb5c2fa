/*
 * Stores the four values of an OAuth refresh-token request and also copies them into itself as a
 * string map, so the same object can be passed wherever a Map<String, String> of request
 * parameters is expected.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common.model

data class NavigoConnectRefreshTokenRequest(
    val grantType: String,
    val clientId: String,
    val clientSecret: String,
    val refreshToken: String
) : HashMap<String, String>() {

    /**
     * Runs after the constructor properties are set, so the map starts with these four keys.
     */
    init {
        this.putAll(
            mapOf(
                GRANT_TYPE_PARAM_KEY to grantType,
                CLIENT_ID_PARAM_KEY to clientId,
                CLIENT_SECRET_PARAM_KEY to clientSecret,
                REFRESH_TOKEN_PARAM_KEY to refreshToken
            )
        )
    }

    companion object {
        const val GRANT_TYPE_PARAM_KEY = "grant_type"
        const val CLIENT_ID_PARAM_KEY = "client_id"
        const val CLIENT_SECRET_PARAM_KEY = "client_secret"
        const val REFRESH_TOKEN_PARAM_KEY = "refresh_token"
    }

}
