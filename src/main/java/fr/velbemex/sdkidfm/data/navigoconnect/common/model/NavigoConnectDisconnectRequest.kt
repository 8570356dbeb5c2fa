/*
 * Carries a disconnect call's three values both as properties and as a string map keyed by the
 * parameter names below.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common.model

data class NavigoConnectDisconnectRequest(
    val clientId: String,
    val clientSecret: String,
    val refreshToken: String
) : HashMap<String, String>() {

    /**
     * Filled in init, so the map is complete as soon as the object exists.
     */
    init {
        putAll(
            mapOf(
                CLIENT_ID_PARAM_KEY to clientId,
                CLIENT_SECRET_PARAM_KEY to clientSecret,
                REFRESH_TOKEN_PARAM_KEY to refreshToken
            )
        )
    }

    companion object {
        const val CLIENT_ID_PARAM_KEY = "client_id"
        const val CLIENT_SECRET_PARAM_KEY = "client_secret"
        const val REFRESH_TOKEN_PARAM_KEY = "refresh_token"
    }
}
