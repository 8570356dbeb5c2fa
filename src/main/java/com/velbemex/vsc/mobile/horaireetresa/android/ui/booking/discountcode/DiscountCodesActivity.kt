/*
 * Builds the list of discount-code rows from the launching intent, shares that same list with a
 * presenter, and hands the presenter's codes back to the caller as the activity result.
 * onPostCreate reads the extras, adds the rows and attaches the fragment if none exists. The
 * fragment then calls attachView, which creates the presenter around the list. On back press,
 * returnResult writes the codes before the activity closes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.ui.dimens.FormValidator

import kotlinx.coroutines.CoroutineScope

class DiscountCodesActivity : BaseActivity(), DiscountCodesFragment.Listener {

    /**
     * The presenter gets this same list object, so the rows it sees are the ones added in
     * onPostCreate.
     */
    private val discountCodes = mutableListOf<DiscountViewData>()
    private lateinit var presenter: DiscountCodesPresenter2

    /**
     * The advantage row always gets false as its last argument, while the business row takes the
     * after-sale flag.
     */
    private fun addAdvantageCode(code: String?) {
        discountCodes.add(
            DiscountViewData(
                OfferType.ADVANTAGE,
                code,
                true,
                false
            )
        )
    }
    private fun addBusinessCode(code: String?) {
        discountCodes.add(
            DiscountViewData(
                OfferType.BUSINESS,
                code,
                true,
                AppPreferences2.isAftersaleAvailable()
            )
        )
    }

    /**
     * The result must be set before super finishes the activity, or the caller would not receive
     * these extras.
     */
    override fun onBackPressed() {
        returnResult()
        super.onBackPressed()

    }

    /**
     * presenter is lateinit, so calling this before attachView throws. Without marketing opt-in
     * the business-code extra is left out, and the caller gets its own default.
     */
    fun returnResult() {
        val promoCod = Intent()

        promoCod.putExtra("EXTRA_PROMO_CODE", presenter.getAdvantageCode())
        if(AppPreferences2.isMarketingOptIn())
            promoCod.putExtra("EXTRA_BUSINESS_CODE", presenter.getBusinessCode())

        setResult(Activity.RESULT_OK, promoCod)
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        lifecycle.addObserver(DiscountCodesMetricsObserver())
        val setPromoCode: String? = intent.extras?.getString("EXTRA_PROMO_CODE")
        // When after-sale is available, the stored card number replaces any business code passed
        // in the intent.
        val setBusCode: String? = if(AppPreferences2.isAftersaleAvailable()) AppPreferences2.getCardNumber() else intent.extras?.getString("EXTRA_BUSINESS_CODE")
        // Each true flag adds its row: with both flags set both rows are added,
        // and with neither the list stays empty.
        if (intent.extras?.getBoolean("EXTRA_SHOW_BUSINESS_CODE") ?: false) addBusinessCode(setBusCode)
        // With no extras, the elvis operator turns the null into false, so no row is added.
        if (intent.extras?.getBoolean("EXTRA_SHOW_PROMO_CODE") ?: false)
            addAdvantageCode(setPromoCode)
        // A fragment is added only when none is found, so a recreated activity keeps its restored
        // fragment instead of stacking a second one.
        getFragment<DiscountCodesFragment?>()
                ?: setFragment(DiscountCodesFragment.create())
    }

    /**
     * Each call replaces the presenter, so getAdvantageCode and getBusinessCode are always read
     * from the latest one.
     */
    override fun attachView(view: DiscountCodesView, scope: CoroutineScope) {
        // The third constructor parameter keeps its default value
        presenter = DiscountCodesPresenter2(
            view,
            scope,
            accountService = RepositoryProvider.getInstance().apiRepo,
            sharedPrefs = AppPreferences2,
            validationUtils = FormValidator,
            discountCodes = discountCodes
        )
    }

    /**
     * This activity is not finished here, so it stays on the back stack under the departure
     * screen.
     */
    override fun onDiscountCodesFinished() = startActivity(NavigationIntents.openDepartureScreen(this))

}
