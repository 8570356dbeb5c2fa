/*
 * Builds the contact-us screen. It inflates its layout into the base activity's container and
 * attaches the metrics observer. It then wires two rows: one opens the help page for the stored
 * localization, and the other places a phone call. The phone row is either given a click handler
 * or hidden, and the module configuration decides which once, during onCreate.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.social.contactus

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import app.ui.dimens.DeviceUtils
import app.ui.dimens.Logger2
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.databinding.ActivityContactUsBinding
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class ContactUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attachToParent is true, so the layout is already added to fragmentContainer here and
        // must not be added again.
        val contactUsBinding = ActivityContactUsBinding.inflate(layoutInflater, fragmentContainer, true)
        lifecycle.addObserver(ContactUsMetricsObserver())
        setupClickListeners(contactUsBinding)
    }


    private fun setupClickListeners(contactUsBinding: ActivityContactUsBinding) {
        contactUsBinding.contactUsLayout.setOnClickListener {
            // The localization is read when the row is clicked, not at setup; the !! makes a null
            // result throw instead of building the help URL.
            HelpLauncher.openHelp(
                this,
                HelpUrlBuilder.buildHelpUrl(
                    this,
                    HelpUrlBuilder.HelpContext.DEFAULT,
                    AppPreferences2.getLocalization()!!
                )
            )
        }

        if (ModuleConfig.getInstance().isContactUsPhoneCallAvailable) {
            contactUsBinding.contactUsPhoneLayout.setOnClickListener {
                val call =
                    NavigationIntents.openUrlString(getString(R.string.emergency_tel_number))
                // startActivity would throw if no activity handles the intent, so the call starts
                // only after this check; otherwise a long toast is shown.
                if (DeviceUtils.canResolveIntent(this, call)) {
                    startActivity(call)
                } else {
                    Toast.makeText(
                        this,
                        R.string.contact_us_call_impossible,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            Logger2.logDebug("Hide emergency Phone call")
            contactUsBinding.contactUsPhoneLayout.visibility = View.GONE
        }
    }

}
