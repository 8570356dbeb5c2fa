/*
 * Builds https web deep links to the booking site. One link is a route page with slugified station
 * names. Proposal search links carry a single adult passenger, a round-trip flag, a travel class
 * and optional month-year dates, and can be extended with train numbers to highlight. The host of
 * the proposal links depends on the app's localization.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import android.net.Uri
import app.common.util.removeAccents
import app.ui.dimens.DateFormatter
import com.velbemex.core.model.Localization
import com.velbemex.core.ui.components.segmentdetail.StationViewData
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import java.util.Date

object DeepLinkUriBuilder {

    fun buildTrainTripUri(
        origin: String?,
        destination: String?,
        prex: String?
    ): Uri {
        return Uri.Builder().apply {
            scheme("https")
            authority("www.oui.sncf")
            appendPath("train")
            appendPath("trajet")
            origin?.let { appendPath(slugify(it)) }
            destination?.let { appendPath(slugify(it)) }
            appendQueryParameter("prex", prex)
        }.build()
    }

    /**
     * Extends a proposal builder keyed by stationCode with nbTrains=1, highlight=Y and
     * trainNumber_0. trainNumber_1 is added only when the return number is non-blank.
     */
    fun buildTrainsUri(
        context: Context,
        utc: UserTravelClass? = null,
        departureDate: Date?,
        arrivalDate: Date?,
        origin: StationViewData,
        destination: StationViewData,
        prex: String?,
        roundTrip: Boolean,
        outwardTrainNumber: String?,
        returnTrainNumber: String?
    ): Uri {
        val uri = buildProposalUriBuilder(
            context,
            utc,
            departureDate,
            arrivalDate,
            origin.stationCode,
            destination.stationCode,
            prex,
            roundTrip
        )

        uri.appendQueryParameter("nbTrains", Integer.toString(1))
            .appendQueryParameter("highlight", "Y")
            .appendQueryParameter("trainNumber_0", outwardTrainNumber)

        if (!returnTrainNumber.isNullOrBlank()) {
            uri.appendQueryParameter("trainNumber_1", returnTrainNumber)
        }

        return uri.build()
    }

    /**
     * Same query as buildTrainsUri without the train parameters, keyed by Station.codeRR.
     */
    fun buildProposalUri(
        context: Context,
        utc: UserTravelClass? = null,
        departureDate: Date?,
        arrivalDate: Date?,
        origin: Station,
        destination: Station,
        prex: String?,
        roundTrip: Boolean
    ): Uri {
        return buildProposalUriBuilder(
            context,
            utc,
            departureDate,
            arrivalDate,
            origin.codeRR,
            destination.codeRR,
            prex,
            roundTrip
        ).build()
    }


    /**
     * Returns the open builder so buildTrainsUri can append more parameters before build().
     */
    private fun buildProposalUriBuilder(
        context: Context,
        utc: UserTravelClass?,
        departureDate: Date?,
        arrivalDate: Date?,
        origin: String?,
        destination: String?,
        prex: String?,
        roundTrip: Boolean
    ): Uri.Builder {
        return Uri.Builder().apply {
            scheme("https")
            authority(getAuthority())
            appendEncodedPath(context.getString(R.string.web_deeplinks_path_proposals))
            // The empty segment gives the proposals path a trailing slash before the query.
            appendPath("")
            appendQueryParameter("orig", origin)
            appendQueryParameter("dest", destination)
            appendQueryParameter("profile_0", "ADULT")
            appendQueryParameter("nbpax", Integer.toString(1))
            appendQueryParameter("roundtrip", booleanToFlag(roundTrip))
            appendQueryParameter("share", Integer.toString(1))
            appendQueryParameter("prex", prex)
            appendQueryParameter("class", travelClassParam(utc))
            // Dates are added only when non-null and carry month and year as formatted by
            // DateFormatter.
            departureDate?.let { d ->
                appendQueryParameter(
                    "departure",
                    DateFormatter.formatMonthYear(
                        d,
                        context
                    )
                )
            }
            arrivalDate?.let { d ->
                appendQueryParameter(
                    "return",
                    DateFormatter.formatMonthYear(
                        d,
                        context
                    )
                )
            }
        }
    }

    private fun getAuthority(): String {
        return if (LocaleHelper.isFrenchLocalization) {
            "www.oui.sncf"
        } else {
            // For non-French locales a stored localization is required; the !! throws if none is
            // set.
            val localization = AppPreferences2.getLocalization()!!
            val countryCode = localization.countryCode.toLowerCase()
            "www.oui.sncf".replace(
                "www",
                if (localization == Localization.en_WW) "en" else countryCode
            )
        }
    }

    fun travelClassParam(utc: UserTravelClass?): String {
        // Any value other than FIRST, including null, maps to "SECOND".
        return if (UserTravelClass.FIRST == utc) "PREMIERE" else "SECOND"
    }

    fun booleanToFlag(value: Boolean): String = if (value) "Y" else "N"

    fun slugify(input: String): String {
        // Lowercases first, then turns each single space into a hyphen before removeAccents; two
        // spaces in a row give two hyphens.
        return input.toLowerCase().replace(" ", "-").removeAccents()
    }
}
