/*
 * Collects string targeting parameters for an ad request into one Bundle and wraps it as AdMob
 * network extras. Each add method writes a single key and returns the builder, so calls chain the
 * way the Factory does from a proposal's view data and the app context. buildExtras is read last,
 * after all keys are set. The OS release is written at construction, so every builder carries it.
 */
package com.velbemex.core.ui.dart

import android.content.Context
import android.os.Build
import android.os.Bundle
import app.core.common.ui.R
import app.ui.dimens.Logger2
import com.google.android.gms.ads.mediation.NetworkExtras
import com.google.android.gms.ads.mediation.admob.AdMobExtras
import com.velbemex.core.ui.components.proposal.ProposalViewData
import java.util.Locale

class AdRequestBuilder {

    /**
     * Shared by all add methods; a key written twice keeps only its last value, since
     * Bundle.putString replaces it.
     */
    private val params = Bundle()

    init {
        addParam("AND", Build.VERSION.RELEASE)
    }

    /**
     * Single write path: stores the value, null included, and passes a debug line with the key and
     * value to Logger2.
     */
    private fun addParam(key: String, value: String?) {
        params.putString(key, value)
        Logger2.logDebug("[Dart] adding $key = $value")
    }

    fun buildExtras(): NetworkExtras = AdMobExtras(params)

    fun addAppVersion(context: Context): AdRequestBuilder {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        // versionName gets an M prefix, so version 4.1 is sent as M4.1.
        addParam("Appli", "M${packageInfo.versionName}")
        
        return this
    }

    fun addArrivalCode(s: String?): AdRequestBuilder {
        // Null and empty codes both send the literal text null; otherwise the code gets an a
        // prefix and is lowercased with the default locale, so PAR becomes apar.
        if (s.isNullOrEmpty()) {
            addParam("garrive", "null")
        } else {
            addParam("garrive", "a${s.lowercase(Locale.getDefault())}")
        }
        return this
    }

    fun addArrivalStation(arrivalStation: String): AdRequestBuilder {
        addParam("ArriveAppli", arrivalStation)
        return this
    }

    fun addDepartureCode(s: String?): AdRequestBuilder {
        // Same rule as the arrival code but with a d prefix: LYS becomes dlys, and null or empty
        // becomes the text null.
        if (s.isNullOrEmpty()) {
            addParam("gdepart", "null")
        } else {
            addParam("gdepart", "d${s.lowercase(Locale.getDefault())}")
        }
        return this
    }

    fun addDepartureStation(departureStation: String): AdRequestBuilder {
        addParam("DepartAppli", departureStation)
        return this
    }

    fun addEnv(env: String?): AdRequestBuilder {
        addParam("ENV", env)
        return this
    }

    fun addPassengers(passengers: String?): AdRequestBuilder {
        addParam("Passag", passengers)
        return this
    }

    companion object Factory {
        fun create(context: Context, viewData: ProposalViewData): AdRequestBuilder {
            return AdRequestBuilder()
                    .addAppVersion(context)
                    .addPassengers(viewData.ageRank)
                    .addDepartureStation(viewData.departureStationName)
                    .addArrivalStation(viewData.arrivalStationName)
                    .addDepartureCode(viewData.departureCode)
                    .addArrivalCode(viewData.arrivalCode)
                    .addEnv(context.getString(R.string.dart_env))
        }
    }

}
