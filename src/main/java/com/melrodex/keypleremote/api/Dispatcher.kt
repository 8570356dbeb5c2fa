/*
 * Exposes one shared coroutine dispatcher backed by the Default thread pool.
 */
package com.melrodex.keypleremote.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val ApplicationDispatcher: CoroutineDispatcher = Dispatchers.Default
