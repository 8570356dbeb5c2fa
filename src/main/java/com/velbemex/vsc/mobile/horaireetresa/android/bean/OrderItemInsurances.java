package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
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
     * The two kinds of insurance offered on each part of the trip (MobileOrderItem.getInsurances fills them from its
     * journeys), and whether the user took each kind.
     */
    public Insurance cancellationInsuranceOutward;
    public Insurance cancellationInsuranceInward;
    public Insurance travelInsuranceOutward;
    public Insurance travelInsuranceInward;
    public boolean cancellationInsuranceChosen = false;
    public boolean travelInsuranceChosen = false;

    public boolean isCancellationInsuranceAvailable() {
        return cancellationInsuranceOutward != null || cancellationInsuranceInward != null;
    }

    public boolean isTravelInsuranceAvailable() {
        return travelInsuranceOutward != null || travelInsuranceInward != null;
    }

    // As for the single insurance above, the getters of one kind need that kind to be available.
    public String getCancellationInsuranceName() {
        return getCancellationInsurance().name;
    }

    public String getCancellationInsuranceDescription() {
        return getCancellationInsurance().description;
    }

    public String getCancellationInsuranceDescriptionURL() {
        return getCancellationInsurance().descriptionURL;
    }

    public List<PolicyInfo> getCancellationInsurancePolicyInfos() {
        return getCancellationInsurance().policyInfos;
    }

    public int getCancellationInsuranceIconResId() {
        return R.drawable.logo_allianz_small;
    }

    public String getTravelInsuranceName() {
        return getTravelInsurance().name;
    }

    public String getTravelInsuranceDescription() {
        return getTravelInsurance().description;
    }

    public String getTravelInsuranceDescriptionURL() {
        return getTravelInsurance().descriptionURL;
    }

    public String getTravelInsuranceCGVURL() {
        return getTravelInsurance().cgvURL;
    }

    public List<PolicyInfo> getTravelInsurancePolicyInfos() {
        return getTravelInsurance().policyInfos;
    }

    public int getTravelInsuranceIconResId() {
        return R.drawable.logo_allianz_small;
    }

    public int getProviderLogoResId() {
        return R.drawable.logo_allianz_small;
    }

    private Insurance getCancellationInsurance() {
        return cancellationInsuranceOutward != null ? cancellationInsuranceOutward : cancellationInsuranceInward;
    }

    private Insurance getTravelInsurance() {
        return travelInsuranceOutward != null ? travelInsuranceOutward : travelInsuranceInward;
    }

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
     * Outward takes precedence. Inward is used only when outward is null; without either, the two-kind insurances are
     * used, and null is returned when none is present.
     */
    private Insurance getInsurance() {
        if (outward != null || inward != null) {
            return outward != null ? outward : inward;
        }
        // A two-kind object (filled by MobileOrderItem.getInsurances): its travel insurance, else its cancellation one.
        return getTravelInsurance() != null ? getTravelInsurance() : getCancellationInsurance();
    }
}
