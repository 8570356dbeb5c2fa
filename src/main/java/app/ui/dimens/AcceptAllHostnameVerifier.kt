package app.ui.dimens

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * Hostname Verifier that relies on the platform's default hostname verification
 */
object AcceptAllHostnameVerifier : HostnameVerifier {
    /**
     * Captured once when the object is first used; later changes to the default verifier are not
     * seen.
     */
    private val platformVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        return platformVerifier.verify(hostname, session)
    }
}
