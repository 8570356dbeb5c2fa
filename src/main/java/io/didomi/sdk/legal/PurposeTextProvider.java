/*
 * Builds the texts, titles, labels and QR code bitmaps for a vendor's legal detail screen, mostly
 * from the vendor currently held by the selected-vendor repository. Purpose lists for the four
 * legal bases are fetched per vendor and either rendered as sorted blocks of upper-cased name and
 * description or passed to the legal text formatter. getPurposesText and getPurposesTitle switch
 * on LegalType to pick the list or title. Fixed translation keys supply the static labels, the
 * bulk setters write status values through inherited methods, and three fields hold view state
 * that the class only stores and returns.
 */
package io.didomi.sdk.legal;

import android.graphics.Bitmap;

import io.didomi.sdk.Purpose;
import io.didomi.sdk.Vendor;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.models.DataProcessing;
import io.didomi.sdk.purposes.DataProcessingNameComparator;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.resources.TextCase;
import io.didomi.sdk.utils.BitmapUtils;
import io.didomi.sdk.utils.LegalTextFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurposeTextProvider extends BaseViewModel {

    /**
     * Status value stored by setConsentStatus and returned by getConsentStatus; nothing else in
     * the class reads or changes it, and it starts at 0.
     */
    private int consentStatus;

    /**
     * Same store-and-return holder as consentStatus, for legitimate interest, also starting at 0.
     */
    private int legIntStatus;

    /**
     * Flag kept for the view through setBulkActionEnabled and isBulkActionEnabled; false until
     * set.
     */
    private boolean bulkActionEnabled;

    public PurposeTextProvider(AppContext appContext, EventsRepository eventsRepository, VendorRepository vendorRepository, LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper) {
        // The base class receives the dependencies before the Kotlin null checks below run, so
        // those checks throw only after the super constructor has already been given the
        // arguments.
        super(appContext, eventsRepository, vendorRepository, languagesHelper, resourcesHelper);
        Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
        Intrinsics.checkNotNullParameter(vendorRepository, "vendorRepository");
        Intrinsics.checkNotNullParameter(languagesHelper, "languagesHelper");
        Intrinsics.checkNotNullParameter(resourcesHelper, "resourcesHelper");
    }

    /**
     * Returns an empty string both when no vendor is selected and when the vendor has no
     * legitimate interest purposes, so callers cannot tell the two cases apart; otherwise the
     * purposes go through formatPurposes.
     */
    private final String legIntPurposesText() {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        if (vendor == null) {
            return "";
        }
        List<Purpose> legIntPurposes = getLegIntPurposes(vendor);
        if (legIntPurposes.size() == 0) {
            return "";
        }
        Intrinsics.checkNotNullExpressionValue(legIntPurposes, "legIntPurposes");
        return formatPurposes(legIntPurposes);
    }

    /**
     * For each item, writes a newline, its translated name in upper case, two newlines, its
     * translated description and a newline; for purposes A and B the output is those five parts
     * for A followed by the same five for B, and an empty list gives an empty string.
     */
    private final String formatPurposes(List<? extends DataProcessing> list) {
        StringBuilder sb = new StringBuilder();
        // Sorting mutates the caller's list in place; the set-based callers first copy into a new
        // ArrayList, which also gives Collections.sort the List it needs.
        Collections.sort(list, new DataProcessingNameComparator(this.languagesHelper));
        for (DataProcessing dataProcessing : list) {
            sb.append("\n");
            LanguagesHelper languagesHelper = this.languagesHelper;
            Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
            sb.append(languagesHelper.getTranslation(dataProcessing.getName(), TextCase.UPPER_CASE));
            sb.append("\n\n");
            LanguagesHelper descriptionHelper = this.languagesHelper;
            Intrinsics.checkNotNullExpressionValue(descriptionHelper, "languagesHelper");
            sb.append(descriptionHelper.getTranslation(dataProcessing.getDescription()));
            sb.append("\n");
        }
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
        return text;
    }

    /**
     * The vendor's additional purposes arrive as a Set, so they are copied into an ArrayList
     * before formatPurposes sorts them; with no vendor or an empty set the result is an empty
     * string.
     */
    private final String additionalPurposesText() {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        if (vendor == null) {
            return "";
        }
        Set<DataProcessing> additionalPurposes = vendorRepository.getAdditionalPurposes(vendor);
        if (additionalPurposes.size() == 0) {
            return "";
        }
        return formatPurposes(new ArrayList<>(additionalPurposes));
    }

    /**
     * Counterpart of legIntPurposesText for consent: empty string without a selected vendor or
     * without consent purposes, otherwise the sorted name and description blocks.
     */
    private final String consentPurposesText() {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        if (vendor == null) {
            return "";
        }
        List<Purpose> consentPurposes = getConsentPurposes(vendor);
        if (consentPurposes.size() == 0) {
            return "";
        }
        Intrinsics.checkNotNullExpressionValue(consentPurposes, "consentPurposes");
        return formatPurposes(consentPurposes);
    }

    /**
     * Like the additional case but for the vendor's required purposes; sorting the copied
     * ArrayList leaves the repository's set unchanged.
     */
    private final String requiredPurposesText() {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        if (vendor == null) {
            return "";
        }
        Set<DataProcessing> requiredPurposes = vendorRepository.getRequiredPurposes(vendor);
        if (requiredPurposes.size() == 0) {
            return "";
        }
        return formatPurposes(new ArrayList<>(requiredPurposes));
    }

    /**
     * Unlike the private text builders, returns null rather than an empty string when no vendor is
     * selected or the repository yields null, and passes even an empty set on to
     * LegalTextFormatter instead of stopping early.
     */
    public final String getAdditionalPurposesDescription() {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        Set<DataProcessing> additionalPurposes = vendor == null ? null : vendorRepository.getAdditionalPurposes(vendor);
        if (additionalPurposes == null) {
            return null;
        }
        LegalTextFormatter legalTextFormatter = LegalTextFormatter.INSTANCE;
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return LegalTextFormatter.format(languagesHelper, additionalPurposes);
    }

    public final boolean isBulkActionEnabled() {
        return this.bulkActionEnabled;
    }

    /**
     * Consent counterpart of getAdditionalPurposesDescription, with the same null result when
     * there is no selected vendor.
     */
    public final String getConsentPurposesDescription() {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        List<Purpose> consentPurposes = vendor == null ? null : getConsentPurposes(vendor);
        if (consentPurposes == null) {
            return null;
        }
        LegalTextFormatter legalTextFormatter = LegalTextFormatter.INSTANCE;
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return LegalTextFormatter.format(languagesHelper, consentPurposes);
    }

    public final int getLegIntStatus() {
        return this.legIntStatus;
    }

    /**
     * Resolves the URL through the inherited getPrivacyPolicyUrl helper, whereas buildPolicyQrCode
     * and getExternalLinkDescriptionWithUrl read the vendor's own getter; null when no vendor is
     * selected.
     */
    public final String getVendorPolicyUrl() {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        if (vendor == null) {
            return null;
        }
        return getPrivacyPolicyUrl(vendor);
    }

    public final int getConsentStatus() {
        return this.consentStatus;
    }

    /**
     * Legitimate interest counterpart of the other description getters: null without a selected
     * vendor, otherwise formatted text for that vendor's legitimate interest purposes.
     */
    public final String getLegIntPurposesDescription() {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        List<Purpose> legIntPurposes = vendor == null ? null : getLegIntPurposes(vendor);
        if (legIntPurposes == null) {
            return null;
        }
        LegalTextFormatter legalTextFormatter = LegalTextFormatter.INSTANCE;
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return LegalTextFormatter.format(languagesHelper, legIntPurposes);
    }

    /**
     * Dispatches to one of the four private text builders, with REQUIRED mapped to the required
     * purposes list; a null type fails the parameter check with a NullPointerException.
     */
    public final String getPurposesText(LegalType legalType) {
        Intrinsics.checkNotNullParameter(legalType, "legalType");
        switch (legalType) {
            case CONSENT:
                return consentPurposesText();
            case LEGINT:
                return legIntPurposesText();
            case ADDITIONAL:
                return additionalPurposesText();
            case REQUIRED:
                return requiredPurposesText();
            // Not reached while LegalType has only its four constants; a constant added without a
            // case here lands in this branch and throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each case fetches the inherited title for its legal basis and upper-cases it with the
     * selected locale, because String.toUpperCase depends on the locale (the dotted and dotless i
     * in Turkish, for example); REQUIRED uses the essential purposes title.
     */
    public final String getPurposesTitle(LegalType legalType) {
        Intrinsics.checkNotNullParameter(legalType, "legalType");
        switch (legalType) {
            case CONSENT:
                String consentDataProcessingTitle = getConsentDataProcessingTitle();
                Intrinsics.checkNotNullExpressionValue(consentDataProcessingTitle, "consentDataProcessingTitle");
                String consentTitleUpper = consentDataProcessingTitle.toUpperCase(languagesHelper.getSelectedLocale());
                Intrinsics.checkNotNullExpressionValue(consentTitleUpper, "(this as java.lang.String).toUpperCase(locale)");
                return consentTitleUpper;
            case LEGINT:
                String legitimateInterestDataProcessingTitle = getLegitimateInterestDataProcessingTitle();
                Intrinsics.checkNotNullExpressionValue(legitimateInterestDataProcessingTitle, "legitimateInterestDataProcessingTitle");
                String legIntTitleUpper = legitimateInterestDataProcessingTitle.toUpperCase(languagesHelper.getSelectedLocale());
                Intrinsics.checkNotNullExpressionValue(legIntTitleUpper, "(this as java.lang.String).toUpperCase(locale)");
                return legIntTitleUpper;
            case ADDITIONAL:
                String additionalDataProcessingTitle = getAdditionalDataProcessingTitle();
                Intrinsics.checkNotNullExpressionValue(additionalDataProcessingTitle, "additionalDataProcessingTitle");
                String additionalTitleUpper = additionalDataProcessingTitle.toUpperCase(languagesHelper.getSelectedLocale());
                Intrinsics.checkNotNullExpressionValue(additionalTitleUpper, "(this as java.lang.String).toUpperCase(locale)");
                return additionalTitleUpper;
            case REQUIRED:
                String essentialPurposesTitle = getEssentialPurposesTitle();
                Intrinsics.checkNotNullExpressionValue(essentialPurposesTitle, "essentialPurposesTitle");
                String essentialTitleUpper = essentialPurposesTitle.toUpperCase(languagesHelper.getSelectedLocale());
                Intrinsics.checkNotNullExpressionValue(essentialTitleUpper, "(this as java.lang.String).toUpperCase(locale)");
                return essentialTitleUpper;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Renders a QR code bitmap of the requested size for a fixed IAB address, whichever vendor is
     * selected; getExternalLinkDescription substitutes the same address.
     */
    public final Bitmap buildIabQrCode(int size) {
        return BitmapUtils.QrCodeRenderer.render("https://iabtcf.com", size);
    }

    /**
     * Returns null when no vendor is selected or the vendor has no privacy policy URL, so callers
     * must handle a missing bitmap.
     */
    public final Bitmap buildPolicyQrCode(int size) {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        String privacyPolicyUrl = vendor == null ? null : vendor.getPrivacyPolicyUrl();
        if (privacyPolicyUrl == null) {
            return null;
        }
        return BitmapUtils.QrCodeRenderer.render(privacyPolicyUrl, size);
    }

    /**
     * Requests the translation explicitly for the selected language, with no case change and no
     * placeholder map.
     */
    public final String getBulkActionOnVendorsText() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslation("bulk_action_on_vendors", TextCase.NONE, null, languagesHelper.getSelectedLanguage());
    }

    /**
     * Title keys like this one ask the helper for TextCase.UPPER_CASE, while the plain labels
     * further down pass only the key.
     */
    public final String getBulkActionSectionTitle() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("bulk_action_section_title", TextCase.UPPER_CASE);
    }

    public final String getSettingsTitle() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("settings", TextCase.UPPER_CASE);
    }

    public final String getConsentLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("consent");
    }

    public final String getConsentOffLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("consent_off");
    }

    public final String getConsentOnLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("consent_on");
    }

    public final String getExternalLinkDescription() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        // The {url} placeholder in the translated text is replaced with the same fixed IAB address
        // that buildIabQrCode encodes.
        return languagesHelper.getTranslatedText("external_link_description", TextCase.NONE, MapsKt.mapOf(TuplesKt.to("{url}", "https://iabtcf.com")));
    }

    public final String getIabTransparencyButtonTitle() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("vendor_iab_transparency_button_title");
    }

    public final String getObjectToLegIntLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("object_to_legitimate_interest");
    }

    public final String getObjectToLegIntOffLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("object_to_legitimate_interest_status_off");
    }

    public final String getObjectToLegIntOnLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("object_to_legitimate_interest_status_on");
    }

    public final String getPurposesOffLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("purposes_off");
    }

    public final String getPurposesOnLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("purposes_on");
    }

    /**
     * Same template as getExternalLinkDescription, filled with the selected vendor's privacy
     * policy URL; returns an empty string, not null, when there is no vendor or URL.
     */
    public final String getExternalLinkDescriptionWithUrl() {
        Vendor vendor = selectedVendorRepository.getSelectedVendor();
        String privacyPolicyUrl = vendor == null ? null : vendor.getPrivacyPolicyUrl();
        if (privacyPolicyUrl == null) {
            return "";
        }
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("external_link_description", TextCase.NONE, MapsKt.mapOf(TuplesKt.to("{url}", privacyPolicyUrl)));
    }

    /**
     * Fills the {vendorName} placeholder with the name of the vendor passed in, rather than
     * reading the selected vendor.
     */
    public final String getVendorPrivacyPolicyButtonTitle(Vendor vendor) {
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("vendor_privacy_policy_button_title", TextCase.NONE, MapsKt.mapOf(TuplesKt.to("{vendorName}", vendor.getName())));
    }

    public final String getVendorPrivacyPolicyScreenTitle() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("vendor_privacy_policy_screen_title", TextCase.UPPER_CASE);
    }

    public final String getReadMoreLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("read_more");
    }

    public final String getOurPartnersTitle() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslatedText("our_partners_title", TextCase.UPPER_CASE);
    }

    /**
     * Reuses the our_partners_title key without upper-casing and asks for the app configuration's
     * default language instead of the selected one, so this text follows the configured default
     * language.
     */
    public final String getOurPartnersDescription() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        return languagesHelper.getTranslation("our_partners_title", TextCase.NONE, null, configurationRepository.getAppConfiguration().getLanguages().getDefaultLanguage());
    }

    /**
     * A vendor is shown only when both conditions hold: it is in the consent vendor set or has no
     * consent purposes, and it is outside the required vendor set or has no legitimate interest
     * purposes. A vendor with consent purposes that is missing from the consent set is hidden,
     * while a vendor with neither kind of purpose passes both conditions.
     */
    public final boolean shouldShowVendor(Vendor vendor) {
        return (CollectionsKt.contains(vendorSelectionStore.getConsentVendors(), vendor) || !hasConsentPurposes(vendor)) && (!CollectionsKt.contains(vendorSelectionStore.getRequiredVendors(), vendor) || !hasLegIntPurposes(vendor));
    }

    /**
     * true writes status 2 and false writes 0, first to the purposes and then to the vendors
     * through the inherited setters.
     */
    public final void setAllConsent(boolean z) {
        int status = 0;
        if (z) {
            status = 2;
        }
        setAllPurposesConsent(status);
        setAllVendorsConsent(status);
    }

    /**
     * Writes 2 for true and 0 for false to the legitimate interest purposes, and only then calls
     * applySelection.
     */
    public final void setAllLegInt(boolean z) {
        if (z) {
            setAllLegIntPurposes(2);
        } else {
            setAllLegIntPurposes(0);
        }
        applySelection();
    }

    /**
     * Inverted relative to setAllLegInt: true writes 0 and false writes 2, followed by
     * applySelection.
     */
    public final void setAllObjections(boolean z) {
        if (z) {
            setAllObjectionPurposes(0);
        } else {
            setAllObjectionPurposes(2);
        }
        applySelection();
    }

    /**
     * Passes null as the selected vendor; the vendor-based getters here return an empty string or
     * null whenever the repository reports no selected vendor.
     */
    public final void resetSelection() {
        selectedVendorRepository.setSelectedVendor(null);
    }

    public final void setBulkActionEnabled(boolean z) {
        this.bulkActionEnabled = z;
    }

    /**
     * Only stores the value; unlike setAllLegInt, it changes no purpose or vendor status.
     */
    public final void setLegIntStatus(int status) {
        this.legIntStatus = status;
    }

    public final void setConsentStatus(int status) {
        this.consentStatus = status;
    }
}
