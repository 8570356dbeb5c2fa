package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.core.pricing.InsurancePricing;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Insurance;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PolicyInfo;
import com.velbemex.core.model.common.ProductProvider;

import java.io.Serializable;
import java.util.List;

/**
 * Insurance data of a trip.
 */
public class OrderItemInsurances implements Serializable {

    /**
     * True if user decided to insure the trip.
     */
    public boolean chosen = false;

    /**
     * Insurance for the go part of the trip, if any.
     */
    public Insurance outward;

    /**
     * Insurance for the return part of the trip, if any.
     */
    public Insurance inward;

    /**
     * @return true if a insurance is available on at least one part of the trip.
     */
    public boolean isInsuranceAvailable() {
        return (outward != null) || (inward != null);
    }

    /**
     * Compute Insurance total price in case user chose to insure the trip.
     * <p />
     * Return 0 if user chose not to insure.
     */
    public double getTotalPriceInsurance(boolean isMinor) {
        // Only one Insurance is priced: outward when present, else inward. The second argument is
        // always null here.
        double totalInsurancePrice = 0d;
        if (chosen) {
            // If chosen is true with neither part insured, computePrice receives null.
            Insurance insurance = getInsurance();
            totalInsurancePrice += InsurancePricing.calculator.computePrice(insurance, null, isMinor);
        }
        return totalInsurancePrice;
    }

    /**
     * @return name of the insurance
     */
    public String getInsuranceName() {
        // This getter and the ones below throw NullPointerException when both outward and inward
        // are null, so check isInsuranceAvailable first.
        return getInsurance().name;
    }

    /**
     * @return CGV URL of the insurance
     */
    public String getInsuranceCGVURL() {
        return getInsurance().cgvURL;
    }

    /**
     * @return description text of the insurance
     */
    public String getInsuranceDescription() {
        return getInsurance().description;
    }

    /**
     * @return description URL of the insurance
     */
    public String getInsuranceDescriptionURL() {
        return getInsurance().descriptionURL;
    }

    /**
     * @return list of policy infos of the insurance
     */
    public List<PolicyInfo> getInsurancePolicyInfos() {
        return getInsurance().policyInfos;
    }

    /**
     * @return ProductProvider of the insurance or ProductProvider.UNDEFINED if no insurance available
     */
    public ProductProvider getProductProvider() {
        ProductProvider productProvider = ProductProvider.UNDEFINED;
        // Null check here, unlike the other getters, so this one can be called with no insurance.
        if (getInsurance() != null) {
            productProvider = getInsurance().productProvider;
        }
        return productProvider;
    }

    /**
     * Outward takes precedence. Inward is used only when outward is null, and null is returned
     * when both are absent.
     */
    private Insurance getInsurance() {
        return outward != null ? outward : inward;
    }
}
