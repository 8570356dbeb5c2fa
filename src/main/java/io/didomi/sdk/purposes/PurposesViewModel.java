/*
 * Manages purpose consent state and labels on top of PurposesBaseViewModel. Bulk and single
 * toggles call the base enable and disable methods, send the matching event where one exists, and
 * then call refreshState. The class also tracks a position in the sorted list of required
 * additional data processing: currentIndex and currentOffset are stepped by moveToNext and
 * moveToPrevious. Translated labels are served from languagesHelper, some upper-cased.
 * sortPurposes orders purposes by category through PurposeOrderComparator.
 */
package io.didomi.sdk.purposes;

import android.content.Context;

import io.didomi.sdk.ConsentRepository;
import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.Purpose;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.events.AgreeToAllEvent;
import io.didomi.sdk.events.DisableAllPurposesEvent;
import io.didomi.sdk.events.EnableAllPurposesEvent;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.events.ResetConsentEvent;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.models.DataProcessing;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.resources.TextCase;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PurposesViewModel extends PurposesBaseViewModel {
    /**
     * Set and read by callers; this class does not otherwise act on it.
     */
    private boolean showAllPurposes;
    /**
     * -1 means no data processing entry is current yet, so the first moveToNext lands on index 0.
     */
    private int currentIndex = -1;

    /**
     * Moves in step with currentIndex in moveToNext and moveToPrevious, but setCurrentOffset can
     * set it apart, so the two need not be equal.
     */
    private int currentOffset;

    public PurposesViewModel(AppContext configurationRepository,
                             EventsRepository eventsRepository,
                             VendorRepository vendorRepository,
                             LanguagesHelper languagesHelper,
                             ResourcesHelper resourcesHelper,
                             ConsentRepository consentRepository,
                             ContextHelper contextHelper) {

        // The base class receives the arguments before these checks run. configurationRepository
        // and languagesHelper are not checked here.
        super(configurationRepository, eventsRepository, vendorRepository, languagesHelper, resourcesHelper, consentRepository, contextHelper);
        Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
        Intrinsics.checkNotNullParameter(vendorRepository, "vendorRepository");
        Intrinsics.checkNotNullParameter(resourcesHelper, "resourcesHelper");
        Intrinsics.checkNotNullParameter(consentRepository, "consentRepository");
        Intrinsics.checkNotNullParameter(contextHelper, "contextHelper");
    }

    private void disableAllPurposes() {
        try {
            // Lets the checked exception be caught although the callees do not declare it
            if (false) {
                throw (DidomiNotReadyException) null;
            }
            disablePurposes();
            // The event is sent only after disablePurposes returns normally.
            sendEvent(new DisableAllPurposesEvent());
        } catch (DidomiNotReadyException e) {
            // The exception is only printed and not rethrown; setAllPurposesEnabled still calls
            // refreshState afterwards.
            e.printStackTrace();
        }
    }

    private void enableAllPurposes() {
        try {
            // Lets the checked exception be caught although the callees do not declare it
            if (false) {
                throw (DidomiNotReadyException) null;
            }
            enablePurposes();
            // As in disableAllPurposes, the event follows only if enablePurposes returns, and a
            // DidomiNotReadyException is printed and swallowed.
            sendEvent(new EnableAllPurposesEvent());
        } catch (DidomiNotReadyException e) {
            e.printStackTrace();
        }
    }

    public final void setAllPurposesEnabled(boolean isEnabled) {
        if (isEnabled) {
            enableAllPurposes();
        } else {
            disableAllPurposes();
        }

        // refreshState runs whether the bulk change succeeded or threw, so observers get the
        // current state either way.
        refreshState();
    }

    public final void resetConsent() {
        // Only sends the event; no purpose state changes and no refreshState happens here.
        sendEvent(new ResetConsentEvent());
    }

    public final void setAllLegitimateInterest(boolean isEnabled) {
        if (isEnabled) {
            // Acts on the purpose held in selectedPurpose, read at call time, not on all purposes.
            // The state value is 2 for enabled and 0 for disabled.
            enablePurposeLegitimateInterest(selectedPurpose.getValue());
            setLegitimateInterestState(2);
        } else {
            disablePurposeLegitimateInterest(selectedPurpose.getValue());
            setLegitimateInterestState(0);
        }

        refreshState();
    }

    @Override
    public List<Purpose> updatePurposes(Context context, Set<? extends Purpose> newPurposes) {
        Intrinsics.checkNotNullParameter(newPurposes, "newPurposes");
        // The given set is held as is, not copied, so later changes the caller makes to it show up
        // here. The context is not null-checked and is passed straight on.
        this.purposes = (Set<Purpose>) newPurposes;

        List<Purpose> purposesList = preparePurposesForPresentation(context);
        Intrinsics.checkNotNullExpressionValue(purposesList, "preparePurposesForPresentation(context)");
        return purposesList;
    }

    /**
     * The consent state is 2 when enabling and 0 when disabling, the same mapping as in
     * setAllLegitimateInterest.
     */
    public final void setAllConsent(boolean isEnabled) {
        if (isEnabled) {
            // Acts only on the purpose held in selectedPurpose, read at call time.
            enablePurposeConsent(selectedPurpose.getValue());
            setConsentState(2);
        } else {
            disablePurposeConsent(selectedPurpose.getValue());
            setConsentState(0);
        }

        refreshState();
    }

    public final void agreeToAll() {
        // Only sends the event; unlike the toggles, it does not call refreshState.
        sendEvent(new AgreeToAllEvent());
    }

    public final void setPurposeEnabled(Purpose purpose, boolean isEnabled) {
        if (isEnabled) {
            enablePurpose(purpose);
        } else {
            disablePurpose(purpose);
        }

        // refreshState follows each single toggle, as it does after the bulk ones.
        refreshState();
    }

    public final void setShowAllPurposes(boolean showAll) {
        this.showAllPurposes = showAll;
    }

    /**
     * Any value is accepted, including one outside the sorted list; moveToNext and moveToPrevious
     * only bound their own steps.
     */
    public final void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    public final void setCurrentOffset(int offset) {
        this.currentOffset = offset;
    }

    @Override
    protected void sortPurposes(List<Purpose> purposes, List<PurposeItem> categories) {
        Intrinsics.checkNotNullParameter(purposes, "purposes");
        Intrinsics.checkNotNullParameter(categories, "categories");
        // Sorts the caller's list in place. Collections.sort is stable, so purposes with no
        // matching category keep their relative order at the end.
        Collections.sort(purposes, new PurposeOrderComparator(categories));
    }

    public final List<DataProcessing> getSortedDataProcessing() {
        // The set is fetched here and again inside
        // getRequiredAdditionalDataProcessingTranslations. The base method receives both the set
        // and its translations map.
        Set<DataProcessing> requiredAdditionalDataProcessing = vendorRepository.getRequiredAdditionalDataProcessing();
        Intrinsics.checkNotNullExpressionValue(requiredAdditionalDataProcessing, "vendorRepository.requiredAdditionalDataProcessing");
        List<DataProcessing> sortedDataProcessingList = this.getSortedDataProcessingList(requiredAdditionalDataProcessing, this.getRequiredAdditionalDataProcessingTranslations());
        Intrinsics.checkNotNullExpressionValue(sortedDataProcessingList, "getSortedDataProcessingList(requiredAdditionalDataProcessing, requiredAdditionalDataProcessingTranslations)");
        return sortedDataProcessingList;
    }

    public final String getAdditionalDataProcessingTitle() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        // Upper-cased title; AdditionalDataProcessingViewModel returns the same key without case
        // change.
        return languagesHelper.getTranslatedText("additional_data_processing", TextCase.UPPER_CASE);
    }

    public final String getAdditionalDataProcessingDescription() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("list_of_additional_data_processing_on_purposes");
    }

    public final Map<DataProcessing, String> getRequiredAdditionalDataProcessingTranslations() {
        Set<DataProcessing> requiredAdditionalDataProcessing = vendorRepository.getRequiredAdditionalDataProcessing();
        Intrinsics.checkNotNullExpressionValue(requiredAdditionalDataProcessing, "vendorRepository.requiredAdditionalDataProcessing");
        // Delegates to the base class with the required set; a null result fails the check below.
        Map<DataProcessing, String> dataProcessingTranslations = this.getDataProcessingTranslations(requiredAdditionalDataProcessing);
        Intrinsics.checkNotNullExpressionValue(dataProcessingTranslations, "getDataProcessingTranslations(requiredAdditionalDataProcessing)");
        return dataProcessingTranslations;
    }

    public final boolean isShowAllPurposes() {
        return this.showAllPurposes;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final String getViewAllPurposesLabel() {
        // Passes the viewAllPurposes text from the preferences content and the view_all_purposes
        // key to getCustomTranslationWithDefault, upper-cased.
        return languagesHelper.getCustomTranslationWithDefault(configurationRepository.getAppConfiguration().getPreferences().getContent().getViewAllPurposes(), "view_all_purposes", TextCase.UPPER_CASE);
    }

    public final int getCurrentOffset() {
        return this.currentOffset;
    }

    public final String getConsentOffLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        // consent_off, and consent_on in the next method, are returned with no case change.
        return languagesHelper.getTranslatedText("consent_off");
    }

    public final String getConsentOnLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("consent_on");
    }

    public final String getObjectToLegitimateInterestLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        // The three object-to-legitimate-interest labels use their translations as is.
        return languagesHelper.getTranslatedText("object_to_legitimate_interest");
    }

    public final String getObjectToLegitimateInterestOffLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("object_to_legitimate_interest_status_off");
    }

    public final String getObjectToLegitimateInterestOnLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("object_to_legitimate_interest_status_on");
    }

    public final String getPurposeLegalDescription() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        // Upper-cased; PurposesAdapter passes it, with the purpose name, into its read-more row.
        return languagesHelper.getTranslatedText("purpose_legal_description", TextCase.UPPER_CASE);
    }

    public final String getPurposesOffLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        // purposes_off and purposes_on keep the translation's own case, as do read_more and
        // essential_purpose_label below.
        return languagesHelper.getTranslatedText("purposes_off");
    }

    public final String getPurposesOnLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("purposes_on");

    }

    public final String getReadMoreLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("read_more");
    }

    @Override
    public String getEssentialPurposeLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("essential_purpose_label");
    }

    public final String getSettingsLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        // settings, section_title_on_purposes and bulk_action_section_title are upper-cased.
        return languagesHelper.getTranslatedText("settings", TextCase.UPPER_CASE);
    }

    public final String getSectionTitleOnPurposes() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("section_title_on_purposes", TextCase.UPPER_CASE);
    }

    public final String getBulkActionOnPurposes() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        // Works like getViewAllPurposesLabel, but with TextCase.NONE, so the configured or default
        // text keeps its case.
        return languagesHelper.getCustomTranslationWithDefault(configurationRepository.getAppConfiguration().getPreferences().getContent().getBulkActionOnPurposes(), "bulk_action_on_purposes", TextCase.NONE);
    }

    public final String getBulkActionSectionTitle() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("bulk_action_section_title", TextCase.UPPER_CASE);
    }

    public final boolean isPurposeEnabled(Purpose purpose) {
        // With legitimate interest checks on, the result is false only when the purpose is outside
        // the enabled set and is a legitimate interest purpose. For example, a purpose that is
        // neither enabled nor legitimate interest returns true.
        if (configurationRepository.shouldCheckLegitimateInterest()) {
            if (!this.getEnabledPurposes().contains(purpose) && this.isLegitimateInterestPurpose(purpose)) {
                if (!this.getEnabledLegitimatePurposes().contains(purpose)) {
                    this.isLegitimateInterestPurpose(purpose);
                }
                return false;
            }

            return true;
        }

        // With checks off, the result is true only for members of the enabled set.
        if (!this.getEnabledPurposes().contains(purpose)) {
            this.getEnabledLegitimatePurposes().contains(purpose);
            return false;
        }

        return true;
    }

    public final boolean moveToNext() {
        // The sorted list is rebuilt on each call. Example with 3 entries: from -1 the calls move
        // to 0, 1 and 2, then 2 >= 2 stops. With an empty list size - 1 is -1, so -1 >= -1 returns
        // false at once.
        if (currentIndex >= this.getSortedDataProcessing().size() - 1) {
            return false;
        } else {
            ++currentOffset;
            ++currentIndex;
            return true;
        }
    }

    public final boolean moveToPrevious() {
        // Stops at 0, so stepping back never returns to the -1 starting value.
        if (currentIndex <= 0) {
            return false;
        } else {
            --currentIndex;
            --currentOffset;
            return true;
        }
    }
}
