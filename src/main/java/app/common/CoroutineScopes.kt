/*
 * Exposes the IO, main and default coroutine dispatchers as lazily read, open contexts that
 * subclasses can override.
 */
package app.common

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class CoroutineScopes {

    open val ioScope: CoroutineContext by lazy { Dispatchers.IO }

    open val mainScope: CoroutineContext by lazy { Dispatchers.Main }

    open val defaultScope: CoroutineContext by lazy { Dispatchers.Default }
}
