/*
 * Checks NetworkUtils' connectivity queries under Robolectric by replacing the capabilities of the
 * active network. Each case sets one transport type and whether the internet capability is
 * present. A last case removes the active network altogether.
 */
package app.ui.dimens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkUtilsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Each call builds new capabilities and attaches them to the current active network, replacing
     * what an earlier call set.
     */
    private fun activeNetworkWith(transport: Int, internet: Boolean) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    @Test
    fun `a cellular network counts as mobile data only with internet access`() {
        activeNetworkWith(NetworkCapabilities.TRANSPORT_CELLULAR, internet = false)
        // A cellular transport without the internet capability is neither mobile data nor an
        // internet connection.
        assertFalse(NetworkUtils.isMobileDataConnected(context))
        assertFalse(NetworkUtils.isInternetConnected(context))

        activeNetworkWith(NetworkCapabilities.TRANSPORT_CELLULAR, internet = true)
        assertTrue(NetworkUtils.isMobileDataConnected(context))
        // Cellular with internet is mobile data and not Wi-Fi.
        assertFalse(NetworkUtils.isWifiConnected(context))
        assertTrue(NetworkUtils.isInternetConnected(context))
    }

    @Test
    fun `a wifi network with internet access is wifi and not mobile data`() {
        activeNetworkWith(NetworkCapabilities.TRANSPORT_WIFI, internet = true)
        assertTrue(NetworkUtils.isWifiConnected(context))
        assertFalse(NetworkUtils.isMobileDataConnected(context))
    }

    @Test
    fun `no active network is no connection`() {
        // With no active network, every query answers false.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        assertFalse(NetworkUtils.isInternetConnected(context))
        assertFalse(NetworkUtils.isWifiConnected(context))
    }
}
