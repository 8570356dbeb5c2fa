/*
 * Hosts the two-code discount screen for an advantage and a business code. On creation it reuses
 * or installs the fragment, builds a list from the two codes in the launching intent and hands the
 * fragment and list to a presenter. The chosen codes come back through returnDiscountCodes as an
 * activity result, while onDiscountListUpdated opens the departure screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.fulldiscount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.BradeLiaBookingDiscountMetricsObserver
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class CommercialFullDiscountActivity : BaseActivity(), CommercialFullDiscountCallback, CommercialFullDiscountFragment.Listener {

    private val discountCodes = mutableListOf<DiscountViewData>()


    override fun returnDiscountCodes(discountCodes: List<DiscountViewData>) {
        val returnIntent = Intent()
        // Every non-ADVANTAGE entry goes to the business key, and a repeated type overwrites the
        // earlier extra, so the last one wins; for example, two ADVANTAGE entries return only the
        // second code.
        discountCodes.forEach { discount ->
            if (discount.type == OfferType.ADVANTAGE) {
                returnIntent.putExtra("COMMERCIAL_EXTRA_ADVANTAGE_CODE", discount.code)
            } else {
                returnIntent.putExtra("COMMERCIAL_EXTRA_BUSINESS_CODE", discount.code)
            }
        }
        setResult(Activity.RESULT_OK, returnIntent)

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        lifecycle.addObserver(BradeLiaBookingDiscountMetricsObserver())

        // Set up the fragment when none is present yet, then its presenter
        val commercialFragment = (fragment as? CommercialFullDiscountFragment)
            ?: CommercialFullDiscountFragment.newInstance().also { setFragment(it) }

        // Either extra may be missing, which leaves a null code in its entry.
        val advantageCode = intent?.extras?.getString("bradeLiaAdvantageCode")
        val businessCode = intent?.extras?.getString("bradeLiaBusinessCode")

        // Filled on every creation, advantage entry first, then business.
        discountCodes.add(DiscountViewData(OfferType.ADVANTAGE, advantageCode, true))
        discountCodes.add(DiscountViewData(OfferType.BUSINESS, businessCode, true))

        DiscountCodesPresenter(commercialFragment, discountCodes)
    }

    override fun onDiscountListUpdated() {
        startActivity(NavigationIntents.openDepartureScreen(this))
    }
}
