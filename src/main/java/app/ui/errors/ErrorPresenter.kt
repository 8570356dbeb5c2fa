/*
 * Turns a core Error into a DisplayableError, reports it to tracking and shows it to the user.
 * showError maps the code with mapErrorCode, builds the DisplayableError through ErrorMapper,
 * calls reportError and then displayError, which picks a dialog, a toast or nothing from the
 * display type. Dialogs are ErrorDialogFragment instances under one fragment tag, so only one is
 * added at a time. The dialog button and the toast path both end in ErrorNavigator.navigate.
 */
package app.ui.errors

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import events.error.ErrorEvent
import events.error.trackError
import app.dialog.DialogData
import app.error.model.Destination
import app.error.model.DisplayType
import app.error.model.DisplayableError
import app.error.model.ErrorMapper
import app.error.model.ErrorTag
import app.error.model.MappingError
import app.ui.text.canShowDialog
import app.ui.dimens.Logger2 as Logger
import com.app.modules.common.R
import com.velbemex.core.model.Error
import com.velbemex.core.model.ErrorCodes
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType

object ErrorPresenter {

	/**
	 * Shared by every error dialog; showDialog adds none while a fragment with this tag is still
	 * in the fragment manager.
	 */
	private const val DIALOG_FRAGMENT_TAG = "dialog-fragment-tag"

	@JvmStatic
	@JvmOverloads
	fun showError(activity: FragmentActivity, error: Error, destination: Destination? = null) {
		val displayableError = ErrorMapper.create(activity, mapErrorCode(error), error.message, error.service)
		// Reporting runs before the activity check in displayError, so an error is tracked even
		// when nothing can be shown.
		reportError(error, displayableError, activity::class.simpleName)

		// Display
		displayError(activity, displayableError, destination)
	}

	/**
	 * Logs the error and displays it according to its display type
	 */
	fun displayError(
		activity: FragmentActivity,
		error: DisplayableError,
		destination: Destination? = null
	) {
		// Stop here if activity is finishing or incidentally when activity cannot show dialog
		if (!canShowDialog(activity)) {
			Logger.logError("Could not handle error : activity is finishing. Error code was : ${error.code}")
			return
		}
		// Before all
		Logger.logDebug("Error.code => " + error.code)
		Logger.logDebug("Error.message => " + error.message)
		Logger.logDebug("Error.display => " + error.display)
		Logger.logDebug("Error.destination => " + error.destination)
		Logger.logDebug("Error.service => " + error.service)
		// For a VERSION_ERR whose service is listed in the eligible_to_forced_upgrade resource,
		// nothing is shown here; other services fall through to the display type.
		if (error.tag == ErrorTag.VERSION_ERR) {
			if (isEligibleForForcedUpgrade(activity, error)) {
				return
			}
		}
		when (error.display) {
			DisplayType.POPUP -> {
				showDialog(activity, error, destination)
			}
			// ICON_POPUP uses the same dialog as POPUP.
			DisplayType.ICON_POPUP -> {
				showDialog(activity, error, destination)
			}
			DisplayType.DYNAMIC -> {
				throw NotImplementedError("An operation is not implemented: Need to implement UserMessage in modules")
			}
			DisplayType.MESSAGE -> {
				throw NotImplementedError()
			}
			DisplayType.MESSAGE_WITH_MORE_INFO -> {
				throw NotImplementedError()
			}
			DisplayType.TOAST -> {
				showToast(activity, error, destination)
			}
			DisplayType.CAPTCHA -> {
				throw NotImplementedError()
			}
			DisplayType.NOTIFICATION -> {
				throw NotImplementedError()
			}
			DisplayType.NONE -> {
				Logger.logDebug("No Destination to apply for this error")
			}
		}
	}

	@JvmStatic
	fun reportError(error: Error, displayableError: DisplayableError, viewName: String?) {
		// Sends one ErrorEvent with the mapped code, its category from ErrorCodes, and a throwable
		// only for JSON errors.
		trackError(
			ErrorEvent(displayableError.code, displayableError.service,
				displayableError.isAlways, extractThrowable(error), viewName,
				ErrorCodes.getErrorCategoryFromCode(displayableError.code)))

		// Unhandled error tracking
		if (displayableError.mappingError != MappingError.NONE) {
			// Only errors whose mappingError is not NONE are checked. A code matching no App or
			// Backend enum name sends a second event under ERR_APP_UNHANDLED_ERROR: code "XYZ"
			// gives one event for "XYZ" and one for the unhandled code. The message quotes the raw
			// error.code, which can differ from the mapped code compared here.
			val isDefined =
				ErrorCodes.App.values().any { it.name == displayableError.code } ||
						ErrorCodes.Backend.values().any { it.name == displayableError.code }

			// Send an ERR_APP_UNHANDLED_ERROR error event while we are processing an unhandled error code.
			if (!isDefined) {
				val app =  ErrorCodes.App.ERR_APP_UNHANDLED_ERROR
				trackError(
					ErrorEvent(app.name,
						error.service,
						displayableError.isAlways,
						IllegalArgumentException("Unhandled error code '${error.code}' - ${app.name}"),
						viewName,
						ErrorCodes.getErrorCategoryFromCode(app.name)))
			}
		}
	}

	@JvmStatic
	fun mapErrorCode(error: Error): String {
		// A non-blank code always wins. Only a blank code with a RemoteErrorType is mapped by
		// reason: a blank code with NETWORK_TIMEOUT_ERROR gives ERR_9992, and any other case ends
		// as ERR_9001.
		return when {
			error.code.isNotBlank() -> {
				error.code
			}
			error.exceptionType is RemoteErrorType -> {
				when (error.exceptionType.reason) {
					RemoteErrorReason.JSON_ERROR -> ErrorCodes.App.ERR_APP_PARSING_ERROR.name
					RemoteErrorReason.NETWORK_NO_NETWORK -> ErrorCodes.Backend.ERR_NO_NETWORK.name
					RemoteErrorReason.NETWORK_TIMEOUT_ERROR -> ErrorCodes.Backend.ERR_9992.name
					RemoteErrorReason.NETWORK_ERROR -> ErrorCodes.Backend.ERR_NETWORK.name
					RemoteErrorReason.MODULE_DEACTIVATION_EXCEPTION -> ErrorCodes.Backend.ERR_DISABLED_MODULE.name
					RemoteErrorReason.EXPIRED_SESSION -> ErrorCodes.Backend.ERR_9003.name
					RemoteErrorReason.WAF_CAPTCHA_EXCEPTION -> ErrorCodes.Backend.ERR_WAF_CAPTCHA.name
					RemoteErrorReason.UNKNOWN_ERROR -> ErrorCodes.Backend.ERR_9001.name
					else -> ErrorCodes.Backend.ERR_9001.name
				}
			}
			else -> {
				ErrorCodes.Backend.ERR_9001.name
			}
		}
	}

	// Only some remote errors carry their throwable to the tracking
	private fun extractThrowable(error: Error): Throwable? {
		// Among remote reasons, only JSON_ERROR keeps its throwable; mapErrorCode turns it into
		// ERR_APP_PARSING_ERROR when the code is blank.
		return when {
			error.exceptionType !is RemoteErrorType -> null
			else -> {
				when (error.exceptionType.reason) {
					RemoteErrorReason.JSON_ERROR -> error.throwable
					else -> null
				}
			}
		}
	}

	/**
	 * Whether the error's service is listed as eligible to a forced upgrade
	 */
	private fun isEligibleForForcedUpgrade(context: Context, displayableError: DisplayableError): Boolean = context.resources
		.getStringArray(R.array.eligible_to_forced_upgrade)
		.toSet().contains(displayableError.service)

	private fun showDialog(
		activity: FragmentActivity,
		displayableError: DisplayableError,
		destination: Destination?
	) {
		// Errors without isAlways set are shown with a don't-display-again checkbox.
		run {
			val fragmentManager = activity.supportFragmentManager
			// If a dialog is already attached, no new one is created, so a second error arriving
			// while a dialog is open is not shown.
			val fragment = fragmentManager.findFragmentByTag(DIALOG_FRAGMENT_TAG)
			if (fragment == null) {
				val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
				val newDialogFragment: ErrorDialogFragment =
					ErrorDialogFragment.Factory.newInstance(
						DialogData.Builder()
							.apply {
								replaceTitle(activity.getString(R.string.error_dialog_title))
								replaceMessage(displayableError.message)
								replacePositiveButtonText(activity.getString(R.string.error_dialog_positive_button))
								if (!displayableError.isAlways) {
									setCheckBox(activity.getString(R.string.popup_dont_display_message), false)
								}
							}
							.build(),
						// An explicit destination replaces the error's own, where the button leads.
						destination?.let { displayableError.copy(destination = it) } ?: displayableError
					)
				fragmentTransaction.add(newDialogFragment, DIALOG_FRAGMENT_TAG)
				// With state loss allowed, the commit does not throw when called after the
				// activity has saved its state, but the dialog may then be missing after
				// recreation.
				fragmentTransaction.commitAllowingStateLoss()
			}
		}
	}

	private fun showToast(activity: FragmentActivity, displayableError: DisplayableError, destination: Destination?) {
		// A blank message skips the toast, but navigation still runs at once, without waiting for
		// the user.
		if (displayableError.message.isNotBlank()) {
			Toast.makeText(activity, displayableError.message, Toast.LENGTH_LONG).show()
		}
		ErrorNavigator.navigate(activity, displayableError, destination)
	}
}
