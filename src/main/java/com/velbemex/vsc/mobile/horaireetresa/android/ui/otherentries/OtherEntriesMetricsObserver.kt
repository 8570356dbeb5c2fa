/*
 * Gives seven static helpers that each forward to one OtherEntriesEvents click-tracking call; for
 * example, trackStart records the card-and-subscription click. Helper names follow lifecycle
 * stages but the events they send are entry clicks, so pick a helper by the event it sends, not by
 * its name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries

import androidx.lifecycle.DefaultLifecycleObserver
import app.metrics.events.other.entries.OtherEntriesEvents

class OtherEntriesMetricsObserver : DefaultLifecycleObserver {

    companion object{
        fun trackCreate(){
            OtherEntriesEvents.trackClickAutoTrain()
        }

        fun trackStart(){
            OtherEntriesEvents.trackClickCardAndSubscription()
        }

        fun trackResume(){
            OtherEntriesEvents.trackClickHotel()
        }

        fun trackPause(){
            OtherEntriesEvents.trackClickIdCab()
        }

        fun trackStop(){
            OtherEntriesEvents.trackClickKIS()
        }

        fun trackDestroy(){
            OtherEntriesEvents.trackClickPrivacyPolicy()
        }

        fun trackRestart(){
            OtherEntriesEvents.trackClickPushAvis()
        }
    }
}
