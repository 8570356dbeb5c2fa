package app.navigation.intents

import android.content.Context
import android.content.Intent

object BookingIntents {

    /* **********************************************************************
     * Booking
     * **********************************************************************
     */

    /**
     * [createLoginStateChangedIntent] build an Intent with flag [Intent.FLAG_ACTIVITY_CLEAR_TOP] and is explicitely aware of the referenced Activity.
     *
     * @param context The Context in which to launch the Activity of that Intent.
     */
    @JvmStatic
    fun createLoginStateChangedIntent(context: Context): Intent =
            createBookingIntent(context)
                    .apply {
                        // The three public builders share the target and flag, differing only in
                        // the boolean extra they add.
                        putExtra("Booking.home.LOGIN_STATE_CHANGED", true)
                    }

    /**
     * [createBookingFinishIntent] create booking [Intent] with [Intent.FLAG_ACTIVITY_CLEAR_TOP] and with FINISH_APPLICATION (option finish application)
     * @param context The Context in which to launch the Activity of that Intent.
     */
    @JvmStatic
    fun createBookingFinishIntent(context: Context): Intent =
            createBookingIntent(context)
                    .apply {
                        putExtra("Booking.home.FINISH_APPLICATION", true)
                    }

    /**
     * Create booking [Intent] with [Intent.FLAG_ACTIVITY_CLEAR_TOP] possible HOME_FROM_ERROR and optional action
     * @param context The Context in which to launch the Activity of that Intent.
     */
    @JvmStatic
    @JvmOverloads
    fun createBookingIntent(context: Context, fromError: Boolean = false, actionIntent: Intent? = null): Intent {
        val activityIntent = Intent().apply {
            setClassName(context, "com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity")
            // If BookingActivity is already in the task, the activities above it are removed.
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // HOME_FROM_ERROR is put only when true; otherwise the key is absent.
            if (fromError) {
                putExtra("Booking.home.HOME_FROM_ERROR", true)
            }
            // Add optional intent
            actionIntent?.let { actionJob ->
                action = actionJob.action
                // Only the action and extras of actionIntent are copied, while its data, component
                // and flags are not. Its extras are added last, so a same-named key overwrites
                // HOME_FROM_ERROR.
                actionJob.extras?.also {
                    putExtras(it)
                }
            }
        }
        return activityIntent
    }
}
