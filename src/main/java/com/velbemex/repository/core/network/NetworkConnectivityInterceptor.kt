package com.velbemex.repository.core.network

import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import java.io.IOException
import m.h0
import m.z

class NetworkConnectivityInterceptor(
    private val connectivityProvider: ConnectivityProvider
) : z {

    override fun intercept(chain: z.a): h0 {
        // Fails before the request is sent, with an IOException whose cause carries
        // NETWORK_NO_NETWORK.
        if (!connectivityProvider.isNetworkAvailable()) {
            throw IOException(
                "IOException",
                Error("No network available !", RemoteErrorType(RemoteErrorReason.NETWORK_NO_NETWORK))
            )
        }
        return chain.a(chain.request())
    }
}
