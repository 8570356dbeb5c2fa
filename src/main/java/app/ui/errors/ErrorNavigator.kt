/*
 * Moves the user after an error by choosing a Destination and then finishing the activity,
 * starting an intent from the booking, after-sale or store factories, or only logging. It is
 * called from ErrorDialogFragment's positive button and from ErrorPresenter's toast path.
 */
package app.ui.errors

import androidx.fragment.app.FragmentActivity
import app.navigation.intents.AfterSaleIntents
import app.navigation.intents.BookingIntents
import app.navigation.intents.StoreIntentFactory
import app.hra.base.BaseHraActivity
import app.error.model.Destination
import app.error.model.DisplayableError
import app.error.model.ErrorTag
import app.ui.text.canShowDialog
import app.ui.dimens.Logger2 as Logger

object ErrorNavigator {
	fun navigate(
		activity: FragmentActivity,
		error: DisplayableError,
		destination: Destination? = null
	) {
		// Stop here if activity is finishing or incidentally when activity cannot show dialog
		if (!canShowDialog(activity)) {
			Logger.logError("Could not handle Error destination: Activity is finishing - Code: ${error.code}, Destination: ${error.destination}")
			return
		}

		// Without an explicit destination, an ERROR tagged error may use the activity's own destination
		val destinationToHandle =
                destination
                    ?: if (activity is BaseHraActivity && ErrorTag.ERROR == error.tag) {
                        // Example: with no destination passed, a BaseHraActivity and tag ERROR, a
                        // non-null helper view is cast and used; a null helper view falls back to
                        // error.destination, as does any other activity or tag.
                        if (activity.getHelperView() != null) activity.getHelperView() as Destination
                        else error.destination
                    } else error.destination
		when (destinationToHandle) {
			Destination.BACK -> {
				// BACK closes only the current activity; EXIT and HOME both start screens built by
				// BookingIntents, HOME with the flag true.
				activity.finish()
			}
			Destination.EXIT -> {
				val intent = BookingIntents.createBookingFinishIntent(activity)
				activity.startActivity(intent)
			}
			Destination.HOME -> {
				val intent = BookingIntents.createBookingIntent(activity, true)
				activity.startActivity(intent)
			}
			Destination.PAYMENT_IRREVERSIBLE_ERROR -> {
				throw NotImplementedError()
			}
			Destination.MY_TICKETS -> {
				val intent = AfterSaleIntents.createMyTicketsIntent(activity)
				activity.startActivity(intent)
			}
			Destination.STORE -> {
				val intent = StoreIntentFactory.createStoreIntent(activity)
				activity.startActivity(intent)
			}
			Destination.NONE -> {
				// NONE leaves the activity where it is.
				Logger.logDebug("No destination for this error")
			}
		}
	}
}
