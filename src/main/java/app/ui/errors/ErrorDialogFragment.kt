/*
 * Shows a DisplayableError in a GenericDialogFragment dialog whose positive button dismisses the
 * dialog and hands the error to ErrorNavigator. The Factory puts the dialog data and the error
 * into the fragment arguments, and onViewCreated reads the error back from them, so a click can
 * use it only once the view exists.
 */
package app.ui.errors

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.error.model.DisplayableError

/**
 * Dialog showing a [DisplayableError]; the positive button navigates to the error's destination.
 *
 * @see ErrorDialogFragment.Factory
 */
class ErrorDialogFragment : GenericDialogFragment() {

	private lateinit var error: DisplayableError

	init {
		autoAttachListener = false
		this.listener = (
			object : GenericDialogFragment.Listener {
				override fun onPositiveClick(
					dialogFragment: GenericDialogFragment,
					requestCode: Int,
					isChecked: Boolean
				) {
					// Dismisses before navigating; the error field must already have been set in
					// onViewCreated, or reading the lateinit property throws.
					dismissAllowingStateLoss()
					val activity = requireActivity()
					ErrorNavigator.navigate(activity, error)
				}

				override fun onNegativeClick(
					dialogFragment: GenericDialogFragment,
					requestCode: Int,
					isChecked: Boolean
				) {
				}
			})
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putSerializable(ERROR_SAVED_INSTANCE_STATE_KEY, this.error)
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		val arguments = arguments
		// The key matches the one newInstance uses; without arguments the null cannot be cast to
		// the non-null type, so the fragment must be built through newInstance.
		this.error = arguments?.getSerializable(ERROR_SAVED_INSTANCE_STATE_KEY) as DisplayableError
	}

	/**
	 * Allows to build an [ErrorDialogFragment] without having to focus on what is done internally
	 */
	companion object Factory {
		private const val ERROR_SAVED_INSTANCE_STATE_KEY = "ErrorDialogFragment.ERROR"

		fun newInstance(
			data: DialogData,
			error: DisplayableError
		): ErrorDialogFragment {
			return ErrorDialogFragment().apply {
				this.arguments = bundleOf(
					"BUNDLE_KEY_DATA" to data,
					ERROR_SAVED_INSTANCE_STATE_KEY to error
				)
			}
		}
	}
}
