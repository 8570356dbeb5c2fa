package locator

import android.content.Context
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.util.SingletonHolder

/**
 * Hands out the SDK's single services (such as HCEService), built with the application context.
 */
object ServiceLocator {
    fun <T : Any> resolve(contextProvider: ContextProvider, holder: SingletonHolder<T, Context>): T =
        holder.getInstance(contextProvider.applicationContext!!)

    fun <T : Any> getService(contextProvider: ContextProvider, holder: SingletonHolder<T, Context>): T =
        resolve(contextProvider, holder)
}

fun <T : Any> ContextProvider.getService(holder: SingletonHolder<T, Context>): T = ServiceLocator.resolve(this, holder)
