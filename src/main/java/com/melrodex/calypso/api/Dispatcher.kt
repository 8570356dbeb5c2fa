package com.melrodex.calypso.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * This value represents the application dispatcher to be used
 * to run coroutines in.
 */
val applicationDispatcher: CoroutineDispatcher = Dispatchers.Default
