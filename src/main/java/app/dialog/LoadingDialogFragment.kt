/*
 * Shows a loading dialog whose message is a string resource id passed through the arguments and
 * kept across recreation through saved state. onCreateView inflates the binding and reads the id,
 * onActivityCreated then fills in the text, and cancellation is forwarded to an optional listener
 * that the caller sets after creating the fragment.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.binding.LoadingBinding as FragmentLoadingDialogBinding
import com.velbemex.core.utils.android.extensions.lifecycleBinding

class LoadingDialogFragment : BaseDialogFragment() {

    var cancelListener: DialogInterface.OnCancelListener? = null
    private var messageResId: Int = 0
    private var binding: FragmentLoadingDialogBinding by lifecycleBinding()

    /**
     * Runs after onCreateView, so the binding and messageResId are already set here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Disable touch outside cancellation when no cancel listener is set
        dialog?.setCanceledOnTouchOutside(cancelListener != null)

        // Load message resources
        if (messageResId != 0) {
            binding.message.setText(messageResId)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The listener is not saved in state, so after recreation a cancel reaches only the base
        // class.
        cancelListener?.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoadingDialogBinding.inflate(inflater, container, false)
        // Saved state takes precedence over arguments; Bundle.getInt returns 0 for a missing key
        // rather than null, so once any state is saved the arguments are not read.
        messageResId = savedInstanceState?.getInt("text")
                ?: arguments?.get("text") as Int
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("text", messageResId)
    }

    companion object {

        /**
         * Instantiate and return a fully operational [LoadingDialogFragment] instance
         *
         * @param messageResId text resource identifier
         *
         * @return [LoadingDialogFragment]
         */
        @JvmStatic
        fun newInstance(messageResId: Int): LoadingDialogFragment {
            // Instantiate a new fragment
            return LoadingDialogFragment().apply {
                arguments = bundleOf("text" to messageResId)
            }
        }

    }
}
