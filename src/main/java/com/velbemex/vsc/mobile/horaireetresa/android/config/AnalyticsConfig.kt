/*
 * Provides the analytics library with its tracking settings. Each value is read when the library
 * asks for it, from app preferences, the environment and the shared PageTracker. getSessionData
 * works out an account type from aftersale availability and connect mode. A disconnected session
 * gets zeroed details; otherwise the stored user fills in flags and counts through the private
 * helpers. Tracker sends page sends and page-name reports on to the PageTracker instance, which
 * also backs getPlatform and getVisitorSegment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.config

import android.os.Build
import app.analytics.dorrivan.DorrivanSink
import app.analytics.dorrivan.TrackingConfig
import app.hr.labels.AccountType
import app.hr.labels.CustomerAccountDetails
import app.ui.dimens.Logger2
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig

class AnalyticsConfig : TrackingConfig {

    override fun getPlatform(): String {
        return PageTracker.getPath().toString()
    }

    override fun getServer(): String {
        // A null server id becomes an empty string, so the library never receives null.
        return (Environment.get().serverId)?:""
    }

    override fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    override fun getSessionData(): CustomerAccountDetails {
        // The account type is decided before the connection check, so disconnected sessions still
        // report it. For example, aftersale available without connect mode gives DEFAULT_ACCOUNT.
        val accountType: AccountType = if (AppPreferences2.isAftersaleAvailable()) {
            if (AppPreferences2.isConnectMode()) {
                AccountType.SNCF_CONNECT
            } else {
                AccountType.DEFAULT_ACCOUNT
            }
        } else {
            AccountType.NO_ACCOUNT
        }

        if(!AppPreferences2.isConnected()) {
            return CustomerAccountDetails(
                type = accountType,
                hasFceCode = false,
                isConnect = false,
                bradeLiaCount = 0,
                fidelityCardCount = 0,
                isAgent = false,
                isRecipient = false,
            )
        }

        val user = AppPreferences2.getUser()

        // isConnect is true only when the type above is SNCF_CONNECT.
        return CustomerAccountDetails(
            type = accountType,
            hasFceCode = userHasBusinessCode(user),
            isConnect = accountType == AccountType.SNCF_CONNECT,
            fidelityCardCount = hasFidelityCard(user),
            bradeLiaCount = hasBradeLia(user),
            isAgent = userIsAgent(user),
            isRecipient = userIsRecipient(user),
        )
    }

    /**
     * Each of these yields only 0 or 1. A profile with NO_PROGRAM, or a bradeLia of type NO_CARD,
     * counts as 0, the same as a missing one.
     */
    private fun hasFidelityCard(user: User?) =
        if (user?.profile?.fidelityCard != null && user.profile?.fidelityCard != FidelityProgram.NO_PROGRAM) 1 else 0

    private fun hasBradeLia(user: User?) =
        if (user?.profile?.bradeLia != null && user.profile?.bradeLia?.type != BradeLiaType.NO_CARD) 1 else 0

    /**
     * A null or blank business code counts as no code.
     */
    private fun userHasBusinessCode(user: User?) =
        user != null && user.businessCode?.isNotBlank() ?: false

    private fun userIsRecipient(user: User?) =
        user != null && user.kisProfile?.sncfRecipient != null

    private fun userIsAgent(user: User?) =
        user != null && user.kisProfile?.sncfAgent != null

    override fun getChannel(): String {
        return AppConfig.getProfile().value
    }

    override fun getSiteType(): DorrivanSink {
        return Tracker()
    }

    override fun getSiteVersion(): String = Environment.get().versionName

    override fun getCorrelationId(): String {
        return (Environment.get().correlationId)?:""
    }

    override fun getUuid(): String {
        return VscUniqueVisitorId.get()
    }

    override fun isLoggedIn(): Boolean {
        return Logger2.isDebugEnabled()
    }

    override fun getVisitorSegment(): String {
        return PageTracker.getLastPageName()
    }

    class Tracker : DorrivanSink {
        override fun sendTrack(
            pageName: String,
            contextData: Map<String, String>,
            isAction: Boolean,
        ) {
            // The context map is copied into a HashMap<String, Any> because trackPage takes that
            // type.
            PageTracker.getInstance().trackPage(pageName, HashMap<String, Any>(contextData), isAction)
        }

        override fun reportPageName(page: String) {
            PageTracker.getInstance().addPathSegment(page)
        }
    }
}
