/*
 * Inflates a view binding in onCreateView and keeps it in a lifecycleBinding delegate whose
 * callback hands it to onBindingReady for subclasses to use.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velbemex.core.utils.android.extensions.lifecycleBinding

abstract class BaseBindingFragment<T : ViewBinding> : BaseErrorFragment() {

    /**
     * The delegate's lambda passes the stored binding to onBindingReady, and the private setter
     * leaves onCreateView as the only writer.
     */
    protected var binding: T by lifecycleBinding {
        onBindingReady(binding)
    }
        private set

    protected abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    protected open fun onBindingReady(binding: T) {
        // Empty implementation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is stored before reading root, so the delegate holds it first.
        binding = inflateBinding(inflater, container)
        return binding.root
    }
}
