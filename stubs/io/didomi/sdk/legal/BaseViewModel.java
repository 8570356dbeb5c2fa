// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the view model of a vendor's legal screens.
// It holds the selected vendor and the choices made on its screens until applySelection saves
// them in the consent repository.
package io.didomi.sdk.legal;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.didomi.sdk.ColorIds;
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
import java.util.Collections;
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

    /** Every vendor of the configuration takes the status. */
    protected void setAllVendorsConsent(int status) {
        for (Vendor vendor : vendorRepository.getVendors()) {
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

    /** Saves the pending choices (2 on, anything else off) and tells the listeners (also when the preferences close). */
    public void applySelection() {
        ConsentRepository consentRepository = Didomi.getInstance().getConsentRepository();
        for (Map.Entry<String, Map<String, Integer>> kind : pending.entrySet()) {
            for (Map.Entry<String, Integer> entry : kind.getValue().entrySet()) {
                consentRepository.setStatus(kind.getKey(), entry.getKey(), entry.getValue() == 2);
            }
        }
        pending.clear();
        eventsRepository.triggerEvent(new ConsentChangedEvent());
    }

    // The vendors list: its rows, one three-state switch each (0 off, 1 mixed, 2 on), and a bulk
    // action over all of them while there are several.

    private int bulkActionState = 1;

    public List<Vendor> getVendors() {
        List<Vendor> vendors = new ArrayList<>(vendorRepository.getVendors());
        Collections.sort(vendors, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return vendors;
    }

    /** The vendor's name followed by the IAB tag for IAB vendors, by a blank of the tag's margin for the others. */
    public CharSequence getVendorTitle(Context context, Vendor vendor, Bitmap iabTagMargin, Bitmap iabTagBitmap) {
        SpannableStringBuilder title = new SpannableStringBuilder(vendor.getName()).append(" ");
        Bitmap tag = "iab".equals(vendor.getType()) ? iabTagBitmap : iabTagMargin;
        title.setSpan(new ImageSpan(context, tag), title.length() - 1, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return title;
    }

    /** Only a vendor that processes data on a purpose the user decides has a switch. */
    public boolean shouldShowVendorSwitch(Vendor vendor) {
        return hasConsentPurposes(vendor) || hasLegIntPurposes(vendor);
    }

    public int getTintColor() {
        return resourcesHelper.getColor(ColorIds.focused);
    }

    /** The vendor's legal screens, opened next, show this vendor. */
    public void onVendorSelected(Vendor vendor) {
        setSelectedVendor(vendor);
    }

    public String getVendorsTitle() {
        return languagesHelper.getTranslatedText("vendors_title");
    }

    public Spanned getVendorsDescription() {
        return Html.fromHtml(languagesHelper.getTranslatedText("vendors_description"), Html.FROM_HTML_MODE_LEGACY);
    }

    /** The pending choice if the user made one on this screen, else the saved one. */
    public int getVendorState(Vendor vendor) {
        Map<String, Integer> statuses = pending.get(ConsentRepository.VENDOR);
        if (statuses != null && statuses.containsKey(vendor.getId())) {
            return statuses.get(vendor.getId());
        }
        Boolean saved = Didomi.getInstance().getConsentRepository().getStatus(ConsentRepository.VENDOR, vendor.getId());
        return Boolean.TRUE.equals(saved) ? 2 : 0;
    }

    public boolean areAllVendorsEnabled() {
        for (Vendor vendor : getVendors()) {
            if (getVendorState(vendor) != 2) {
                return false;
            }
        }
        return true;
    }

    public boolean areAllVendorsDisabled() {
        for (Vendor vendor : getVendors()) {
            if (getVendorState(vendor) != 0) {
                return false;
            }
        }
        return true;
    }

    /** A single vendor's choice makes the bulk action follow the vendors again. */
    public void prepareVendorStateChange() {
        bulkActionState = 1;
    }

    public void updateVendorState(Vendor vendor, int state) {
        setPending(ConsentRepository.VENDOR, vendor.getId(), state);
    }

    public void setBulkActionState(int state) {
        bulkActionState = state;
    }

    /** On or off sets every vendor; mixed leaves each vendor's choice as it is. */
    public void applyBulkAction(int state) {
        if (state == 1) {
            return;
        }
        for (Vendor vendor : getVendors()) {
            setPending(ConsentRepository.VENDOR, vendor.getId(), state);
        }
    }

    public boolean isBulkActionVisible() {
        return getVendors().size() > 1;
    }
}
