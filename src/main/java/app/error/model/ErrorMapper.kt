/*
 * Turns an error code into a DisplayableError by looking up Android resources named after the code
 * with '-' changed to '_'. A string resource supplies the wording, and an integer array supplies
 * the display type, destination and show flag. create first resolves the wording, then looks up
 * the array; when no array exists it returns fallbackError. Otherwise the nested resolvers read
 * the array by ArrayIndex position and match each entry against integer resources. createWithArgs
 * wraps create and may swap in the caller's text. Lookup problems are recorded in mappingError
 * rather than thrown.
 */
package app.error.model

import android.content.Context
import android.content.res.Resources
import app.res.IntegerRes
import app.res.StringRes
import app.ui.dimens.Logger2

object ErrorMapper {

    /**
     * A caller's destination overrides the array's destination, but the fallback path picks its
     * own. For example, "ERR-12" reads string ERR_12 and array ERR_12.
     */
    @JvmStatic
    @JvmOverloads
    fun create(context: Context,
               code: String,
               text: String? = null,
               service: String? = null,
               destination: Destination? = null): DisplayableError {
        // Used when no array matches: ICON_POPUP to HOME, or NONE to NONE for INF or WRN codes
        // such as "WRN-3". BEHAVIOUR_NOT_FOUND replaces any wording mapping error.
        fun fallbackError(wording: String): DisplayableError {
            var display = DisplayType.ICON_POPUP
            var defaultDestination = Destination.HOME
            Logger2.logWarning("The error code : '$code' is not mapped. Please handle it in errors.xml")
            val tag = DisplayableError.findTag(code)
            when (tag) {
                ErrorTag.INFO, ErrorTag.WARN -> {
                    display = DisplayType.NONE
                    defaultDestination = Destination.NONE
                }
                else -> {}
            }
            return DisplayableError(code = code,
                    message = wording,
                    display = display,
                    mappingError = MappingError.BEHAVIOUR_NOT_FOUND,
                    service = service,
                    destination = defaultDestination)
        }

        // Reads entry 0. The branches are checked in order, so if two display integers share a
        // value the earlier type wins.
        fun resolveDisplay(behaviour: IntArray): DisplayType {
            val displayArrayIndex = ArrayIndex.DISPLAY.ordinal
            return when (behaviour[displayArrayIndex]) {
                context.resources.getInteger(IntegerRes.DISPLAY_POPUP) -> DisplayType.POPUP
                context.resources.getInteger(IntegerRes.DISPLAY_MESSAGE) -> DisplayType.MESSAGE
                context.resources.getInteger(IntegerRes.DISPLAY_DYNAMIC) -> DisplayType.DYNAMIC
                context.resources.getInteger(IntegerRes.DISPLAY_TOAST) -> DisplayType.TOAST
                context.resources.getInteger(IntegerRes.DISPLAY_ICON_POPUP) -> DisplayType.ICON_POPUP
                context.resources.getInteger(IntegerRes.DISPLAY_CAPTCHA) -> DisplayType.CAPTCHA
                context.resources.getInteger(IntegerRes.DISPLAY_MESSAGE_WITH_MORE_INFO) -> DisplayType.MESSAGE_WITH_MORE_INFO
                context.resources.getInteger(IntegerRes.DISPLAY_NOTIFICATION) -> DisplayType.NOTIFICATION
                else -> DisplayType.NONE
            }
        }

        // Reads entry 1, so the array needs at least two entries.
        fun resolveDestination(behaviour: IntArray): Destination {
            val destinationArrayIndex = ArrayIndex.DESTINATION.ordinal
            return when (behaviour[destinationArrayIndex]) {
                context.resources.getInteger(IntegerRes.DESTINATION_BACK) -> Destination.BACK
                context.resources.getInteger(IntegerRes.DESTINATION_HOME) -> Destination.HOME
                context.resources.getInteger(IntegerRes.DESTINATION_EXIT) -> Destination.EXIT
                context.resources.getInteger(IntegerRes.DESTINATION_PAYMENT_IRREVERSIBLE_ERROR) -> Destination.PAYMENT_IRREVERSIBLE_ERROR
                context.resources.getInteger(IntegerRes.DESTINATION_MY_TICKETS) -> Destination.MY_TICKETS
                context.resources.getInteger(IntegerRes.DESTINATION_STORE) -> Destination.STORE
                else -> Destination.NONE
            }
        }

        // A two-entry array counts as always shown. Otherwise isAlways is false only when entry 2
        // equals the SHOW integer.
        fun shouldShow(behaviour: IntArray): Boolean {
            val showArrayIndex = ArrayIndex.SHOW
            return showArrayIndex.ordinal >= behaviour.size ||
                    context.resources.getInteger(IntegerRes.SHOW) != behaviour[showArrayIndex.ordinal]
        }

        // resource names cannot contain '-'
        val makeSure = code.replace("-","_")
        // CDN errors use the text they were given instead of a string resource
        var (wording, mappingError) = if (makeSure.startsWith(ErrorTag.CDN.code)) {
            (text ?: "") to MappingError.NONE
        } else {
            resolveWording(context, makeSure)
        }
        val behaviourArrayId = context.resources.getIdentifier(makeSure, "array", context.packageName)
        // Returning here leaves create without running the resolvers below.
        val behaviour = if (behaviourArrayId == 0) {
            return fallbackError(wording)
        } else {
            context.resources.getIntArray(behaviourArrayId)
        }

        return DisplayableError(code = code,
                message = wording,
                display = resolveDisplay(behaviour),
                destination = destination ?: resolveDestination(behaviour),
                isAlways = shouldShow(behaviour),
                mappingError = mappingError,
                service = service)
    }

    /**
     * As create, with the text that came with the error (a server's message) as its wording where the code has
     * no wording of its own; a code with one keeps it.
     */
    @JvmStatic
    @JvmOverloads
    fun createWithArgs(context: Context,
                       code: String,
                       text: String? = null,
                       service: String? = null,
                       destination: Destination? = null): DisplayableError {
        val error = create(context, code, text, service, destination)
        // Repeats create's string lookup so that a code with wording of its own keeps it.
        val ownWording = context.resources.getIdentifier(code.replace("-", "_"), "string", context.packageName) != 0
        // With code "WRN-9", no string resource and text "Seat taken", the message becomes "Seat
        // taken", while mappingError stays UNKNOWN_WORDING.
        return if (text.isNullOrBlank() || ownWording) error else error.copy(message = text)
    }

    /**
     * getIdentifier returns 0 for a missing name, which gives UNKNOWN_WORDING. An id that is found
     * but fails to load gives WORDING_RES_NOT_FOUND. Both cases fall back to ERR_UNKNOWN.
     */
    private fun resolveWording(context: Context, resName: String): Pair<String, MappingError> {
        val stringId = context.resources.getIdentifier(resName, "string", context.packageName)
        var mappingError = MappingError.NONE
        val wording = if (stringId == 0) {
            mappingError = MappingError.UNKNOWN_WORDING
            context.getString(StringRes.ERR_UNKNOWN)
        } else try {
            context.getString(stringId)
        } catch (e: Resources.NotFoundException) {
            mappingError = MappingError.WORDING_RES_NOT_FOUND
            context.getString(StringRes.ERR_UNKNOWN)
        }
        return wording to mappingError
    }

    /**
     * Ordinals are behaviour array positions 0, 1 and 2, so reordering these constants changes
     * what each resolver reads.
     */
    private enum class ArrayIndex {
        DISPLAY, DESTINATION, SHOW
    }
}
