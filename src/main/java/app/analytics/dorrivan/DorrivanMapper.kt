/*
 * Builds the string-keyed parameter maps used for Dorrivan tracking and checks error codes and
 * page names for it. buildBaseParams makes a new map of device, version and session values from
 * TrackingConfig and DorrivanData, and addPageData writes page-level values into a map the caller
 * supplies. The TVU service and error lists are shared state held in this object: setTvuCodes must
 * run before isTvuError reaches them. buildAftersaleEvent joins the outward and inward train types
 * and hands them to DorrivanTagBuilder to make a product line.
 */
package app.analytics.dorrivan

import app.common.util.containsAny
import app.hr.labels.HrLabels
import app.hr.labels.DorrivanData
import app.metrics.aftersale.model.AftersaleEventData
import app.dorrivan.tagging.DorrivanTagBuilder
import java.util.Locale

object DorrivanMapper {

    /**
     * Matching is case-sensitive and by prefix only.
     */
    private val errorPrefixes = listOf("ERR_", "WRN_", "INF_")

    private fun String.hasErrorPrefix(): Boolean {
        errorPrefixes.forEach { errorPrefix ->
            if (startsWith(errorPrefix)) return true
        }
        return false
    }

    /**
     * Writes into the map it is given and returns that same instance, so the caller's map changes
     * too.
     */
    fun addPageData(map: MutableMap<String, String>, dorrivanData: DorrivanData): Map<String, String> {
        map["my.PageType"] = dorrivanData.type
        map["my.account.connection"] = dorrivanData.ccl
        map["my.level:level1"] = dorrivanData.cardType
        map["my.produit"] = dorrivanData.channel
        map["my.produit.type"] = dorrivanData.clientType
        map["my.DepartmentType"] = dorrivanData.clientType
        map["my.level:level2"] = dorrivanData.fidelityStatus
        map["my.level.hier"] = dorrivanData.hierarchy
        map["my.account.type"] = dorrivanData.mode

        // When log is empty this key is not written, so any value already in the map stays.
        if (dorrivanData.log.isNotEmpty()) {
            map["&&products"] = dorrivanData.log.toString()
        }
        // Parameters are merged after the fixed keys, so a parameter with the same key replaces
        // them; the error key comes later and replaces a parameter of that name.
        map += dorrivanData.parameters

        if (dorrivanData.errors.isNotEmpty()) {
            // For example, errors "A" and "B" give "A;B".
            map["my.error.mea"] = dorrivanData.errors.joinToString(";")
        }

        return map
    }

    fun buildBaseParams(config: TrackingConfig, dorrivanData: DorrivanData): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["my.level.channel"] = HrLabels.tabletWording
        map["my.version.os"] = "Android_" + config.getOsVersion()
        map["my.Country"] = dorrivanData.country
        map["my.language"] = dorrivanData.language
        // The result depends on the device's default locale, so the same country can lower-case
        // differently on different devices.
        map["my.CountryLanguage"] = dorrivanData.country.lowercase(Locale.getDefault())
        map["my.currency"] = dorrivanData.subPage
        map["my.version.site"] = "HR_" + config.getSiteVersion()
        map["my.environment"] = dorrivanData.site
        map["my.correlationid"] = config.getCorrelationId()
        map["my.server"] = config.getServer()
        map["my.VisitorID"] = config.getUuid()

        return map
    }

    /**
     * A null list gives false, because errors?. yields null and null == true is false.
     */
    fun hasInfoErrorCode(errors: List<String?>?): Boolean = errors?.containsAny(
        "INF-0100",
        "INF-0200",
        "INF-0400"
    ) == true


    /**
     * For example, "PAGE_A" gives "_None", while "ERR_PAGE" and "home" both give "_None_None".
     */
    fun getPreviousPageSuffix(previousPageName: String): String {
        return if (previousPageName.contains("_") && !previousPageName.hasErrorPrefix()) {
            "_None"
        } else {
            "_None_None"
        }
    }

    /**
     * Reading either list before setTvuCodes throws UninitializedPropertyAccessException.
     */
    private lateinit var tvuServices: List<String>
    private lateinit var tvuErrors: List<String>

    fun setTvuCodes(tvuServices: List<String>, tvuErrors: List<String>) {
        this.tvuServices = tvuServices
        this.tvuErrors = tvuErrors
    }

    fun isTvuError(errorCode: String, service: String?): Boolean {
        // A null or empty service returns here, before either list is read.
        if (service.isNullOrEmpty()) return false
        // The service only has to start with a listed value, but the error code must match
        // exactly. With service list "PAY" and service "PAY/x", the result is true when errorCode
        // is in tvuErrors.
        return tvuServices.any { service.startsWith(it) } && tvuErrors.contains(errorCode)
    }

    fun buildAftersaleEvent(aftersaleEventData: AftersaleEventData): StringBuilder {

        val transportTypeMetric = if (aftersaleEventData.containsTrain) "Train" else "Bus"
        val transporterOutwardTripString = StringBuilder(aftersaleEventData.outwardTrainTypes.joinToString("+") { it })
        val transporterInwardTripString = StringBuilder(aftersaleEventData.inwardTrainTypes.joinToString("+") { it })

        // For example, outward "TGV","TER" with inward "TER" gives "TGV+TER+TER". Outward empty
        // with inward "BUS" gives "BUS", and an empty inward leaves outward unchanged.
        if (transporterOutwardTripString.isNotEmpty() && transporterInwardTripString.isNotEmpty()) {
            transporterOutwardTripString.append("+")
            transporterOutwardTripString.append(transporterInwardTripString)
        } else {
            transporterOutwardTripString.append(transporterInwardTripString)
        }

        val convertedPrice = aftersaleEventData.price
        val transactionTypeMetric = DorrivanTagBuilder.buildProductLine(
            transportTypeMetric,
            aftersaleEventData.originTown,
            aftersaleEventData.destinationTown,
            transporterOutwardTripString.toString(),
            aftersaleEventData.fareName,
            aftersaleEventData.roundTrip,
            convertedPrice
        )


        return StringBuilder(transactionTypeMetric)
    }
}
