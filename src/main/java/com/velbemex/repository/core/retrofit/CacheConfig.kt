/*
 * Pairs a cache size with the directory that holds the cache.
 */
package com.velbemex.repository.core.retrofit

import java.io.File

data class CacheConfig(val cacheSize: Long, val cacheDirectory: File)
