/*
 * Offers the user a move to the new account sign-in, with accept and decline buttons, and forwards
 * the choice to the host activity through Listener. Accepting records a metrics screen event
 * before notifying the host; declining only notifies. The click handlers are set in
 * onActivityCreated, after the view has been inflated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountConnectMigrationBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment

class MyAccountProposeConnectMigrationFragment : BaseErrorFragment() {

    private var binding: MyAccountConnectMigrationBinding by lifecycleBinding()

    /**
     * Null when the host context is not a Listener; the clicks then do nothing beyond the
     * accept-path tracking.
     */
    private var listener: Listener? = null

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyAccountConnectMigrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    // endregion

    private fun init() {
        // Only the accept path tracks metrics; both paths leave the next step to the host.
        binding.myAccountConnectMigrationValidateButton.setOnClickListener {
            MyAccountConfirmedMigrationMetricsObserver.trackScreen()
            listener?.onAcceptClicked()
        }
        binding.myAccountConnectMigrationReportButton.setOnClickListener {
            listener?.onDeclineClicked()
        }
    }

    interface Listener {
        fun onAcceptClicked()
        fun onDeclineClicked()
    }

    companion object {
        const val ARGUMENT_LOGIN = "login"

        fun newInstance(login: String?) = MyAccountProposeConnectMigrationFragment().apply {
            arguments = bundleOf(
                    ARGUMENT_LOGIN to login
            )
        }
    }
}
