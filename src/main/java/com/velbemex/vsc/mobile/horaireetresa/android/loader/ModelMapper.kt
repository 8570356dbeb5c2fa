/*
 * Converts core library models into the android layer's own types. Core alerts become android
 * Alert objects by copying their code and label, and toAlerts maps a list through toAlert, keeping
 * its order and size. A Result.Failure becomes a ServiceException built from its error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.LocalErrorType
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert

/**
 * Util class that map business core model from library into model manipulating in android layer.
 *
 * @see Alert
 * @see com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException
 */
object ModelMapper {

    /* ***************************
     * MAPPING ALERT
     *****************************/

    fun toAlert(alert: com.velbemex.core.model.Alert): Alert {

        val newAlert = Alert()

        newAlert.code = alert.code
        newAlert.label = alert.label

        return newAlert
    }

    fun toAlerts(alerts: List<com.velbemex.core.model.Alert>): List<Alert> {

        return alerts.map { toAlert(it) }
    }


    /* ***************************
    * MAPPING ERROR
    *****************************/

    fun toServiceException(failure: Result.Failure<*>): ServiceException {

        val error = failure.error

        // explicit error type name if enum available

        val exceptionTypeName = when(val valueType = error.exceptionType) {
            // A null type stays null. Remote and local types report their reason via toString, and
            // any other type falls back to its own toString.
            null                                  -> null
            is RemoteErrorType -> valueType.reason.toString()
            is LocalErrorType -> valueType.reason.toString()
            else                                  -> valueType.toString()
        }

        // Code, message and service are copied from the error unchanged; only the type is
        // converted to a string.
        return ServiceException.Builder().run {
            setCode(error.code)
            setExceptionType(exceptionTypeName)
            setMessage(error.message)
            setService(error.service)
            build()
        }
    }
}
