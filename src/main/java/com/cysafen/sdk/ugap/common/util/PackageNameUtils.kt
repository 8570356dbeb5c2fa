package com.cysafen.sdk.ugap.common.util

import com.cysafen.sdk.ugap.common.application.ContextProvider

/**
 * Package name utils
 *
 */
object PackageNameUtils {

    /**
     * Gets the package name (Android application ID)
     *
     * @return string representing the package name
     */
    fun getPackageName(): String = ContextProvider.applicationContext!!.packageName
}
