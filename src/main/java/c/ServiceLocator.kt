package c

import android.content.Context
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.util.SingletonHolder

/**
 * The service lookup of locator.ServiceLocator, under the name its eligibility callers use.
 */
object ServiceLocator {
    fun <T : Any> get(contextProvider: ContextProvider, holder: SingletonHolder<T, Context>): T =
        locator.ServiceLocator.resolve(contextProvider, holder)
}
