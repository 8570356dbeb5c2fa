// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the TV vendor-detail screen's model,
// the selected vendor, its consent and legitimate interest states, and the texts of its rows.
package io.didomi.sdk.vendors;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.didomi.sdk.ConsentRepository;
import io.didomi.sdk.Purpose;
import io.didomi.sdk.R;
import io.didomi.sdk.Vendor;
import io.didomi.sdk.models.Disclosure;

import java.util.List;

public class TVVendorsViewModel extends ViewModel {
    /** A state of 2 means enabled: consent given, or legitimate interest not objected to. */
    private static final int ENABLED = 2;
    private static final int DISABLED = 0;
    private static final int UNKNOWN = 1;

    private final Context context;
    private final ConsentRepository consentRepository;
    private final List<Purpose> purposes;
    private final MutableLiveData<Vendor> selectedVendor = new MutableLiveData<>();
    private int detailFocusedPosition;

    public TVVendorsViewModel(Context context, ConsentRepository consentRepository, List<Purpose> purposes) {
        this.context = context;
        this.consentRepository = consentRepository;
        this.purposes = purposes;
    }

    public MutableLiveData<Vendor> getSelectedVendor() {
        return selectedVendor;
    }

    public int getDetailFocusedPosition() {
        return detailFocusedPosition;
    }

    public void setDetailFocusedPosition(int position) {
        detailFocusedPosition = position;
    }

    private Integer state(String kind, int unset) {
        Vendor vendor = selectedVendor.getValue();
        if (vendor == null) return null;
        Boolean status = consentRepository.getStatus(kind, vendor.getId());
        return status == null ? unset : (status ? ENABLED : DISABLED);
    }

    public LiveData<Integer> getSelectedVendorConsentState() {
        return new MutableLiveData<>(state(ConsentRepository.VENDOR, UNKNOWN));
    }

    /** Legitimate interest applies until the user objects to it. */
    public LiveData<Integer> getSelectedVendorLegIntState() {
        return new MutableLiveData<>(state(ConsentRepository.LEG_INT_VENDOR, ENABLED));
    }

    public void onDetailVendorSwitchToggled(boolean checked) {
        Vendor vendor = selectedVendor.getValue();
        if (vendor != null) consentRepository.setStatus(ConsentRepository.VENDOR, vendor.getId(), checked);
    }

    /** The checkbox is checked when the user objects, so a checked box disables legitimate interest. */
    public void onLegIntSwitchToggled(boolean checked) {
        Vendor vendor = selectedVendor.getValue();
        if (vendor != null) consentRepository.setStatus(ConsentRepository.LEG_INT_VENDOR, vendor.getId(), !checked);
    }

    public boolean shouldHandleConsentState(Vendor vendor) {
        return !vendor.getPurposeIds().isEmpty();
    }

    public boolean shouldHandleLegitimateInterestState(Vendor vendor) {
        return !vendor.getLegIntPurposeIds().isEmpty();
    }

    private boolean usesPurpose(Vendor vendor, boolean essential) {
        for (Purpose purpose : purposes) {
            if (purpose.isEssential() == essential && vendor.getPurposeIds().contains(purpose.getId())) return true;
        }
        return false;
    }

    private boolean knownPurpose(String id) {
        for (Purpose purpose : purposes) {
            if (purpose.getId().equals(id)) return true;
        }
        return false;
    }

    /** Processing the vendor declares beyond the purposes the user is shown. */
    public boolean shouldShowAdditionalDataProcessing(Vendor vendor) {
        for (String id : vendor.getPurposeIds()) {
            if (!knownPurpose(id)) return true;
        }
        return false;
    }

    public boolean shouldShowEssentialPurposes(Vendor vendor) {
        return usesPurpose(vendor, true);
    }

    private List<Disclosure> disclosures(Vendor vendor) {
        return vendor.getDeviceStorageDisclosures() == null ? null : vendor.getDeviceStorageDisclosures().getDisclosures();
    }

    public boolean shouldDisplayCookieSection(Vendor vendor) {
        List<Disclosure> disclosures = disclosures(vendor);
        if (disclosures == null) return false;
        for (Disclosure disclosure : disclosures) {
            if ("cookie".equals(disclosure.getType())) return true;
        }
        return false;
    }

    public boolean shouldDisplayDeviceStorageDisclosuresList(Vendor vendor) {
        List<Disclosure> disclosures = disclosures(vendor);
        return disclosures != null && !disclosures.isEmpty();
    }

    /** The disclosures come with the vendor list, so they are loaded once a vendor is selected. */
    public boolean hasLoadedVendorDeviceStorageDisclosures() {
        return selectedVendor.getValue() != null;
    }

    public void loadVendorDeviceStorageDisclosures(Vendor vendor) {
        selectedVendor.setValue(vendor);
    }

    public String getCookieDisclaimer(Vendor vendor) {
        return context.getString(R.string.didomi_vendor_cookie_disclaimer, vendor.getName());
    }

    public String getPrivacyPolicyDisclaimer(Vendor vendor) {
        return context.getString(R.string.didomi_vendor_privacy_policy_disclaimer, vendor.getName(), vendor.getPrivacyPolicyUrl());
    }

    public String getVendorPrivacyPolicyLabel(Vendor vendor) {
        return context.getString(R.string.didomi_vendor_privacy_policy, vendor.getName());
    }

    public String getCookieSectionTitle() {
        return context.getString(R.string.didomi_device_storage);
    }

    public String getVendorIabTitleLabel() {
        return context.getString(R.string.didomi_iab_tag);
    }

    public String getSettingsTitleLabel() {
        return context.getString(R.string.didomi_preferences_title);
    }

    public String getConsentDataProcessingTitle() {
        return context.getString(R.string.didomi_consent_data_processing_title);
    }

    public String getLegitimateInterestDataProcessingTitle() {
        return context.getString(R.string.didomi_legitimate_interest_data_processing_title);
    }

    public String getAdditionalDataProcessingTitle() {
        return context.getString(R.string.didomi_additional_data_processing_title);
    }

    public String getEssentialPurposesTitle() {
        return context.getString(R.string.didomi_essential_purposes_title);
    }

    public String getVendorConsentOnLabel() {
        return context.getString(R.string.didomi_purposes_on);
    }

    public String getVendorConsentOffLabel() {
        return context.getString(R.string.didomi_purposes_off);
    }

    public String getVendorLegIntOnLabel() {
        return context.getString(R.string.didomi_object_to_legitimate_interest_status_on);
    }

    public String getVendorLegIntOffLabel() {
        return context.getString(R.string.didomi_object_to_legitimate_interest_status_off);
    }
}
