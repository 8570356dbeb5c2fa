/*
 * Shared dispatcher for blocking coroutine work, set to the default thread pool.
 */
package com.melrodex.rvs.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val ApplicationDispatcher: CoroutineDispatcher = Dispatchers.Default
