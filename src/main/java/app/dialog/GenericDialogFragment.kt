package app.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import app.activity.isNotNullActivityAdded
import app.hra.base.BaseHraActivity as BaseHRAActivity
import app.ui.binding.ButtonPanelBinding2 as DialogCardViewBinding
import app.ui.text.AccessibilityUtils
import com.velbemex.core.utils.android.extensions.lifecycleBinding

/**
 * Generic dialog fragment allowing to build nicely themed dialog (or alert) to display.
 * The dialog instance is broadcast back to the emitting context. The built-in callbacks are
 * [Listener].
 */
open class GenericDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogData: DialogData
    var listener: Listener? = null
    /**
     * When false, onAttach keeps the current listener instead of looking one up.
     */
    protected var autoAttachListener = true
    private var binding: DialogCardViewBinding by lifecycleBinding()

    companion object {

        /**
         * Instantiate and return a fully operational [GenericDialogFragment] instance
         *
         * @param dialogData [DialogData]
         *
         * @return [GenericDialogFragment]
         */
        @JvmStatic
        fun newInstance(
            dialogData: DialogData
        ): GenericDialogFragment {
            // The data travels in the arguments so that it is still there when the fragment is
            // recreated.
            return GenericDialogFragment().apply {
                arguments = bundleOf("BUNDLE_KEY_DATA" to dialogData)
            }
        }
    }

    /**
     * Restore internal dialog data from bundle
     */
    private fun restoreDialogData(savedInstanceState: Bundle?) {
        // Saved state wins over arguments so the checkbox state stored on save is restored. With
        // neither, an empty DialogData hides every text view.
        dialogData = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("BUNDLE_KEY_DATA") as DialogData
        } else if (arguments != null) {
            requireArguments().getSerializable("BUNDLE_KEY_DATA") as DialogData
        } else {
            DialogData()
        }
    }

    /**
     * Toggles visibility of the given view based on the given text
     */
    private fun bindTextOrHide(view: TextView, text: CharSequence?) {
        when {
            text == null -> view.visibility = View.GONE
            // Empty text hides the view just like null, so "" never shows an empty title or
            // button.
            text.count() == 0 -> view.visibility = View.GONE
            else -> {
                view.visibility = View.VISIBLE
                view.text = text
            }
        }
    }

    /**
     * Checks if the checkbox is checked or not
     * @return true if checked, false else (checkbox not present or unchecked)
     */
    fun isCheckBoxChecked(): Boolean {
        // Without a view there is no checkbox to read, so the last stored state is returned.
        return if(view == null) {
            dialogData.checked
        } else {
            binding.dcardCheckbox.isChecked
        }
    }

    /**
     * For easier use in Kotlin, this method will create the listener automatically.
     *
     * @param onPositiveClicked onPositiveClicked action.
     * @param onNegativeClicked onNegativeClicked action.
     */
    fun setListeners(
        onPositiveClicked: (GenericDialogFragment, requestCode: Int, isChecked: Boolean) -> Unit,
        onNegativeClicked: (GenericDialogFragment, requestCode: Int, isChecked: Boolean) -> Unit
    ) {
        // Stops onAttach from replacing these lambdas with a target fragment or activity listener.
        autoAttachListener = false
        listener = object : Listener {
            override fun onPositiveClick(dialogFragment: GenericDialogFragment, requestCode: Int, isChecked: Boolean) =
                    onPositiveClicked(dialogFragment, requestCode, isChecked)

            override fun onNegativeClick(dialogFragment: GenericDialogFragment, requestCode: Int, isChecked: Boolean) =
                    onNegativeClicked(dialogFragment, requestCode, isChecked)
        }
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        if (!autoAttachListener) {
            return
        }
        when {
            // A target fragment takes precedence over the activity. If neither implements
            // Listener, the listener stays as it was and the buttons only dismiss.
            targetFragment is Listener -> listener = targetFragment as Listener
            activity is Listener -> listener = activity
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        applyWindowBackground()
        binding = DialogCardViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the live checkbox state so a recreated dialog starts in the same state. A subclass
        // that shows its own view never sets dialogData, so it has nothing to store here.
        if (!this::dialogData.isInitialized) return
        dialogData.checked = binding.dcardCheckbox.isChecked
        outState.putSerializable("BUNDLE_KEY_DATA", dialogData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreDialogData(savedInstanceState)
        bindTextOrHide(binding.dcardTitle, dialogData.title)
        bindTextOrHide(binding.dcardMessage, dialogData.message)
        bindTextOrHide(binding.dcardButtonPositive, dialogData.positiveButtonText)
        bindTextOrHide(binding.dcardButtonNegative, dialogData.negativeButtonText)
        bindTextOrHide(binding.dcardInformationMessageText, dialogData.informationMessage)
        bindTextOrHide(binding.dcardCheckbox, dialogData.checkBoxText)
        bindTextOrHide(binding.dcardCloseButton, dialogData.closeButtonText)

        binding.dcardButtonPositive.setOnClickListener {
            // Dismisses before notifying and tolerates an already saved state. isCheckBoxChecked
            // falls back to the stored state if the view is gone.
            dismissAllowingStateLoss()
            listener?.onPositiveClick(this, dialogData.requestCode, isCheckBoxChecked())
        }

        binding.dcardButtonNegative.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onNegativeClick(this, dialogData.requestCode, isCheckBoxChecked())
        }

        binding.dcardCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
            if (dialogData.finishOnDismiss) {
                // Finishes only while attached to an activity, and the host must be a
                // BaseHRAActivity for the cast.
                if (isNotNullActivityAdded()) {
                    (activity as BaseHRAActivity).takeIf { !it.isFinishing }?.finish()
                }
            }
        }
        // Restores the initial or saved checkbox state after the text has been bound.
        binding.dcardCheckbox.isChecked = dialogData.checked
        dialog?.setCanceledOnTouchOutside(false)
        // Back press and outside touches are ignored; only the buttons close the dialog.
        isCancelable = false
        // Posts the message announcement to the main thread 200 ms after the view is created.
        Handler(Looper.getMainLooper()).postDelayed({
            AccessibilityUtils.sendAccessibilityAnnouncement(activity, dialogData.message.toString())
        }, 200)
    }

    /**
     * Emitter context listener (which must implement this interface to be duly notified)
     */
    interface Listener {

        /**
         * Callback method when positive button and optional checkbox states
         * @param requestCode [Int] request code matching the passed builder
         * @param isChecked Boolean checkbox state
         */
        fun onPositiveClick(dialogFragment: GenericDialogFragment, requestCode: Int, isChecked: Boolean)

        /**
         * Callback method when negative button and optional checkbox states
         * @param requestCode [Int] request code matching the passed builder
         * @param isChecked Boolean checkbox state
         */
        fun onNegativeClick(dialogFragment: GenericDialogFragment, requestCode: Int, isChecked: Boolean)
    }
}
