/*
 * Checks ErrorMapper under Robolectric with the app's strings. The tests cover how a code string
 * picks the message, display type, destination, tag and mapping error of the resulting error, and
 * when a given text is shown instead of a string resource. They also cover how
 * DisplayableError.findTag reads the tag from the prefix of the code.
 */
package app.error.model

import app.res.StringRes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorMapperTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `an unmapped error code falls back to the unknown wording in an icon popup going home`() {
        // ERR_4242 has no mapping, so every field falls back: unknown wording, icon popup, home
        // and BEHAVIOUR_NOT_FOUND; the ERR prefix still gives the ERROR tag and the service name
        // passes through.
        val error = ErrorMapper.create(context, "ERR_4242", service = "booking")

        assertEquals(context.getString(StringRes.ERR_UNKNOWN), error.message)
        assertEquals(DisplayType.ICON_POPUP, error.display)
        assertEquals(Destination.HOME, error.destination)
        assertEquals(MappingError.BEHAVIOUR_NOT_FOUND, error.mappingError)
        assertEquals(ErrorTag.ERROR, error.tag)
        assertEquals("booking", error.service)
    }

    @Test
    fun `unmapped warnings and infos stay silent`() {
        // Unmapped codes prefixed WRN and INF get no display and no destination, unlike the ERR
        // case above.
        for (code in listOf("WRN-0304", "INF-0200")) {
            val error = ErrorMapper.create(context, code)
            assertEquals(DisplayType.NONE, error.display)
            assertEquals(Destination.NONE, error.destination)
        }
    }

    @Test
    fun `a CDN error shows the text it was given`() {
        // For a CDN-prefixed code, the given text becomes the message.
        val error = ErrorMapper.create(context, "CDN-503", text = "Service indisponible")

        assertEquals("Service indisponible", error.message)
        assertEquals(ErrorTag.CDN, error.tag)
    }

    @Test
    fun `an error given with its text shows the text unless its code has a wording of its own`() {
        // This code has no wording of its own, so the server's text is shown in an icon popup; the
        // trailing MID argument is passed but not checked.
        val server = ErrorMapper.createWithArgs(context, "ERR-0002", "Adresse e-mail ou mot de passe incorrect", "MID")
        assertEquals("Adresse e-mail ou mot de passe incorrect", server.message)
        assertEquals(DisplayType.ICON_POPUP, server.display)

        // ERR_9001 has its own string resource, which takes precedence over the given text.
        val worded = ErrorMapper.createWithArgs(context, "ERR_9001", "technical detail")
        assertEquals(context.getString(com.velbemex.vsc.mobile.horaireetresa.android.R.string.ERR_9001), worded.message)
        // A blank text counts as no text, so the unknown wording is used.
        assertEquals(context.getString(StringRes.ERR_UNKNOWN), ErrorMapper.createWithArgs(context, "ERR_4242", " ").message)
    }

    @Test
    fun `the tag is the prefix of the code and blank or unknown codes have none`() {
        assertEquals(ErrorTag.VERSION_ERR, DisplayableError.findTag("UPE-0001"))
        // A blank code and a lowercase code match no tag prefix and give null.
        assertEquals(null, DisplayableError.findTag(" "))
        assertEquals(null, DisplayableError.findTag("err_lowercase"))
    }
}
