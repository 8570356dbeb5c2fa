/*
 * Lists the known app and backend error code names and maps a code string to a category label.
 */
package com.velbemex.core.model

object ErrorCodes {

    enum class App {
        ERR_APP_PARSING_ERROR,
        ERR_APP_UNHANDLED_ERROR,
        ERR_APP_DATA_INCONSISTENCY,
        ERR_APP_DATA_CORRUPTED,
        ERR_APP_UNRESPONSIVE_SERVER,
        ERR_APP_SDK_ERROR
    }

    enum class Backend {
        ERR_9001,
        ERR_9003,
        ERR_9992,
        ERR_NETWORK,
        ERR_NO_NETWORK,
        ERR_DISABLED_MODULE,
        ERR_WAF_CAPTCHA
    }

    enum class ErrorCategory(val value: String) {
        APP_ERROR("AppError"),
        SERVER_ERROR("ServerAlert")
    }

    /**
     * Returns "AppError" only when the string exactly matches an App constant name, such as
     * "ERR_APP_SDK_ERROR". Any other string, Backend names and unknown codes included, gives
     * "ServerAlert".
     */
    fun getErrorCategoryFromCode(error: String): String {
        return if (enumContains<App>(error)) {
            ErrorCategory.APP_ERROR
        } else {
            ErrorCategory.SERVER_ERROR
        }.value
    }
}
