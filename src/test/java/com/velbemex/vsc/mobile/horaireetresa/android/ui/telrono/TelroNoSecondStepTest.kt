/*
 * Robolectric test of the second step of alert creation, opened directly with a route and a set of
 * price statistics. It reads the budget SeekBar and its feedback text, moves the bar to three
 * positions and checks the wording at each. It then presses continue and reads back, through the
 * booking repository, the single alert that was stored. LoggedInAccount.next(screen) sits between
 * the click and the read, so the alert is expected to exist only after it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono

import android.widget.SeekBar
import android.widget.TextView
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTimeSlotRange
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.LoggedInAccount
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateSecondStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An alert's second step: the budget's wording follows the line's price statistics, and the budget picked is the alert's ceiling. */
@RunWith(RobolectricTestRunner::class)
class TelroNoSecondStepTest {

    @Test
    fun theBudgetIsWordedAgainstThePricesAndSentAsTheAlertsCeiling() {
        LoggedInAccount().use { account ->
            account.login("marc@example.org", "Marc", "Petit")
            val app = RuntimeEnvironment.getApplication()
            val telroNo = TelroNo().apply {
                origin = Station().apply { codeRR = "FRPMO"; label = "Paris Montparnasse" }
                destination = Station().apply { codeRR = "FRBOJ"; label = "Bordeaux Saint-Jean" }
                travelers = listOf(AppPreferences2.getUser())
                outwardSchedules.timeSlotRange = TelroNoTimeSlotRange()
            }
            // With the lowest price counted as 20, step 20 of the bar is 40 euros, which is the
            // average here. Step 15 is 35 and step 0 is 20.
            val prices = TelroNoEligibilityInfo().apply {
                isEligible = true; min = 20.4; lowerQuartile = 30.0; average = 40.0; upperQuartile = 55.0; max = 90.0
            }
            val screen = Robolectric.buildActivity(TelroNoCreateSecondStepActivity::class.java,
                NavigationIntents.openTelroNoEligibility(app, telroNo, prices)).setup().get()
            val budget = screen.findViewById<SeekBar>(R.id.fragment_cheap_alert_create_second_step_budget_seek_bar)!!
            // A local function re-reads the feedback view on each call, so every assertion sees
            // the text set after the latest progress change.
            fun wording() = screen.findViewById<TextView>(R.id.fragment_cheap_alert_create_second_step_budget_feedback)!!.text.toString()

            // The bar starts at the average price; its steps are euros above the lowest price, rounded down.
            assertEquals(20, budget.progress)
            assertEquals(app.getString(R.string.best_price_alert_create_budget_high), wording())
            // Setting progress from code still fires the bar's change listener, so the wording
            // updates without a touch. Step 15 is 35 euros, which lies between the lower quartile
            // of 30 and the average of 40.
            budget.progress = 15
            assertEquals(app.getString(R.string.best_price_alert_create_budget_moderate), wording())
            // Step 0 is the lowest price itself, which is below the lower quartile of 30.
            budget.progress = 0
            assertEquals(app.getString(R.string.best_price_alert_create_budget_low), wording())

            screen.findViewById<android.view.View>(R.id.fragment_cheap_alert_create_second_step_continue_button)!!.performClick()
            LoggedInAccount.next(screen)
            // single() fails unless exactly one alert exists, so the alert read is the one this
            // step created.
            val alert = (runBlocking { RepositoryProvider.getInstance().bookingRepo.getAlerts() } as Result.Success).data!!.single()
            // The bar was left at step 0, which is 20 euros, so the stored ceiling must be 20 and
            // not the average it started at.
            assertEquals(listOf("FRPMO", "FRBOJ", "20"), listOf(alert.departureStation.code, alert.arrivalStation.code, alert.maxAmount.value))
        }
    }
}
