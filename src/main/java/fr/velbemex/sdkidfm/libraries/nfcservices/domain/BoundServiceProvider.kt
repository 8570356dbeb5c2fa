package fr.velbemex.sdkidfm.libraries.nfcservices.domain

import android.app.Service
import android.os.IBinder
import com.cysafen.sdk.ugap.IServiceEntryPoint

/**
 * The card services' bound service: which class to bind, and how to get its entry point from the
 * binder it hands back.
 */
interface BoundServiceProvider {

    val serviceClass: Class<out Service>

    fun getServiceEntryPoint(binder: IBinder): IServiceEntryPoint
}
