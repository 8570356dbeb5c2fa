/*
 * Records analytics clicks for service and menu entries. Each method hands one fixed label to
 * DorrivanManager.trackClick inside a block passed to Tracking.instance.launchNonCancellable, so
 * the call happens there and not inline. The object holds no state, and @JvmStatic lets Java
 * callers call each method statically.
 */
package app.metrics.events.other.entries

import app.analytics.dorrivan.DorrivanManager
import app.tracking.Tracking

object OtherEntriesEvents {
    @JvmStatic
    fun trackClickAutoTrain() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MesServicesPlus_autotrain")
        }
    }

    @JvmStatic
    fun trackClickCardAndSubscription() {
        Tracking.instance.launchNonCancellable {
            // This label starts with "Menu_", unlike the "MesServicesPlus_" labels in the other
            // methods.
            DorrivanManager.trackClick("Menu_DebranchementCarteEtAbo")
        }
    }

    @JvmStatic
    fun trackClickHotel() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MesServicesPlus_DebranchementHotel")
        }
    }

    @JvmStatic
    fun trackClickIdCab() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MesServicesPlus_DebranchementIDcab")
        }
    }

    @JvmStatic
    fun trackClickKIS() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MesServicesPlus_DebranchementKIS")
        }
    }

    @JvmStatic
    fun trackClickPrivacyPolicy() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MesServicesPlus_DebranchementPrivacyPolicy")
        }
    }

    @JvmStatic
    fun trackClickPushAvis() {
        Tracking.instance.launchNonCancellable {
            // The label's space and parentheses are part of the string and are sent as written.
            DorrivanManager.trackClick("MesServicesPlus_DebranchementAvis (Services+)")
        }
    }
}
