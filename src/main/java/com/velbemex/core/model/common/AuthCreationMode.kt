package com.velbemex.core.model.common

/**
 * An auth creation mode under which the current identity could have been created
 */
annotation class AuthCreationMode {
    /**
     * Plain string constants held in an annotation's companion. Case differs: DEGRADED and
     * FIRST_TIME are camel or lower case, the others upper case.
     */
    companion object {
        const val VSC = "VSC"
        const val OUI = "OUI"
        const val VMU = "VMU"
        const val CONNECT = "CONNECT"
        const val DEGRADED = "degraded"
        const val FIRST_TIME = "firstTime"
    }
}
