// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the purposes screen's view model. It
// holds the purposes on show and the selected one; the user's choices on them are saved in the consent repository as
// they are made.
package io.didomi.sdk.purposes;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import io.didomi.sdk.ConsentRepository;
import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.Purpose;
import io.didomi.sdk.Vendor;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.Event;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.legal.BaseViewModel;
import io.didomi.sdk.models.DataProcessing;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PurposesBaseViewModel extends BaseViewModel {
    protected final ConsentRepository consentRepository;
    protected final ContextHelper contextHelper;
    protected Set<Purpose> purposes = new LinkedHashSet<>();
    public final MutableLiveData<Purpose> selectedPurpose = new MutableLiveData<>();
    /** The switches' states of the selected purpose, as the screen last set them. */
    public final MutableLiveData<Integer> consentState = new MutableLiveData<>();
    public final MutableLiveData<Integer> legitimateInterestState = new MutableLiveData<>();

    public PurposesBaseViewModel(AppContext configurationRepository, EventsRepository eventsRepository,
                                 VendorRepository vendorRepository, LanguagesHelper languagesHelper,
                                 ResourcesHelper resourcesHelper, ConsentRepository consentRepository,
                                 ContextHelper contextHelper) {
        super(configurationRepository, eventsRepository, vendorRepository, languagesHelper, resourcesHelper);
        this.consentRepository = consentRepository;
        this.contextHelper = contextHelper;
    }

    protected void sendEvent(Event event) {
        eventsRepository.triggerEvent(event);
    }

    /** The listeners learn of the new choices, and the views showing the selected purpose rebind. */
    protected void refreshState() {
        eventsRepository.triggerEvent(new ConsentChangedEvent());
        selectedPurpose.setValue(selectedPurpose.getValue());
    }

    protected void setConsentState(int state) {
        consentState.setValue(state);
    }

    protected void setLegitimateInterestState(int state) {
        legitimateInterestState.setValue(state);
    }

    private void setStatus(String kind, Purpose purpose, boolean enabled) {
        // Essential purposes need no choice; with no purpose selected there is nothing to set.
        if (purpose != null && !purpose.isEssential()) {
            consentRepository.setStatus(kind, purpose.getId(), enabled);
        }
    }

    protected void enablePurposeConsent(Purpose purpose) {
        setStatus(ConsentRepository.PURPOSE, purpose, true);
    }

    protected void disablePurposeConsent(Purpose purpose) {
        setStatus(ConsentRepository.PURPOSE, purpose, false);
    }

    protected void enablePurposeLegitimateInterest(Purpose purpose) {
        setStatus(ConsentRepository.LEG_INT_PURPOSE, purpose, true);
    }

    protected void disablePurposeLegitimateInterest(Purpose purpose) {
        setStatus(ConsentRepository.LEG_INT_PURPOSE, purpose, false);
    }

    /** Consent, and the legitimate interest where a vendor relies on it for this purpose. */
    protected void enablePurpose(Purpose purpose) {
        enablePurposeConsent(purpose);
        if (isLegitimateInterestPurpose(purpose)) {
            enablePurposeLegitimateInterest(purpose);
        }
    }

    protected void disablePurpose(Purpose purpose) {
        disablePurposeConsent(purpose);
        if (isLegitimateInterestPurpose(purpose)) {
            disablePurposeLegitimateInterest(purpose);
        }
    }

    protected void enablePurposes() {
        for (Purpose purpose : purposes) {
            enablePurpose(purpose);
        }
    }

    protected void disablePurposes() {
        for (Purpose purpose : purposes) {
            disablePurpose(purpose);
        }
    }

    private Set<Purpose> purposesOf(Set<String> ids) {
        Set<Purpose> result = new LinkedHashSet<>();
        for (String id : ids) {
            Purpose purpose = vendorRepository.getPurpose(id);
            if (purpose != null) {
                result.add(purpose);
            }
        }
        return result;
    }

    protected Set<Purpose> getEnabledPurposes() {
        return purposesOf(consentRepository.getEnabledIds(ConsentRepository.PURPOSE));
    }

    protected Set<Purpose> getEnabledLegitimatePurposes() {
        return purposesOf(consentRepository.getEnabledIds(ConsentRepository.LEG_INT_PURPOSE));
    }

    protected boolean isLegitimateInterestPurpose(Purpose purpose) {
        if (purpose == null) {
            return false;
        }
        for (Vendor vendor : vendorRepository.getVendors()) {
            if (vendor.getLegIntPurposeIds().contains(purpose.getId())) {
                return true;
            }
        }
        return false;
    }

    public String getPurposeName(Purpose purpose) {
        return purpose == null ? "" : languagesHelper.getTranslation(purpose.getName());
    }

    /** The selected purpose's legal text, its details. */
    public String getPurposeDescriptionLegal() {
        Purpose purpose = selectedPurpose.getValue();
        return purpose == null || purpose.getDetails() == null ? "" : languagesHelper.getTranslation(purpose.getDetails());
    }

    public String getEssentialPurposeLabel() {
        return languagesHelper.getTranslatedText("essential_purpose_label");
    }

    public List<Purpose> updatePurposes(Context context, Set<? extends Purpose> newPurposes) {
        purposes = new LinkedHashSet<>(newPurposes);
        return preparePurposesForPresentation(context);
    }

    /** The purposes in the order of the preferences' categories. */
    protected List<Purpose> preparePurposesForPresentation(Context context) {
        List<Purpose> list = new ArrayList<>(purposes);
        sortPurposes(list, configurationRepository.getAppConfiguration().getPreferences().getCategories());
        return list;
    }

    /** By name, when no category order is given. */
    protected void sortPurposes(List<Purpose> purposes, List<PurposeItem> categories) {
        Collections.sort(purposes, new DataProcessingNameComparator(languagesHelper));
    }

    protected Map<DataProcessing, String> getDataProcessingTranslations(Set<DataProcessing> dataProcessing) {
        Map<DataProcessing, String> translations = new LinkedHashMap<>();
        for (DataProcessing item : dataProcessing) {
            translations.put(item, languagesHelper.getTranslation(item.getName()));
        }
        return translations;
    }

    /** Ordered by their translated names. */
    protected List<DataProcessing> getSortedDataProcessingList(Set<DataProcessing> dataProcessing,
                                                               Map<DataProcessing, String> translations) {
        List<DataProcessing> list = new ArrayList<>(dataProcessing);
        Collections.sort(list, (a, b) -> String.valueOf(translations.get(a)).compareToIgnoreCase(String.valueOf(translations.get(b))));
        return list;
    }
}
