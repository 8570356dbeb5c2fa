/*
 * Specializes the disclosure view model for vendor device storage. It builds a header naming the
 * current disclosure, a summary of labeled fields, and purposes text made of distinct translated
 * purpose names. The summary reuses getStorageTypeText and getExpirationText from the base class
 * and calls this class's getPurposesText.
 */
package io.didomi.sdk.legal;

import io.didomi.sdk.Purpose;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.models.Disclosure;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.resources.TextCase;
import io.didomi.sdk.utils.LegalTextFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * DisclosureViewModel for the Disclosures page, for vendor device storage
 */
public final class VendorDisclosureViewModel extends DisclosureViewModel {

    public VendorDisclosureViewModel(
            final AppContext configurationRepository,
            final VendorRepository vendorRepository,
            final LanguagesHelper languagesHelper,
            final ResourcesHelper resourcesHelper
    ) {
        super(
                configurationRepository,
                vendorRepository,
                languagesHelper,
                resourcesHelper
        );
    }

    public final String getDeviceStorageHeader() {
        Disclosure currentDisclosure = getCurrentDisclosure();
        // The header is the upper-cased translation of device_storage, a colon and space, then the
        // current disclosure's name.
        return this.getLanguagesHelper().getTranslatedText(
                "device_storage",
                TextCase.UPPER_CASE
        ) + ": " + (currentDisclosure == null ? null : currentDisclosure.getName());
    }

    /**
     * Fields are added in a fixed order as label, colon and value, each only when present: a
     * non-empty name, a non-empty translated type, a non-empty domain, a non-null expiration
     * (positive duration only) and non-empty purposes text. For example, a disclosure with a name
     * and type "cookie" but no domain or duration yields just the name and type entries, which are
     * then passed to LegalTextFormatter.join.
     */
    @Override
    public String getDisclosureSummary(final Disclosure disclosure) {
        List<String> elements = new ArrayList<>();

        String name = disclosure.getName();
        if (name != null && name.length() > 0) {
            elements.add(getLanguagesHelper().getTranslatedText("name") + ": " + name);
        }

        String type = getStorageTypeText(disclosure);
        if (type != null && type.length() > 0) {
            elements.add(getLanguagesHelper().getTranslatedText("type") + ": " + type);
        }

        String domain = disclosure.getDomain();
        if (domain != null && domain.length() > 0) {
            elements.add(getLanguagesHelper().getTranslatedText("domain")
                    + ": " + domain);
        }

        String expiration = getExpirationText(disclosure);
        if (expiration != null) {
            elements.add(getLanguagesHelper().getTranslatedText("expiration")
                    + ": " +  expiration
            );
        }

        String purposes = getPurposesText(disclosure);
        if (purposes != null && purposes.length() > 0) {
            elements.add(getLanguagesHelper().getTranslatedText("used_for_purposes")
                    + ": " + purposes);
        }

        return LegalTextFormatter.join(elements);
    }

    /**
     * Unlike the base version, this does not use LegalTextFormatter.format: each known purpose
     * name is translated, repeated titles are dropped while keeping first-seen order, and the rest
     * are joined with a comma and space. Two purposes whose names translate to the same title
     * appear once. A null id collection gives null, and no known purposes give an empty string.
     */
    @Override
    public String getPurposesText(Disclosure disclosure) {
        List<Purpose> purposes = null;
        Iterable<String> purposeIds = disclosure.getPurposeIds();
        if (purposeIds != null) {
            purposes = new ArrayList<>();
            for (String purposeId : purposeIds) {
                Purpose purpose = getVendorRepository().getPurpose(purposeId);
                if (purpose != null) {
                    purposes.add(purpose);
                }
            }
        }
        if (purposes == null) return null;

        List<String> vendorPurposesTitles = new ArrayList<>();
        for (Purpose purpose : purposes) {
            vendorPurposesTitles.add(getLanguagesHelper().getTranslation(purpose.getName()));
        }
        List<String> uniqueVendorPurposes = CollectionsKt.distinct(vendorPurposesTitles);
        return String.join(", ", uniqueVendorPurposes);
    }

}
