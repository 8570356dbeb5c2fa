/*
 * Cancelable dialog offering to modify account information outside the app. Its main button closes
 * the dialog and opens an account URL taken from a string resource, while its close button only
 * dismisses.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify

import android.os.Bundle
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseDialogFragment
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountModifyInformationsDialogBinding

class MyAccountModifyInformationsDialog : BaseDialogFragment() {

    /**
     * View binding held through lifecycleBinding; it is set in onCreateView and read in
     * onActivityCreated, so it must not be used before the view exists.
     */
    private var binding by lifecycleBinding<MyAccountModifyInformationsDialogBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment adds the returned root view itself.
        binding = MyAccountModifyInformationsDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding) {
            modifyInformationsButton.setOnClickListener {
                dismiss()
                startActivity(NavigationIntents.openStringUrl(getString(R.string.url_sncf_myaccount)))
            }
            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    companion object {
        @JvmStatic
        fun newInstance() = MyAccountModifyInformationsDialog()
    }
}
