/*
 * Holds the state and text for stepping through one vendor's storage disclosures. setVendor stores
 * the vendor name and the Disclosures, and setIndex, moveToNext and moveToPrevious pick the
 * current Disclosure by position. The getters turn a Disclosure's fields into translated labels
 * and values through LanguagesHelper. Theme colors and the background drawable are read once at
 * construction from the secondary button style of the app configuration. setVendor must come
 * before any method that reads the disclosures, because they are null until then.
 */
package io.didomi.sdk.legal;

import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import io.didomi.sdk.Purpose;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.config.DidomiConfig;
import io.didomi.sdk.models.Disclosure;
import io.didomi.sdk.models.Disclosures;
import io.didomi.sdk.utils.DateUtils;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.TextCase;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.utils.LegalTextFormatter;
import io.didomi.sdk.utils.PurposeTextFormatter;
import io.didomi.sdk.ui.StyleDrawables;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * View model for the Disclosures screen
 */
public class DisclosureViewModel extends ViewModel {

    private final AppContext configurationRepository;
    private final VendorRepository vendorRepository;
    private final LanguagesHelper languagesHelper;
    private final ResourcesHelper resourcesHelper;
    private @ColorInt int accentColor;
    private @ColorInt int textColor;
    private GradientDrawable background;

    public String vendorName;

    /**
     * Null until setVendor. getDisclosuresCount, getDisclosures and getDisclosureAt dereference
     * it, so they throw if called earlier.
     */
    private Disclosures disclosures;
    /**
     * May lie outside the list; currentDisclosure is then null.
     */
    private int currentIndex;
    private Disclosure currentDisclosure;

    public DisclosureViewModel(
            final AppContext configurationRepository,
            final VendorRepository vendorRepository,
            final LanguagesHelper languagesHelper,
            final ResourcesHelper resourcesHelper
    ) {
        this.configurationRepository = configurationRepository;
        this.vendorRepository = vendorRepository;
        this.languagesHelper = languagesHelper;
        this.resourcesHelper = resourcesHelper;
        applyTheme(configurationRepository.getAppConfiguration().getTheme());
    }

    private void applyTheme(DidomiConfig.ThemeConfig theme) {
        this.textColor = StyleDrawables.getSecondaryButtonBorderColor(theme);
        this.background = StyleDrawables.getSecondaryButtonDrawable(this.resourcesHelper, theme);
        this.accentColor = StyleDrawables.getSecondaryButtonTextColor(theme);
    }

    @Nullable
    public final Disclosure getCurrentDisclosure() {
        return currentDisclosure;
    }

    public final int getIndex() {
        return currentIndex;
    }

    public final boolean hasCurrentDisclosure() {
        return currentDisclosure != null;
    }

    @ColorInt
    public final int getTextColor() {
        return textColor;
    }

    /**
     * Maps the raw types cookie, web and app to translation keys, so "web" looks up "web_storage".
     * A null type or any other value returns null without a lookup.
     */
    public final String getStorageTypeText(Disclosure disclosure) {
        String type = null;
        String storageType = disclosure.getType();
        if (storageType == null) {
            return null;
        }
        switch (storageType) {
            case "cookie":
                type = "cookie_storage";
                break;
            case "web":
                type = "web_storage";
                break;
            case "app":
                type = "app_storage";
                break;
            default:
                break;
        }
        if (type == null) {
            return null;
        }
        return languagesHelper.getTranslatedText(type);
    }

    public final String getTypeLabel() {
        return languagesHelper.getTranslatedText("type");
    }

    public final String getVendorName() {
        return vendorName;
    }

    protected final VendorRepository getVendorRepository() {
        return vendorRepository;
    }

    /**
     * There is no bounds check: stepping past the last disclosure leaves the index out of range
     * and the current disclosure null.
     */
    public final void moveToNext() {
        setIndex(currentIndex + 1);
    }

    /**
     * From index 0 this gives -1 and a null current disclosure.
     */
    public final void moveToPrevious() {
        setIndex(currentIndex - 1);
    }

    public final void setIndex(int index) {
        // getOrNull yields null for any index outside the list, so a bad index clears the current
        // disclosure instead of throwing, once disclosures are set.
        currentDisclosure = getDisclosureAt(index);
        currentIndex = index;
    }

    public final void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Neither the index nor the current disclosure is reset here; setIndex has to be called
     * afterwards to select an entry.
     */
    public final void setVendor(String vendorName, Disclosures disclosures) {
        setVendorName(vendorName);
        this.disclosures = disclosures;
    }

    public final String getHeaderText() {
        return PurposeTextFormatter.formatTitle(this.configurationRepository, this.languagesHelper);
    }

    /**
     * Only a non-empty domain and a positive duration are kept, joined by a comma and space. If
     * both are missing the result is an empty string; with only a domain it is the domain alone.
     */
    public String getDisclosureSummary(Disclosure disclosure) {
        List<CharSequence> elements = new ArrayList<>();
        CharSequence domain = disclosure.getDomain();
        if (domain != null && domain.length() > 0) {
            elements.add(domain);
        }
        Long duration = disclosure.getDuration();
        if (duration != null && duration > 0) {
            elements.add(DateUtils.INSTANCE.humanizeDuration(getLanguagesHelper(), duration));
        }
        return String.join(", ", elements);
    }

    public final String getVendorsDataStorageText() {
        // The stored vendor name replaces the {vendorName} placeholder and is passed as null if it
        // was never set.
        return languagesHelper.getTranslatedText("vendors_data_storage", TextCase.NONE, MapsKt.mapOf(TuplesKt.to("{vendorName}", getVendorName())));
    }

    public final int getDisclosuresCount() {
        List<Disclosure> disclosureList = disclosures.getDisclosures();
        // A Disclosures holding a null list counts as zero rather than throwing.
        return disclosureList == null ? 0 : disclosureList.size();
    }

    public final List<Disclosure> getDisclosures() {
        return disclosures.getDisclosures();
    }

    public final String getDomain(final Disclosure disclosure) {
        return disclosure.getDomain();
    }

    public final String getDomainLabel() {
        return languagesHelper.getTranslatedText("domain");
    }

    /**
     * A null, zero or negative duration returns null. Otherwise the humanized duration fills the
     * {humanizedStorageDuration} placeholder of the translated template.
     */
    public final String getExpirationText(final Disclosure disclosure) {
        Long duration = disclosure.getDuration();
        if (duration == null || duration <= 0) {
            duration = null;
        }
        if (duration == null) return null;


        return languagesHelper.getTranslatedText(
                "period_after_data_is_stored", TextCase.NONE,
                MapsKt.mapOf(
                        TuplesKt.to("{humanizedStorageDuration}",
                                DateUtils.INSTANCE.humanizeDuration(languagesHelper, duration))));
    }

    public final String getExpirationLabel() {
        return languagesHelper.getTranslatedText("expiration");
    }

    public final Disclosure getDisclosureAt(final int index) {
        final List<Disclosure> disclosureList = disclosures.getDisclosures();
        return disclosureList == null ? null : CollectionsKt.getOrNull(disclosureList, index);
    }

    protected final LanguagesHelper getLanguagesHelper() {
        return languagesHelper;
    }

    public final String getName(final Disclosure disclosure) {
        return disclosure.getName();
    }

    public final String getNameLabel() {
        return languagesHelper.getTranslatedText("name");
    }

    public final String getNextStorageLabel() {
        return languagesHelper.getTranslatedText("next_storage");
    }

    public final String getPreviousStorageLabel() {
        return languagesHelper.getTranslatedText("previous_storage");
    }

    /**
     * Resolves each purpose id through the vendor repository and drops ids with no purpose. A null
     * id collection returns null, while an empty or fully unknown one passes an empty list to the
     * formatter. Each element is cast to String.
     */
    public String getPurposesText(final Disclosure disclosure) {
        List<Purpose> purposes = null;
        Iterable purposeIds = disclosure.getPurposeIds();
        if (purposeIds != null) {
            purposes = new ArrayList();
            for (Object o : purposeIds) {
                Purpose purpose = getVendorRepository().getPurpose((String) o);
                if (purpose != null) {
                    purposes.add(purpose);
                }
            }
        }
        if (purposes == null) {
            return null;
        }
        return LegalTextFormatter.format(languagesHelper, purposes);
    }

    public final String getUsedForPurposesLabel() {
        return languagesHelper.getTranslatedText("used_for_purposes");
    }

    public final GradientDrawable getBackgroundDrawable() {
        return background;
    }

    public final @ColorInt int getAccentColor() {
        return accentColor;
    }
}
