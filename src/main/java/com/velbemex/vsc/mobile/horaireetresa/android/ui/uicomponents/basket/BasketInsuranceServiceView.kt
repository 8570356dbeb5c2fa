/*
 * Shows a travel-insurance card: price, title, name, a warning picked from flexibility levels,
 * IPID links and a yes/no radio group. bind must run first, because setupTitle and the radio
 * listener read the lateinit insurance field. bind also stores the listener, and clicks and choice
 * changes are forwarded to it. A radio change writes isChosen back into the bound Insurance object
 * before the listener is notified.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.util.toLowerCase2
import app.ui.text.PriceFormatter
import app.ui.text.SpannableTextUtils
import com.velbemex.core.model.basket.travel.Insurance
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BasketInsuranceServiceBinding
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.InsuranceHelper
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.InsuranceType

class BasketInsuranceServiceView : FrameLayout {

    private val binding: BasketInsuranceServiceBinding
    /**
     * Nullable, so clicks with no listener bound are ignored.
     */
    private var listener: InsuranceListener? = null
    /**
     * Assigned only in bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var insurance: Insurance

    interface InsuranceListener {
        fun onInfoClick()
        fun onChosenChanged(newState: Boolean)
        fun onIpidDocumentClick()
        fun onIpidConditionsClick()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = BasketInsuranceServiceBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setupClickListener() {
        binding.basketAdvantagesButton.setOnClickListener { listener?.onInfoClick() }
    }

    private fun setupIpidLinks() {
        val ipidConditions = context.getString(R.string.basket_insurance_ipid_conditions)
        val ipidInfo = context.getString(R.string.basket_insurance_ipid_information_document)
        // The sentence embeds both link labels. Each setClickableSpan call below pairs one label
        // in it with its own listener callback.
        val ipidInfoFormatted = SpannableString(context.getString(R.string.basket_insurance_ipid, ipidInfo, ipidConditions))

        SpannableTextUtils.setClickableSpan(context, ipidInfoFormatted, ipidInfo, R.color.action, false, false) { listener?.onIpidDocumentClick() }

        SpannableTextUtils.setClickableSpan(context, ipidInfoFormatted, ipidConditions, R.color.action, false, false) { listener?.onIpidConditionsClick() }

        binding.basketInsurancesIpid.setupSpannableBody(ipidInfoFormatted)
    }

    private fun setupTitle() {
        val title = StringBuilder(resources.getString(R.string.common_insurance))
        binding.basketInsurancesCardTitle.text = title.toString()
        // The visible text is the generic title alone. The content description reuses the same
        // builder and appends a space and the insurance name after the text was set.
        binding.basketInsurancesCardTitle.contentDescription = title.append(" ").append(insurance.name).toString()
    }

    private fun setupName(name: String?) {
        binding.basketInsurancesCardLogo.setImageResource(R.drawable.new_logo_allianz_travel)
        // A null or blank name leaves the name view's previous text in place.
        if (!name.isNullOrBlank()) {
            binding.basketInsurancesCardName.text = name.toLowerCase2()
        }
    }

    private fun setupPrice(price: Double) {
        val formattedPrice = PriceFormatter.formatPriceSpannable(context, price)
        binding.basketInsurancesCardPrice.text = formattedPrice
        binding.basketInsurancesCardPrice.contentDescription = resources.getString(R.string.basket_insurance_amount_accessibility, formattedPrice)
    }

    private fun setupWarning(flexibilityList: List<FlexibilityLevel>) {
        val insuranceWarning = binding.basketInsurancesWarning
        // Levels are checked in the order NOFLEX, SEMIFLEX, FLEX, and the first match wins. A list
        // holding FLEX and NOFLEX gets the no-flex warning, and an empty list gets the generic
        // one.
        if (flexibilityList.contains(FlexibilityLevel.NOFLEX)) {
            insuranceWarning.setupBody(insuranceWarning.resources.getString(R.string.basket_insurance_warning_no_flex))
        } else if (flexibilityList.contains(FlexibilityLevel.SEMIFLEX)) {
            insuranceWarning.setupBody(insuranceWarning.resources.getString(R.string.basket_insurance_warning_semi_flex))
        } else if (flexibilityList.contains(FlexibilityLevel.FLEX)) {
            insuranceWarning.setupBody(insuranceWarning.resources.getString(R.string.basket_insurance_warning_full_flex))
        } else {
            insuranceWarning.setupBody(insuranceWarning.resources.getString(R.string.basket_insurance_warning))
        }
    }

    /**
     * insurance is assigned before the setup calls, because setupTitle and the radio listener read
     * it. Once the listener is attached in setupInsuranceRadios, a chosen insurance fires
     * onChosenChanged(true).
     */
    fun bind(newInsurance: Insurance, flexibilityLevels: List<FlexibilityLevel>, listener: InsuranceListener?) {
        this.insurance = newInsurance
        this.listener = listener
        setupClickListener()
        setupPrice(with(InsuranceHelper) { newInsurance.getInsurancePrice() })
        setupTitle()
        setupName(newInsurance.name)
        setupInsuranceRadios(newInsurance.isChosen)
        setupWarning(flexibilityLevels)
        setupIpidLinks()
        tag = InsuranceType.TRAVEL_INSURANCE
    }

    /**
     * Checking a button inside the group fires the group's listener when one is set. After bind,
     * this call therefore also updates insurance.isChosen and notifies the listener.
     */
    fun setInsuranceChosen(isChosen: Boolean) {
        if (isChosen) {
            binding.basketInsurancesRadioYes.isChecked = true
            binding.basketInsurancesRadioNo.isChecked = false
        } else {
            binding.basketInsurancesRadioYes.isChecked = false
            binding.basketInsurancesRadioNo.isChecked = true
        }
    }

    /**
     * The listener is detached before clearCheck, so clearing does not report a change, then
     * reattached. The later check on Yes runs with the listener attached. If not chosen, neither
     * button ends up checked.
     */
    fun setupInsuranceRadios(isChosen: Boolean) {
        binding.basketInsurancesGroup.setOnCheckedChangeListener(null)
        binding.basketInsurancesGroup.clearCheck()
        binding.basketInsurancesGroup.setOnCheckedChangeListener{_, checkedId ->
            val isChecked = (checkedId == R.id.basket_insurances_radio_yes)
            insurance.isChosen = isChecked
            listener?.onChosenChanged(isChecked)
        }

            if (isChosen) {
                binding.basketInsurancesRadioYes.isChecked = true
            }
    }
}
