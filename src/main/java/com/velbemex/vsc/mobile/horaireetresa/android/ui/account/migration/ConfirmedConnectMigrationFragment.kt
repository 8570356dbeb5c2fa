/*
 * Shows the post-migration confirmation screen and hands the login button's tap to the host
 * activity through Listener. The host is captured in onAttach, the binding is inflated in
 * onCreateView, and the click handler is wired in onViewCreated, so the listener is set before any
 * tap can reach it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentConfirmedConnectMigrationBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment

class ConfirmedConnectMigrationFragment : BaseErrorFragment() {

    private lateinit var listener: Listener

    private var binding: FragmentConfirmedConnectMigrationBinding by lifecycleBinding()

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // The host activity must implement Listener; otherwise this cast throws ClassCastException
        // as soon as the fragment attaches.
        listener = activity as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConfirmedConnectMigrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loginButton.setOnClickListener { listener.onConfirm() }
    }

    interface Listener {
        fun onConfirm()
    }

    companion object {
        fun create() = ConfirmedConnectMigrationFragment()
    }
}
