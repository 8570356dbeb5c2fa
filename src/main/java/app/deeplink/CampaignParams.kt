/*
 * Reads campaign tracking values from a deep link Uri once, at construction, into read-only String
 * properties, and carries them between screens as a Serializable Intent extra. The direct params
 * (autp, ef_id, referrer, pays, langue) keep the values decoded by getQueryParameter. The prefixed
 * campaign params are percent-encoded again and are only exposed through toQueryMap. putInto and
 * fromIntent are the write and read sides of one extra key, and prex always yields a non-blank
 * event prefix.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import java.io.Serializable

/**
 * Representation of all campaign parameters extracted from a deep link [Uri].
 */
class CampaignParams(data: Uri) : Serializable {

    /**
     * The Uri constructor argument is not stored as a property, so serialization carries only the
     * String values read from it.
     */
    companion object {

        /**
         * The fully qualified class name, app.deeplink.CampaignParams, serves as the Intent extra
         * key for both putInto and fromIntent.
         */
        private val TAG = CampaignParams::class.java.name

        /** Intent extra key for reading / writing. */
        val tag: String get() = TAG

        /**
         * Returns null when the extra is absent or holds a value of another type, since as? yields
         * null instead of throwing.
         */
        fun fromIntent(intent: Intent): CampaignParams? =
            intent.getSerializableExtra(tag) as? CampaignParams

        /**
         * Goes through the Serializable overload of putExtra, under the same key that fromIntent
         * reads back.
         */
        fun putInto(intent: Intent, source: CampaignParams) {
            intent.putExtra(tag, source)
        }
    }

    // ── Direct Uri params ────────────────────────────────────────────────────────

    val autp: String? = data.getQueryParameter("autp")

    /**
     * ef_id, referrer, pays and langue keep the decoded values from getQueryParameter; they are
     * not re-encoded and are not part of toQueryMap.
     */
    val efId: String? = data.getQueryParameter("ef_id")

    val referrer: String? = data.getQueryParameter("referrer")

    /** Country. */
    val pays: String? = data.getQueryParameter("pays")

    /** Language. */
    val langue: String? = data.getQueryParameter("langue")

    // ── Campaign encoded params (pre encoded values) ──────────────────────────────────────────

    val eslKey: String? = Uri.encode(data.getQueryParameter("esl-k"))

    /** `eaf-*` params. */
    private val eafPublisher: String? = Uri.encode(data.getQueryParameter("eaf-publisher"))
    /**
     * Uri.encode returns null for a missing param, so absent params stay null; present ones are
     * encoded again, e.g. a query value summer%20sale is decoded to summer sale and stored as
     * summer%20sale.
     */
    private val eafName: String? = Uri.encode(data.getQueryParameter("eaf-name"))
    private val eafCreative: String? = Uri.encode(data.getQueryParameter("eaf-creative"))
    private val eafCreativeType: String? = Uri.encode(data.getQueryParameter("eaf-creativetype"))
    private val eafMediaPlan: String? = Uri.encode(data.getQueryParameter("eaf-mediaplan"))

    /** `eseg-*` params. */
    private val esegName: String? = Uri.encode(data.getQueryParameter("eseg-name"))
    private val esegItem: String? = Uri.encode(data.getQueryParameter("eseg-item"))

    /** `etf-*` params. */
    private val etfPublisher: String? = Uri.encode(data.getQueryParameter("etf-publisher"))
    private val etfName: String? = Uri.encode(data.getQueryParameter("etf-name"))
    private val etfProductRef: String? = Uri.encode(data.getQueryParameter("etf-prdref"))
    private val etfMediaPlan: String? = Uri.encode(data.getQueryParameter("etf-mediaplan"))

    /** `esc-*` params. */
    private val escPublisher: String? = Uri.encode(data.getQueryParameter("esc-publisher"))
    private val escName: String? = Uri.encode(data.getQueryParameter("esc-name"))
    private val escLocation: String? = Uri.encode(data.getQueryParameter("esc-location"))
    private val escCreative: String? = Uri.encode(data.getQueryParameter("esc-creative"))
    private val escCreativeType: String? = Uri.encode(data.getQueryParameter("esc-creativetype"))

    /** `eml-*`, `uid` and `eemail` params. */
    private val emlPublisher: String? = Uri.encode(data.getQueryParameter("eml-publisher"))
    private val emlName: String? = Uri.encode(data.getQueryParameter("eml-name"))
    private val userId: String? = Uri.encode(data.getQueryParameter("uid"))
    private val emlMediaPlan: String? = Uri.encode(data.getQueryParameter("eml-mediaplan"))
    private val email: String? = Uri.encode(data.getQueryParameter("eemail"))

    /** `ead-*` params. */
    private val eadPublisher: String? = Uri.encode(data.getQueryParameter("ead-publisher"))
    private val eadName: String? = Uri.encode(data.getQueryParameter("ead-name"))
    private val eadLocation: String? = Uri.encode(data.getQueryParameter("ead-location"))
    private val eadCreative: String? = Uri.encode(data.getQueryParameter("ead-creative"))
    private val eadCreativeType: String? = Uri.encode(data.getQueryParameter("ead-creativetype"))
    private val eadMediaPlan: String? = Uri.encode(data.getQueryParameter("ead-mediaplan"))

    /** `ept-*` params. */
    private val eptPublisher: String? = Uri.encode(data.getQueryParameter("ept-publisher"))
    private val eptName: String? = Uri.encode(data.getQueryParameter("ept-name"))
    private val eptMediaPlan: String? = Uri.encode(data.getQueryParameter("ept-mediaplan"))

    /**
     * Events prefix.
     * Defaults to `T_UNIVERSALLINK` when the param is absent or blank.
     */
    val prex: String = data
        .getQueryParameter("prex")
        .takeIf { !it.isNullOrBlank() }
        ?: "T_UNIVERSALLINK"

    /** @return true when both `pays`AND `langue` are present and non-blank. */
    fun hasLocale(): Boolean =
        !pays.isNullOrBlank() && !langue.isNullOrBlank()

    /**
     * Puts [value] under [key] only when [value] is non-blank.
     */
    private fun MutableMap<String, String>.putIfPresent(value: String?, key: String) {
        // The check runs on the encoded value: an empty param such as esl-k= is skipped, while a
        // value of only spaces becomes %20 sequences and is kept.
        if (!value.isNullOrBlank()) put(key, value)
    }

    /**
     * Builds a map of `prex` and every non-blank campaign param, keyed by its query param name.
     *
     * @return self describing campaign params map
     */
    fun toQueryMap(): Map<String, String> = buildMap {
        // prex is always the first entry, even with no campaign params, since it falls back to a
        // default instead of being null; buildMap keeps this insertion order.
        put("prex", prex)
        putIfPresent(eslKey, "esl-k")
        putIfPresent(eafPublisher, "eaf-publisher")
        putIfPresent(eafName, "eaf-name")
        putIfPresent(eafCreative, "eaf-creative")
        putIfPresent(eafCreativeType, "eaf-creativetype")
        putIfPresent(eafMediaPlan, "eaf-mediaplan")
        putIfPresent(esegName, "eseg-name")
        putIfPresent(esegItem, "eseg-item")
        putIfPresent(etfPublisher, "etf-publisher")
        putIfPresent(etfName, "etf-name")
        putIfPresent(etfProductRef, "etf-prdref")
        putIfPresent(etfMediaPlan, "etf-mediaplan")
        putIfPresent(escPublisher, "esc-publisher")
        putIfPresent(escName, "esc-name")
        putIfPresent(escLocation, "esc-location")
        putIfPresent(escCreative, "esc-creative")
        putIfPresent(escCreativeType, "esc-creativetype")
        putIfPresent(emlPublisher, "eml-publisher")
        putIfPresent(emlName, "eml-name")
        // uid and eemail are written under their own names, with no eml- prefix, though they sit
        // in the eml block.
        putIfPresent(userId, "uid")
        putIfPresent(emlMediaPlan, "eml-mediaplan")
        putIfPresent(email, "eemail")
        putIfPresent(eadPublisher, "ead-publisher")
        putIfPresent(eadName, "ead-name")
        putIfPresent(eadLocation, "ead-location")
        putIfPresent(eadCreative, "ead-creative")
        putIfPresent(eadCreativeType, "ead-creativetype")
        putIfPresent(eadMediaPlan, "ead-mediaplan")
        putIfPresent(eptPublisher, "ept-publisher")
        putIfPresent(eptName, "ept-name")
        // Keys missing from the Uri or blank after encoding are left out, so the map holds between
        // 1 and 32 entries.
        putIfPresent(eptMediaPlan, "ept-mediaplan")
    }
}
