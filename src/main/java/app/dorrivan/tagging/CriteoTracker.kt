/*
 * Builds Criteo tracking key/value pairs from trip data. buildTrackingMap joins three entries
 * under one index: a station-code detail entry, a town-and-fare product record and a constant
 * simplified entry. buildCriteoIdEntry separately encodes stations, trip type and dates. A null
 * part is skipped together with the underscore that would follow it.
 */
package app.dorrivan.tagging

import app.deeplink.DateFormatter
import java.util.Date

object CriteoTracker {

    private fun formatDate(date: Date) = DateFormatter.formatIsoDate(date)

    fun buildTrackingMap(segmentTrain: Boolean, index: Int, townFrom: String?, codeFrom: String?, townTo: String?, codeTo: String?, codeTarifs: String, isRoundTrip: Boolean): Map<String, String> {
        // For any index the three keys differ, so the map always holds three entries; segmentTrain
        // picks the T_/B_ prefix of both built entries, and isRoundTrip picks the AR/AS suffix of
        // the product record.
        return mapOf(buildDetailEntry(segmentTrain, codeFrom, codeTo, index),
                buildProductRecordEntry(segmentTrain, townFrom, townTo, codeTarifs, isRoundTrip, index),
                buildSimplifiedEntry(index))
    }
    /**
     * Example: false, Paris, Lyon, TGV, true and index 1 give prdr1 to B_Paris_Lyon_TGV_AR.
     */
    private fun buildProductRecordEntry(isRoundTrip: Boolean, fromName: String?, arrivalName: String?, transports: String, isOpenDate: Boolean, index: Int): Pair<String, String> {
        return "prdr$index" to
                buildString {
                    append(buildTripTypePrefix(isRoundTrip))
                    fromName?.let {
                        append(it)
                        append('_')
                    }
                    arrivalName?.let {
                        append(it)
                        append('_')
                    }
                    append(transports)
                    append('_')
                    if (isOpenDate) append("AR") else append("AS")
                }
    }

    private fun buildSimplifiedEntry(index: Int): Pair<String, String> {
        return "prdp${index}k0" to "prdsimplifiecodeville"
    }

    /**
     * Example: true, PAR, a null arrival code and index 2 give prdp2d0 to T_PAR_ with a trailing
     * underscore.
     */
    private fun buildDetailEntry(isRoundTrip: Boolean, fromCode: String?, arrivalCode: String?, index: Int): Pair<String, String> {
        return "prdp${index}d0" to buildString {
            append(buildTripTypePrefix(isRoundTrip))
            fromCode?.let {
                append(it)
                append('_')
            }
            arrivalCode?.let {
                append(it)
            }
        }
    }

    fun buildCriteoIdEntry(fromCode: String?, arrivalCode: String?, departureDate: Date?, inwardDate: Date?): Pair<String, String> {
        return "criteoID" to buildString {
            fromCode?.let {
                append(it)
                append('_')
            }
            arrivalCode?.let {
                append(it)
                append('_')
            }
            // AR marks a present inward date and AS marks its absence; each present date is then
            // added after an underscore.
            if (inwardDate != null) append("AR") else append("AS")
            departureDate?.let { append("_${formatDate(it)}") }
            inwardDate?.let { append("_${formatDate(it)}") }
        }
    }


    fun buildTripTypePrefix(isRoundTrip: Boolean) = if (isRoundTrip) "T_" else "B_"

}
