/*
 * Shows the CGV acceptance screen. Its message is formatted with a highlighted, colored argument,
 * a tap on the message opens the CGV URL, and a continue button reports acceptance. The host
 * context must implement CgvListener. It is captured in onAttach, before the view exists, so the
 * click handlers set in onViewCreated can use it. A metrics lifecycle observer is registered once
 * the activity is created.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.text.SpannableTextUtils
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountCgvBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class MyAccountCgvFragment : BaseErrorFragment() {

    interface CgvListener {
        fun onCgvAccepted()
    }

    companion object Factory {
        fun newInstance(): MyAccountCgvFragment {
            return MyAccountCgvFragment()
        }
    }

    /**
     * Assigned in onCreateView; setupCgvLinks reads it, so that method must run only after the
     * view is inflated.
     */
    private var binding: FragmentMyAccountCgvBinding by lifecycleBinding()

    private lateinit var listener: CgvListener

    private val metricsObserver = MyAccountCGVMetricsObserver()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers the fragment's single metrics observer; adding the same instance again has no effect.
        lifecycle.addObserver(metricsObserver)
    }

    /**
     * Called when the fragment is first attached to its context.
     * `onCreate(Bundle)` will be called after this.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host does not implement CgvListener, so the
        // failure shows at attach time rather than at the first tap.
        listener = activity as CgvListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyAccountCgvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCgvLinks()
    }

    // region Private

    private fun setupCgvLinks() {
        // Formats the CGV message resource with the cgv_first_time_OUI string as its argument,
        // colored with primary_color.
        val spannableMessage = SpannableTextUtils.createFormatted(
            requireContext(),
            R.string.account_first_time_CGV_message,
            R.color.primary_color,
            getString(R.string.cgv_first_time_OUI)
        )

        binding.message.run {
            text = spannableMessage
            setOnClickListener {
                // The URL comes from a string resource and opens in a separate screen started from
                // this fragment.
                startActivity(
                    NavigationIntents.openStringScreen(
                        activity,
                        getString(R.string.url_cgv_vsc)
                    )
                )
            }
        }

        binding.continueButton.setOnClickListener {
            // Acceptance is only reported to the host; this fragment keeps no record of it.
            listener.onCgvAccepted()
        }
    }

    // endregion Private
}
