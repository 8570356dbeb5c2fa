/*
 * A serializable snapshot of an order item's cancellation and travel insurances, built by
 * fromOrderItem and passed between screens through asBundle and fromBundle under the class name
 * key. For each insurance kind it records whether outward and inward parts exist and, only when at
 * least one does, its name, description, URL, policy infos and icon. Policy infos are kept raw and
 * turned into bold-label spannables on every getter call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PolicyInfo;
import com.velbemex.core.model.common.ProductProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InsuranceDisplayValues implements Serializable {

    private String mCodeRR;
    private boolean mRoundTrip;
    private boolean mCancelOutward;
    private boolean mCancelInward;
    private boolean mTravelOutward;
    private boolean mTravelInward;
    private boolean mAvailabilityDisplayable;

    private String mCancelName;
    private String mTravelName;
    private int mCancelIconResId;
    private int mTravelIconResId;
    private String mCancelDescription;
    private String mTravelDescription;
    private List<PolicyInfo> mCancelPolicyInfos;
    private List<PolicyInfo> mTravelPolicyInfos;
    private String mCancelDescriptionURL;
    private String mTravelDescriptionURL;

    /**
     * Private, so instances come only from fromOrderItem or from deserialising a bundle.
     */
    private InsuranceDisplayValues() {
    }

    public String getCodeRR() {
        return mCodeRR;
    }

    public boolean isRoundTrip() {
        return mRoundTrip;
    }

    public boolean isCancelOutwardAvailable() {
        return mCancelOutward;
    }

    public boolean isCancelInwardAvailable() {
        return mCancelInward;
    }

    public boolean isTravelOutwardAvailable() {
        return mTravelOutward;
    }

    public boolean isTravelInwardAvailable() {
        return mTravelInward;
    }

    public boolean isAvailabilityDisplayable() {
        return mAvailabilityDisplayable;
    }

    /**
     * Null when neither outward nor inward cancellation insurance exists, since the name is filled
     * only then; the icon getter returns 0 in that case.
     */
    public String getCancelName() {
        return mCancelName;
    }

    public String getTravelName() {
        return mTravelName;
    }

    public int getCancelIconResId() {
        return mCancelIconResId;
    }

    public int getTravelIconResId() {
        return mTravelIconResId;
    }

    public String getCancelDescriptionText() {
        return mCancelDescription;
    }

    public String getTravelDescriptionText() {
        return mTravelDescription;
    }

    /**
     * Builds a new list on each call and returns null, not an empty list, when there are no infos.
     */
    public List<Spannable> getCancelPolicyInfosText() {
        return getFormattedPolicyInfos(mCancelPolicyInfos);
    }

    public List<Spannable> getTravelPolicyInfosText() {
        return getFormattedPolicyInfos(mTravelPolicyInfos);
    }

    /**
     * Each entry is "label\ndescription" with the label in bold; e.g. label "Cover" gives a bold
     * span over characters 0 to 5; a null label makes length() throw.
     */
    private List<Spannable> getFormattedPolicyInfos(List<PolicyInfo> infos) {
        List<Spannable> result = null;

        if (CollectionUtils.isNotEmpty(infos)) {
            result = new ArrayList<>(infos.size());

            SpannableString infoSpannable;
            for (PolicyInfo info : infos) {
                infoSpannable = new SpannableString(info.label + "\n" + info.description);
                infoSpannable.setSpan(new StyleSpan(Typeface.BOLD),
                        0,
                        info.label.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                result.add(infoSpannable);
            }
        }

        return result;
    }

    public String getCancelDescriptionURL() {
        return mCancelDescriptionURL;
    }

    public String getTravelDescriptionURL() {
        return mTravelDescriptionURL;
    }

    public static InsuranceDisplayValues fromOrderItem(MobileOrderItem orderItem) {
        // The provider is read once and reused for the travel URL fallback and the availability
        // flag; a null provider fails both checks without throwing.
        ProductProvider insuranceProvider = orderItem.getInsurances().getProductProvider();

        final InsuranceDisplayValues insuranceValues = new InsuranceDisplayValues();

        // Needs a destination station on the order item; a null one throws here.
        insuranceValues.mCodeRR = orderItem.getDestinationStation().stationRRCode;
        insuranceValues.mRoundTrip = orderItem.isRoundTrip();

        insuranceValues.mCancelOutward = orderItem.getInsurances().cancellationInsuranceOutward != null;
        insuranceValues.mCancelInward = orderItem.getInsurances().cancellationInsuranceInward != null;
        // Details are copied only when at least one direction exists; otherwise the strings and
        // list stay null and the icon stays 0.
        if (insuranceValues.mCancelOutward || insuranceValues.mCancelInward) {
            insuranceValues.mCancelName = orderItem.getInsurances().getCancellationInsuranceName();
            insuranceValues.mCancelDescription = orderItem.getInsurances().getCancellationInsuranceDescription();
            insuranceValues.mCancelDescriptionURL = orderItem.getInsurances().getCancellationInsuranceDescriptionURL();
            insuranceValues.mCancelPolicyInfos = orderItem.getInsurances().getCancellationInsurancePolicyInfos();
            insuranceValues.mCancelIconResId = orderItem.getInsurances().getCancellationInsuranceIconResId();
        }

        insuranceValues.mTravelOutward = orderItem.getInsurances().travelInsuranceOutward != null;
        insuranceValues.mTravelInward = orderItem.getInsurances().travelInsuranceInward != null;
        if (insuranceValues.mTravelOutward || insuranceValues.mTravelInward) {
            insuranceValues.mTravelName = orderItem.getInsurances().getTravelInsuranceName();
            insuranceValues.mTravelDescription = orderItem.getInsurances().getTravelInsuranceDescription();
            insuranceValues.mTravelDescriptionURL = orderItem.getInsurances().getTravelInsuranceDescriptionURL();
            insuranceValues.mTravelPolicyInfos = orderItem.getInsurances().getTravelInsurancePolicyInfos();
            insuranceValues.mTravelIconResId = orderItem.getInsurances().getTravelInsuranceIconResId();

            // Fallback used only when no description URL is set and the provider is
            // MONDIAL_ASSIST: the getTravelInsuranceCGVURL value is shown instead.
            if (insuranceValues.mTravelDescriptionURL == null
                    && ProductProvider.MONDIAL_ASSIST.equals(insuranceProvider)) {
                insuranceValues.mTravelDescriptionURL = orderItem.getInsurances().getTravelInsuranceCGVURL();
            }
        }

        // Availability is displayable only for EUROP_ASSIST (by name: the provider enum no longer holds it).
        insuranceValues.mAvailabilityDisplayable = insuranceProvider != null
                && "EUROP_ASSIST".equals(insuranceProvider.name());

        return insuranceValues;
    }

    public static InsuranceDisplayValues fromBundle(Bundle bundle) {
        // Returns null when the bundle has no entry under the key, and the cast throws if another
        // type was stored there.
        return (InsuranceDisplayValues) bundle.getSerializable(InsuranceDisplayValues.class.getName());
    }

    public Bundle asBundle() {
        Bundle bundle = new Bundle();
        // The fully qualified class name is the key, matching what fromBundle reads.
        bundle.putSerializable(InsuranceDisplayValues.class.getName(), this);
        return bundle;
    }
}
