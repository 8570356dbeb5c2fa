// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the view model of a vendor's legal screens.
// It holds the selected vendor and the choices made on its screens until applySelection saves
// them in the consent repository.
package io.didomi.sdk.legal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.didomi.sdk.ConsentRepository;
import io.didomi.sdk.Didomi;
import io.didomi.sdk.Purpose;
import io.didomi.sdk.Vendor;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseViewModel extends ViewModel {
    protected final AppContext configurationRepository;
    protected final EventsRepository eventsRepository;
    protected final VendorRepository vendorRepository;
    public final LanguagesHelper languagesHelper;
    protected final ResourcesHelper resourcesHelper;
    protected final VendorSelectionStore vendorSelectionStore = VendorSelectionStore.getInstance();
    public final MutableLiveData<Vendor> vendorLiveData = new MutableLiveData<>();
    protected final SelectedVendor selectedVendorRepository = new SelectedVendor();
    /** Choices not saved yet, by kind (ConsentRepository.PURPOSE ...) then id: 2 on, 0 off. */
    private final Map<String, Map<String, Integer>> pending = new LinkedHashMap<>();

    public BaseViewModel(AppContext configurationRepository, EventsRepository eventsRepository, VendorRepository vendorRepository,
                         LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper) {
        this.configurationRepository = configurationRepository;
        this.eventsRepository = eventsRepository;
        this.vendorRepository = vendorRepository;
        this.languagesHelper = languagesHelper;
        this.resourcesHelper = resourcesHelper;
    }

    public final class SelectedVendor {
        public Vendor getSelectedVendor() {
            return vendorLiveData.getValue();
        }

        public void setSelectedVendor(Vendor vendor) {
            vendorLiveData.setValue(vendor);
        }
    }

    public void setSelectedVendor(Vendor vendor) {
        selectedVendorRepository.setSelectedVendor(vendor);
    }

    private List<Purpose> purposes(List<String> ids) {
        List<Purpose> result = new ArrayList<>();
        for (String id : ids) {
            Purpose purpose = vendorRepository.getPurpose(id);
            if (purpose != null && !purpose.isEssential()) {
                result.add(purpose);
            }
        }
        return result;
    }

    protected List<Purpose> getConsentPurposes(Vendor vendor) {
        return purposes(vendor.getPurposeIds());
    }

    protected List<Purpose> getLegIntPurposes(Vendor vendor) {
        return purposes(vendor.getLegIntPurposeIds());
    }

    protected boolean hasConsentPurposes(Vendor vendor) {
        return !getConsentPurposes(vendor).isEmpty();
    }

    protected boolean hasLegIntPurposes(Vendor vendor) {
        return !getLegIntPurposes(vendor).isEmpty();
    }

    protected String getPrivacyPolicyUrl(Vendor vendor) {
        return vendor.getPrivacyPolicyUrl() == null ? "" : vendor.getPrivacyPolicyUrl();
    }

    public String getConsentDataProcessingTitle() {
        return languagesHelper.getTranslatedText("consent_data_processing_title");
    }

    public String getLegitimateInterestDataProcessingTitle() {
        return languagesHelper.getTranslatedText("legitimate_interest_data_processing_title");
    }

    public String getAdditionalDataProcessingTitle() {
        return languagesHelper.getTranslatedText("additional_data_processing_title");
    }

    public String getEssentialPurposesTitle() {
        return languagesHelper.getTranslatedText("essential_purposes_title");
    }

    private void setPending(String kind, String id, int status) {
        Map<String, Integer> statuses = pending.get(kind);
        if (statuses == null) {
            statuses = new LinkedHashMap<>();
            pending.put(kind, statuses);
        }
        statuses.put(id, status);
    }

    private void setPurposes(String kind, List<Purpose> purposes, int status) {
        for (Purpose purpose : purposes) {
            setPending(kind, purpose.getId(), status);
        }
    }

    protected void setAllPurposesConsent(int status) {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        if (vendor != null) {
            setPurposes(ConsentRepository.PURPOSE, getConsentPurposes(vendor), status);
        }
    }

    protected void setAllVendorsConsent(int status) {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        if (vendor != null) {
            setPending(ConsentRepository.VENDOR, vendor.getId(), status);
        }
    }

    protected void setAllLegIntPurposes(int status) {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        if (vendor != null) {
            setPurposes(ConsentRepository.LEG_INT_PURPOSE, getLegIntPurposes(vendor), status);
            setPending(ConsentRepository.LEG_INT_VENDOR, vendor.getId(), status);
        }
    }

    /** Objecting is refusing the legitimate interest. */
    protected void setAllObjectionPurposes(int status) {
        setAllLegIntPurposes(status);
    }

    /** Saves the pending choices (2 on, anything else off) and tells the listeners. */
    protected void applySelection() {
        ConsentRepository consentRepository = Didomi.getInstance().getConsentRepository();
        for (Map.Entry<String, Map<String, Integer>> kind : pending.entrySet()) {
            for (Map.Entry<String, Integer> entry : kind.getValue().entrySet()) {
                consentRepository.setStatus(kind.getKey(), entry.getKey(), entry.getValue() == 2);
            }
        }
        pending.clear();
        eventsRepository.triggerEvent(new ConsentChangedEvent());
    }
}
