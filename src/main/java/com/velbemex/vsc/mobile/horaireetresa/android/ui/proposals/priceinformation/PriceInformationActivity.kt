/*
 * Shows price ranges passed in through the launching intent. onCreate inflates the layout into
 * fragmentContainer and builds a PriceInformationPresenterImpl with this activity as its view. It
 * then hands the presenter the PricesInformation extra, and displayPrices calls back into
 * showDestination, one header method and addPriceRow once per price. The binding must be inflated
 * before that call, since each callback writes through it. A button opens the solutions screen,
 * and a lifecycle observer records a metrics event.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.priceinformation

import android.os.Bundle
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.proposal.PricesInformation
import com.velbemex.core.ui.components.pricegauge.PriceGaugeView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.PriceInformationBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class PriceInformationActivity : BaseActivity(), PriceInformationView {

    private lateinit var binding : PriceInformationBinding
    private lateinit var presenter: PriceInformationPresenter

    override fun setStartable(presenter : PriceInformationPresenter) {
        this.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PriceInformationBinding.inflate(layoutInflater, fragmentContainer, true)
        lateinit var presenter: PriceInformationPresenterImpl
        presenter = PriceInformationPresenterImpl(this)
        // The extra must exist and hold a PricesInformation, or the cast throws and the screen
        // fails to open.
        val info: PricesInformation = intent.getSerializableExtra("INTENT_PRICE_INFORMATION_KEY") as PricesInformation
        presenter.displayPrices(info)

        setStartable(presenter)

        binding.showSolutionsButton.setOnClickListener {
            startActivity(NavigationIntents.openStringScreen(this, getString(R.string.url_show_solutions)))
        }

        lifecycle.addObserver(PriceInformationMetricsObserver());
    }

    override fun showDestination() {
        // Reads the route text straight from the intent, so if that extra is absent the view shows
        // no text.
        binding.destination.text = intent.getStringExtra("INTENT_WISHES_PASSENGERS_OD_KEY")
    }

    override fun showBradeLiaHeader() {
        binding.headerText.text = getString(R.string.jaugeprix_page_text_card)
    }

    override fun showNoBradeLiaHeader() {
        binding.headerText.text = getString(R.string.jaugeprix_page_text_nocard)
    }

    override fun addPriceRow(transportKind: String, lowestPrice: LocaleCurrencyPrice?, highestPrice: LocaleCurrencyPrice?) {
        val priceInformationView = PriceGaugeView(this)
        // A null lowest or highest price still adds a row and passes null to the gauge.
        priceInformationView.bind(transportKind, lowestPrice?.value, highestPrice?.value)
        binding.pricesContainer.addView(priceInformationView)
    }
}
