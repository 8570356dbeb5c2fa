/*
 * Logs a failed HTTP call to Crashlytics as custom keys, then records an error for 4XX or 5XX
 * statuses. logError stores the status, the raw response and any parsed message. It then walks the
 * multipart request body part by part and stores each form field as a key, encrypting email and
 * device identifiers first.
 */
package fr.velbemex.sdkidfm.libraries.logging.sav

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import fr.velbemex.sdkidfm.libraries.logging.HttpLogger
import fr.velbemex.sdkidfm.libraries.logging.encryptEmail
import fr.velbemex.sdkidfm.libraries.logging.encryptId
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm4XX
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm5XX
import fr.velbemex.sdkidfm.libraries.logging.sav.response.SavErrorResponseBody
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

open class SavLogger @Inject constructor(
    private val idfmSavRecordForm4XX: IdfmSavRecordForm4XX,
    private val idfmSavRecordForm5XX: IdfmSavRecordForm5XX
) : HttpLogger() {

    companion object {
        const val KEY_NAME = "Content-Disposition: form-data; name="
        const val KEY_CONTENT = "Content"

        /**
         * Form fields whose values are encrypted before being stored; userEmail uses encryptEmail
         * and the others use encryptId.
         */
        const val KEY_UICCID = "uiccId"
        const val KEY_CSN = "csn"
        const val KEY_ESEID = "eseId"
        const val KEY_DEVICEID = "deviceId"
        const val KEY_ANDROIDID = "androidId"
        const val KEY_EMAIL = "userEmail"

        const val LINE_BREAK = "\r\n"
    }

    @Throws(IOException::class)
    fun logError(response: Response) {
        val info = getInfoCall(response)
        // A body that is not valid JSON gives null, so only the message key is skipped.
        val savErrorResponseBody = try {
            Gson().fromJson(info.responseBody, SavErrorResponseBody::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        FirebaseCrashlytics.getInstance().setCustomKey("httpStatusCode", info.httpStatusCode)
        FirebaseCrashlytics.getInstance().setCustomKey("response", info.responseBody ?: "")

        if (savErrorResponseBody != null && savErrorResponseBody.message != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("message", savErrorResponseBody.message)
        }

        // The first line of a multipart body is its boundary, which is also stored as requestId.
        val requestId = info.requestBody.split(LINE_BREAK).first()
        FirebaseCrashlytics.getInstance().setCustomKey("requestId", requestId)

        // Splitting on the boundary gives one chunk per form part; the empty leading chunk keeps a
        // blank key and is filtered out below.
        info.requestBody
            .split(requestId)
            .map {
                var key = ""
                var value = ""
                it.split(LINE_BREAK)
                    .forEach {
                        when {
                            it.startsWith(KEY_NAME) -> {
                                // For example, name="csn" leaves "csn" with its quotes, which the
                                // next step strips to csn; names shorter than three characters
                                // skip that step.
                                key = it.substring(KEY_NAME.count())
                                if (key.length < 3) {
                                    return@forEach
                                }
                                key = key.substring(1, (key.length - 1))
                            }
                            // Blank lines and other headers starting with Content are not values.
                            it.isBlank() || it.startsWith(KEY_CONTENT) -> return@forEach
                            else -> {
                                // Any other line is the value; if a part has several, the last one
                                // wins.
                                value = when (key) {
                                    KEY_EMAIL -> it.encryptEmail()
                                    KEY_UICCID,
                                    KEY_CSN,
                                    KEY_ESEID,
                                    KEY_DEVICEID,
                                    KEY_ANDROIDID -> it.encryptId()
                                    else -> it
                                }
                            }
                        }
                    }
                key to value
            }
            .filter { it.first.isNotBlank() && it.second.isNotBlank() }
            .forEach {
                FirebaseCrashlytics.getInstance().setCustomKey(it.first, it.second)
            }

        // Statuses outside 400..599 leave only the custom keys and record no error.
        if (info.httpStatusCode in 400..499) {
            idfmSavRecordForm4XX.logHttp(info.url)
        } else if (info.httpStatusCode in 500..599) {
            idfmSavRecordForm5XX.logHttp(info.url)
        }
    }
}
