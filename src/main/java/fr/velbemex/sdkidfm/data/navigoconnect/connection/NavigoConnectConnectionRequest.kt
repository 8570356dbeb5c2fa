/*
 * A request model that is also a String-to-String HashMap, so one object can be passed wherever
 * the five sign-in form parameters are needed as a map. The init block copies each constructor
 * property into the map under its parameter key when the object is built. Changing the map
 * afterwards does not change the properties.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.connection

/**
 * A NavigoConnect connection request model
 *
 * @property login username param value
 * @property password password param value
 * @property grantType grant_type param value
 */
data class NavigoConnectConnectionRequest(
    val login: String,
    val password: String,
    val grantType: String,
    val clientId: String,
    val clientSecret: String
) : HashMap<String, String>() {
    /**
     * Runs once at construction and fills all five entries, so the map is complete before it is
     * used.
     */
    init {
        putAll(
            mapOf(
                USERNAME_PARAM_KEY to login,
                PASSWORD_PARAM_KEY to password,
                GRANT_TYPE_PARAM_KEY to grantType,
                CLIENT_ID_PARAM_KEY to clientId,
                CLIENT_SECRET_PARAM_KEY to clientSecret
            )
        )
    }

    companion object {
        /**
         * The login property is stored under this key, so the map key and the property name
         * differ.
         */
        internal const val USERNAME_PARAM_KEY = "username"
        internal const val PASSWORD_PARAM_KEY = "password"
        internal const val GRANT_TYPE_PARAM_KEY = "grant_type"
        internal const val CLIENT_ID_PARAM_KEY = "client_id"
        internal const val CLIENT_SECRET_PARAM_KEY = "client_secret"
    }
}
