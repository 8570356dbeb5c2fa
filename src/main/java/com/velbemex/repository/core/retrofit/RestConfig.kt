/*
 * Groups header settings, read and connect timeouts, a logging switch and the cache settings.
 */
package com.velbemex.repository.core.retrofit

data class RestConfig(val headerConfig: RestHeaderConfig,
                      val readTimeout: Long,
                      val connectTimeout: Long,
                      val isLoggingEnabled: Boolean,
                      val cacheConfig: CacheConfig)
