/*
 * Collects string key-value attributes for one tracking event in a map that starts with a version
 * entry. Every setter routes through addAttribute under a fixed key from the private Properties
 * object, so setting the same key twice overwrites the earlier value. The event-name and category
 * getters return an empty string when unset.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data

import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.Category

internal class EvtetraTracker {

    /**
     * The map is public and mutable, so callers can also read or write entries directly and bypass
     * the typed setters.
     */
    val attributes: MutableMap<String, String> = mutableMapOf(
        "sdkIdfmVersion" to "2.5.3"
    )

    fun getEventName() = attributes[Properties.EVENT_NAME] ?: ""

    fun getCategory(): String = attributes[Properties.CATEGORY] ?: ""

    /**
     * Stores the constant's enum name, e.g. "IdfmSIS", not its derived responseSuccess, frontError
     * or backError strings.
     */
    fun setCategory(category: Category) = addAttribute(Properties.CATEGORY, category.name)

    fun setEventName(name: String) = addAttribute(Properties.EVENT_NAME, name)

    fun addAttribute(label: String, message: String) {
        attributes[label] = message
    }

    fun setHttpStatusCode(httpStatusCode: String) = addAttribute(Properties.HTTP_STATUS, httpStatusCode)

    fun setJsonSyntaxException(message: String) = addAttribute(Properties.JSON_SYNTAX_EXCEPTION, message)

    fun setErrorMessage(message: String) = addAttribute(Properties.ERROR_MESSAGE, message)

    fun setRequest(message: String) = addAttribute(Properties.REQUEST, message)

    fun setResponse(response: String) = addAttribute(Properties.RESPONSE, response)

    fun setServiceName(message: String) = addAttribute(Properties.SERVICE_NAME, message)

    companion object {
        private object Properties {
            const val HTTP_STATUS = "httpStatus"
            const val JSON_SYNTAX_EXCEPTION = "jsonSyntaxException"
            const val ERROR_MESSAGE = "errorMessage"
            const val REQUEST = "request"
            const val RESPONSE = "response"
            const val SERVICE_NAME = "serviceName"
            const val CATEGORY = "category"
            const val EVENT_NAME = "eventName"
        }
    }
}
