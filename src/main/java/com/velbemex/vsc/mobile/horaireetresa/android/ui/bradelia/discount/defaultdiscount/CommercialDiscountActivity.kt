/*
 * Hosts the single-code discount screen: it attaches the metrics observer, installs the fragment
 * and wires a presenter that may prefill the field from the launching intent. It then hands the
 * entered code back to the caller as an activity result and closes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.defaultdiscount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.BradeLiaBookingDiscountMetricsObserver

class CommercialDiscountActivity : BaseActivity(), CommercialDiscountCallback {

    /**
     * Puts the code under the result key with RESULT_OK; finish() then returns it to whichever
     * screen started this activity for a result.
     */
    override fun returnAdvantageCode(advantageCode: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("COMMERCIAL_EXTRA_ADVANTAGE_CODE", advantageCode)
        setResult(Activity.RESULT_OK, returnIntent)

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(BradeLiaBookingDiscountMetricsObserver())

        // Set up the fragment and its presenter when none is present yet
        if (fragment == null) {
            val fragment = CommercialDiscountFragment.newInstance()

            val advantageCode = intent?.extras?.getString("bradeLiaAdvantageCode")

            setFragment(fragment)

            DiscountCodePresenter(fragment, advantageCode)
        } else {
            // Restored fragment: attach a new presenter, leaving the restored field untouched.
            (fragment as? CommercialDiscountFragment)?.let { DiscountCodePresenter(it, null) }
        }
    }

}
