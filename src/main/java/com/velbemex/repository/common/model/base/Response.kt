/*
 * Open base whose subclasses inherit alerts, code, exceptionType and label, all starting as null.
 */
package com.velbemex.repository.common.model.base

/**
 * Base for all responses from service.
 *
 */
open class Response {
    /**
     * Private setters let subclasses and callers read these fields but not assign them.
     */
    var alerts: List<Alert>? = null
        private set
    var code: String? = null
        private set
    var exceptionType: String? = null
        private set
    var label: String? = null
        private set
}
