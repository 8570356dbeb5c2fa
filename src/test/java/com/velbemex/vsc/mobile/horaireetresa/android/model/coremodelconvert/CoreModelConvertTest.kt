/*
 * Checks the conversions into the core error model and the core after-sale folder. A reason name
 * is read in any case, and a REST client error becomes a core Error and back. A business-service
 * exception becomes an Error through its own exact type match, and a folder descriptor maps field
 * by field. Each test builds its input in place and checks the converted fields one by one, so a
 * renamed or dropped field shows up as one failed assertion.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert

import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.resaclient.retrofit.ResaRestError
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.toModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.Date

/**
 * The conversions between the legacy models and the core model: remote errors (as the REST
 * client and the business services report them) and the after-sale folder descriptor.
 */
class CoreModelConvertTest {

    @Test
    fun errorTypeIsMatchedOnTheReasonNameWhateverItsCase() {
        // getErrorTypeFromType compares against the reason names in any case, so the lower-case
        // "expired_session" still finds EXPIRED_SESSION. A name that no reason carries falls back
        // to UNKNOWN_ERROR instead of failing.
        assertEquals(RemoteErrorType(RemoteErrorReason.EXPIRED_SESSION), getErrorTypeFromType("expired_session"))
        assertEquals(RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR), getErrorTypeFromType("NotAReason"))
    }

    @Test
    fun restErrorBecomesACoreErrorAndBack() {
        val restError = ResaRestError("Session expirée", "EXPIRED_SESSION", "ERR_0012", "MRE", null)

        val error = restError.toError()
        assertEquals("Session expirée", error.label)
        assertEquals(RemoteErrorType(RemoteErrorReason.EXPIRED_SESSION), error.exceptionType)
        assertEquals("ERR_0012", error.code)
        // The REST error was built with "MRE", yet the no-argument toError leaves the service
        // empty. Only the overload checked at the end of this block sets it.
        assertEquals("", error.service)
        // assertSame, not assertEquals: the Error keeps the very same REST error instance as its
        // throwable.
        assertSame(restError, error.throwable)
        assertEquals("MAM", restError.toError("MAM").service)

        val back = error.toResaRestError()
        assertEquals("Session expirée", back.message)
        assertEquals("ERR_0012", back.code)
        // The reverse conversion writes the type as the string form of the RemoteErrorType, so the
        // check goes through toString rather than the raw name.
        assertEquals(error.exceptionType.toString(), back.exceptionType)

        // The two-argument constructor leaves the message and code null, and the conversion turns
        // both into empty strings.
        val bare = ResaRestError(null, "HTTP_STATUS_ERROR").toError()
        assertEquals("", bare.label)
        assertEquals("", bare.code)
        assertEquals(RemoteErrorType(RemoteErrorReason.HTTP_STATUS_ERROR), bare.exceptionType)
    }

    @Test
    fun serviceExceptionKeepsItsTextCodeAndServiceAndMapsOnlyKnownTypes() {
        val exception = ServiceException.Builder().setExceptionType("ExpiredSession").setCode("ERR_0012")
                .setMessage("Session expirée").setService("MRE").build()

        val error = exception.toError()
        // Error is compared whole, so the label, type, code, service and the exception itself must
        // all match. The camel-case type ExpiredSession maps to EXPIRED_SESSION.
        assertEquals(Error("Session expirée", RemoteErrorType(RemoteErrorReason.EXPIRED_SESSION), "ERR_0012", "MRE", exception), error)
        assertEquals(RemoteErrorType(RemoteErrorReason.WAF_CAPTCHA_EXCEPTION),
                ServiceException.Builder().setExceptionType("WafCaptchaException").setService("MRE").build().toError().exceptionType)
        // Unlike getErrorTypeFromType, the match is exact: another case is an unknown error.
        assertEquals(RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR),
                ServiceException.Builder().setExceptionType("expiredsession").setService("MRE").build().toError().exceptionType)

        // A cancelled call carries neither message nor code.
        val cancelled = ServiceException.createCancelled("MFO").toError()
        assertEquals("", cancelled.label)
        assertEquals("", cancelled.code)
        assertEquals("MFO", cancelled.service)
    }

    @Test
    fun folderDescriptorKeepsItsTrainDateAndBarcodeInTheCoreModel() {
        val date = Date(1_700_000_000_000L)
        val descriptor = FolderDescriptor.builder().id("F1").pnr("ABCDEF").name("DUPONT")
                .trainNumber("6201").date(date).barcodeNeeded(true).build()

        val model = descriptor.toModel()

        assertEquals("F1", model.id)
        assertEquals("ABCDEF", model.pnr)
        assertEquals("DUPONT", model.name)
        // trainNumber becomes transportNumber and date becomes journeyDate. initialContact was
        // never set on the builder, so it stays null.
        assertEquals("6201", model.transportNumber)
        assertEquals(date, model.journeyDate)
        assertEquals(true, model.barcodeNeeded)
        assertNull(model.initialContact)
    }
}
