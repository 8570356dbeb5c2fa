/*
 * Fails a call before it is sent whenever the connectivity provider reports no network.
 */
package com.velbemex.repository.core.network

import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectivityInterceptor(
    private val connectivityProvider: ConnectivityProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectivityProvider.isNetworkAvailable()) {
            // An IOException surfaces through OkHttp as an ordinary call failure. Its cause is an
            // Error tagged NETWORK_NO_NETWORK.
            throw IOException(
                "IOException",
                Error("No network available !", RemoteErrorType(RemoteErrorReason.NETWORK_NO_NETWORK))
            )
        }
        return chain.proceed(chain.request())
    }
}
