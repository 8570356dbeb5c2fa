/*
 * Provides the service class that the binder binds to, and turns the binder received on connection
 * into the SDK's entry point. UgapBinder puts serviceClass in its bind Intent and passes the
 * IBinder from onServiceConnected to getServiceEntryPoint.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.ServiceEntryPoint
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider
import javax.inject.Inject

class UgapBoundServiceProvider @Inject constructor() : BoundServiceProvider {

    override val serviceClass: Class<ServiceEntryPoint>
        get() = ServiceEntryPoint::class.java

    override fun getServiceEntryPoint(binder: IBinder): IServiceEntryPoint {
        Log.d("NfcServiceBinder", "Ugap ServiceEntryPoint bound successfully, binder : $binder")
        // Only works with the in-process LocalBinder; any other binder gives null from the safe
        // cast, and the final non-null cast then throws.
        return (binder as? ServiceEntryPoint.LocalBinder)?.getService() as IServiceEntryPoint
    }
}
