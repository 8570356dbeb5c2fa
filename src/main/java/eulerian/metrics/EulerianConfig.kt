/*
 * Describes the values an app supplies for Eulerian tracking and turns them into the base request
 * parameters. Subclasses provide each property, and asParams pairs every property except serverUrl
 * with its wire key from the companion object. EulerianManager copies that map before adding page
 * data, while serverUrl only selects the endpoint handed to EulerianHttpClient.
 */
package eulerian.metrics

abstract class EulerianConfig {

    /* EULERIAN CONFIGURATION */


    fun asParams(): Map<String, String> {
        // The map is built anew on each call, so callers can copy and alter it without touching
        // the configuration.
        return mutableMapOf(
            Pair(EULER_ID_KEY, euidl),
            Pair(URL_KEY, url),
            Pair(UID_LOOKUP_KEY, uidLookup),
            Pair(UID_KEY, uid),
            Pair(OPERATING_SYSTEM_KEY, os),
            Pair(HARDWARE_KEY, hardware),
            Pair(RANDOM_KEY, random),
            Pair(ANDROID_REFERRER_KEY, referrer),
            Pair(APP_VERSION_KEY, appVersion),
            Pair(APP_NAME_KEY, appName),
            Pair(ANDROID_AD_ID_KEY, adid)
        )
    }

    abstract val euidl: String
    abstract val url: String
    abstract val uidLookup: String
    abstract val uid: String
    abstract val os: String
    abstract val hardware: String
    abstract val random: String
    abstract val referrer: String
    abstract val appVersion: String
    abstract val appName: String
    abstract val adid: String

    /**
     * Eulerian server URL
     */
    abstract val serverUrl: String

    /* EULERIAN KEYS */
    companion object {
        const val EULER_ID_KEY = "euidl"
        const val URL_KEY = "url"
        const val UID_LOOKUP_KEY = "ea-uid-lookup"
        const val UID_KEY = "uid"
        const val OPERATING_SYSTEM_KEY = "eos"
        const val HARDWARE_KEY = "ehw"
        const val RANDOM_KEY = "ea-rnd"
        const val ANDROID_REFERRER_KEY = "ea-android-referrer"
        const val APP_VERSION_KEY = "ea-appversion"
        const val APP_NAME_KEY = "ea-appname"
        const val ANDROID_AD_ID_KEY = "ea-android-adid"
    }
}
