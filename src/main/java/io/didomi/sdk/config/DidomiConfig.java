/*
 * Holds the SDK configuration that Gson deserializes from the JSON keys named in the
 * SerializedName annotations, grouped into nested section objects. Most getters replace a null
 * field with a default on first access and store it, so later reads return the same object, and
 * changes made to returned collections persist. Some getters do more than supply defaults.
 * Durations are parsed from strings and cached in transient fields, custom vendor ids are prefixed
 * once, essential purposes are pruned to known custom purposes, and preference categories are
 * filtered in place on every read. Gson skips transient fields, so those fields only hold derived
 * state.
 */
package io.didomi.sdk.config;

import com.google.gson.annotations.SerializedName;

import io.didomi.sdk.CustomPurpose;
import io.didomi.sdk.Log;
import io.didomi.sdk.Vendor;
import io.didomi.sdk.config.sync.SdkConfig;
import io.didomi.sdk.google.GoogleConfig;
import io.didomi.sdk.utils.DateUtils;
import io.didomi.sdk.locale.CountryUtils;
import io.didomi.sdk.purposes.PurposeItem;
import io.didomi.sdk.ui.ColorUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DidomiConfig {
    @SerializedName("app")
    private AppConfig app;
    @SerializedName("languages")
    private LanguagesConfig languages;
    @SerializedName("notice")
    private NoticeConfig notice;
    @SerializedName("preferences")
    private PreferencesConfig preferences;
    @SerializedName("sync")
    private SdkConfig sync;
    @SerializedName("texts")
    private HashMap<String, Map<String, String>> texts;
    @SerializedName("theme")
    private ThemeConfig theme;
    @SerializedName("user")
    private UserConfig user;

    /**
     * Settings from the app section; invalid or missing values are normalized by the getters
     * rather than rejected.
     */
    public static class AppConfig {
        @SerializedName("consentDuration")
        private String consentDuration;
        /**
         * Cache for the parsed consentDuration; it stays null until the first read of a non-null
         * raw value.
         */
        private transient Long consentDurationSeconds;
        @SerializedName("country")
        private String country;
        @SerializedName("customPurposes")
        private List<CustomPurpose> customPurposes;
        @SerializedName("deniedConsentDuration")
        private String deniedConsentDuration;
        /**
         * Same cache scheme as consentDurationSeconds, for deniedConsentDuration.
         */
        private transient Long deniedConsentDurationSeconds;
        @SerializedName("deploymentId")
        private String deploymentId;
        @SerializedName("essentialPurposes")
        private List<String> essentialPurposes;
        @SerializedName("gdprAppliesGlobally")
        private Boolean gdprAppliesGlobally;
        @SerializedName("gdprAppliesWhenUnknown")
        private Boolean gdprAppliesWhenUnknown;
        @SerializedName("logoUrl")
        private String logoUrl;
        @SerializedName("name")
        private String name;
        @SerializedName("privacyPolicyURL")
        private String privacyPolicyUrl;
        @SerializedName("shouldHideDidomiLogo")
        private Boolean shouldHideDidomiLogo;
        @SerializedName("vendors")
        private VendorsConfig vendors;

        public static class VendorsConfig {
            @SerializedName("custom")
            private Set<Vendor> custom;
            /**
             * Ensures the id prefix is applied only once; without it, every getCustom call would
             * add another "c:" to the same Vendor objects.
             */
            private transient boolean customPrepared = false;
            @SerializedName("didomi")
            private Set<String> didomi;
            @SerializedName("google")
            private GoogleConfig google;
            @SerializedName("iab")
            private IabConfig iab;

            public static class IabConfig {
                /**
                 * Not read from JSON; it is ANDed with the configured enabled flag, so setting it
                 * to false turns IAB off whatever the JSON says.
                 */
                public transient boolean defaultEnabled = true;
                @SerializedName("all")
                private Boolean all;
                @SerializedName("enabled")
                private Boolean enabled;
                @SerializedName("exclude")
                private Set<String> exclude;
                @SerializedName("include")
                private Set<String> include;
                @SerializedName("requireUpdatedGVL")
                private Boolean requireUpdatedGVL;
                @SerializedName("restrictions")
                private List<RestrictionConfig> restrictions;
                @SerializedName("updateGVLTimeout")
                private Integer updateGVLTimeout;
                @SerializedName("version")
                private Integer version;

                public static class RestrictionConfig {
                    @SerializedName("id")
                    private String id;
                    @SerializedName("purposeId")
                    private String purposeId;
                    @SerializedName("restrictionType")
                    private String restrictionType;
                    @SerializedName("vendors")
                    private RestrictionVendors vendors;

                    public static class RestrictionVendors {
                        @SerializedName("ids")
                        private Set<String> ids;
                        @SerializedName("type")
                        private String type;

                        /**
                         * Missing ids become an empty set that is stored, so callers may add to
                         * it.
                         */
                        public Set<String> getIds() {
                            if (this.ids == null) {
                                this.ids = new HashSet();
                            }
                            return this.ids;
                        }

                        /**
                         * A missing type is stored as the placeholder "unknown";
                         * getRestrictionType uses the same scheme.
                         */
                        public String getType() {
                            if (this.type == null) {
                                this.type = "unknown";
                            }
                            return this.type;
                        }
                    }

                    public String getId() {
                        return this.id;
                    }

                    public String getPurposeId() {
                        return this.purposeId;
                    }

                    public String getRestrictionType() {
                        if (this.restrictionType == null) {
                            this.restrictionType = "unknown";
                        }
                        return this.restrictionType;
                    }

                    public RestrictionVendors getVendors() {
                        return this.vendors;
                    }
                }

                /**
                 * Gson can instantiate through this private constructor; keys absent from the JSON
                 * leave fields null until a getter defaults them.
                 */
                private IabConfig() {
                }

                /**
                 * Used by getIab to build a fallback when the iab section is absent; null
                 * arguments are defaulted later by the getters.
                 */
                public IabConfig(Boolean all, Boolean requireUpdatedGVL, Integer updateGVLTimeout, Set<String> include, Set<String> exclude, Integer version, Boolean enabled) {
                    this.all = all;
                    this.requireUpdatedGVL = requireUpdatedGVL;
                    this.updateGVLTimeout = updateGVLTimeout;
                    this.include = include;
                    this.exclude = exclude;
                    this.version = version;
                    this.enabled = enabled;
                }

                public boolean getAll() {
                    if (this.all == null) {
                        this.all = Boolean.TRUE;
                    }
                    return this.all.booleanValue();
                }

                public Set<String> getExclude() {
                    if (this.exclude == null) {
                        this.exclude = new HashSet();
                    }
                    return this.exclude;
                }

                public Set<String> getInclude() {
                    if (this.include == null) {
                        this.include = new HashSet();
                    }
                    return this.include;
                }

                /**
                 * Defaults to true when an iab section omits the key, but the getIab fallback sets
                 * it to false, so a missing section and a missing key give different results.
                 */
                public boolean getRequireUpdatedGVL() {
                    if (this.requireUpdatedGVL == null) {
                        this.requireUpdatedGVL = Boolean.TRUE;
                    }
                    return this.requireUpdatedGVL.booleanValue();
                }

                public List<RestrictionConfig> getRestrictions() {
                    if (this.restrictions == null) {
                        this.restrictions = new ArrayList();
                    }
                    return this.restrictions;
                }

                /**
                 * A missing timeout reads as 0.
                 */
                public int getUpdateGVLTimeout() {
                    if (this.updateGVLTimeout == null) {
                        this.updateGVLTimeout = 0;
                    }
                    return this.updateGVLTimeout.intValue();
                }

                /**
                 * Result table: enabled null gives defaultEnabled; enabled false gives false;
                 * enabled true gives defaultEnabled. So it is true only when defaultEnabled is
                 * true and enabled is not false.
                 */
                public boolean getEnabled() {
                    Boolean enabledValue = this.enabled;
                    if (enabledValue == null) {
                        return this.defaultEnabled;
                    }
                    return enabledValue.booleanValue() && this.defaultEnabled;
                }

                /**
                 * A missing version never matches, e.g. version 2 matches 2 only, and null matches
                 * nothing.
                 */
                public boolean matchesVersion(int expectedVersion) {
                    Integer configuredVersion = this.version;
                    return configuredVersion != null && configuredVersion.intValue() == expectedVersion;
                }
            }

            /**
             * Rewrites each deserialized custom Vendor in place: id "abc" becomes "c:abc" and its
             * type becomes "custom". A null set is replaced by an empty one before the flag is
             * set.
             */
            private void prepareCustom() {
                if (!this.customPrepared) {
                    if (this.custom == null) {
                        this.custom = new HashSet();
                    }
                    for (Vendor vendor : this.custom) {
                        vendor.setId("c:" + vendor.getId());
                        vendor.setType("custom");
                    }
                    this.customPrepared = true;
                }
            }

            public Set<Vendor> getCustom() {
                prepareCustom();
                return this.custom;
            }

            public Set<String> getDidomi() {
                if (this.didomi == null) {
                    this.didomi = new HashSet();
                }
                return this.didomi;
            }

            public GoogleConfig getGoogle() {
                return this.google;
            }

            /**
             * Fallback when iab is absent: all true, requireUpdatedGVL false, timeout read as 0,
             * empty include and exclude, no version so matchesVersion is always false, and enabled
             * true.
             */
            public IabConfig getIab() {
                if (this.iab == null) {
                    this.iab = new IabConfig(Boolean.TRUE, Boolean.FALSE, null, new HashSet(), new HashSet(), null, Boolean.TRUE);
                }
                return this.iab;
            }
        }

        /**
         * Linear scan of getCustomPurposes comparing ids with equals.
         */
        private boolean hasCustomPurpose(String id) {
            for (CustomPurpose customPurpose : getCustomPurposes()) {
                if (customPurpose.getId().equals(id)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Takes only the leading run of digits and ignores the rest with no unit conversion:
         * "3600s" gives 3600, and "10d" gives 10. Input with no leading digit, such as "-5" or
         * "abc", and digit runs too large for a long are logged and return -1.
         */
        private long parseDuration(String duration) {
            Matcher matcher = Pattern.compile("^(\\d+).*").matcher(duration);
            if (matcher.find()) {
                try {
                    return Long.parseLong(matcher.group(1));
                } catch (NumberFormatException ignored) {
                }
            }
            Log.w("Invalid consent duration: " + duration);
            return -1;
        }

        /**
         * Parses the raw string once and caches it. A missing, unparsable or non-positive result,
         * for example "0" or "x", is replaced by the fallback 31622400, which is cached as well,
         * so parsing never repeats.
         */
        public long getConsentDuration() {
            if (this.consentDurationSeconds == null) {
                String rawDuration = this.consentDuration;
                if (rawDuration != null) {
                    this.consentDurationSeconds = Long.valueOf(parseDuration(rawDuration));
                }
            }
            Long seconds = this.consentDurationSeconds;
            // Also covers the case of no raw value, where the cache is still null.
            if (seconds == null || seconds.longValue() <= 0) {
                this.consentDurationSeconds = 31622400L;
            }
            return this.consentDurationSeconds.longValue();
        }

        /**
         * A missing value or one that CountryUtils rejects is replaced by "AA" and stored. The
         * result is uppercased with Locale.ENGLISH so it does not depend on the device locale.
         */
        public String getCountry() {
            String countryCode = this.country;
            if (countryCode == null || !CountryUtils.isValidCountry(countryCode)) {
                this.country = "AA";
            }
            return this.country.toUpperCase(Locale.ENGLISH);
        }

        public List<CustomPurpose> getCustomPurposes() {
            if (this.customPurposes == null) {
                this.customPurposes = new ArrayList();
            }
            return this.customPurposes;
        }

        /**
         * Same parse-and-cache flow as getConsentDuration, but a missing, unparsable or
         * non-positive value is cached and returned as -1 instead of a positive fallback.
         */
        public long getDeniedConsentDuration() {
            if (this.deniedConsentDurationSeconds == null) {
                String rawDuration = this.deniedConsentDuration;
                if (rawDuration != null) {
                    this.deniedConsentDurationSeconds = Long.valueOf(parseDuration(rawDuration));
                }
            }
            Long seconds = this.deniedConsentDurationSeconds;
            if (seconds == null || seconds.longValue() <= 0) {
                this.deniedConsentDurationSeconds = -1L;
            }
            return this.deniedConsentDurationSeconds.longValue();
        }

        public String getDeploymentId() {
            return this.deploymentId;
        }

        /**
         * Prunes the stored list in place on each call, keeping only ids that match a custom
         * purpose. For example, ["a","b"] with only custom purpose "a" leaves ["a"], and "b" is
         * gone for good.
         */
        public List<String> getEssentialPurposes() {
            if (this.essentialPurposes == null) {
                this.essentialPurposes = new ArrayList();
            }
            Iterator<String> iterator = this.essentialPurposes.iterator();
            while (iterator.hasNext()) {
                if (!hasCustomPurpose(iterator.next())) {
                    iterator.remove();
                }
            }
            return this.essentialPurposes;
        }

        /**
         * Defaults to true; getGdprAppliesWhenUnknown below uses the same default.
         */
        public boolean getGdprAppliesGlobally() {
            if (this.gdprAppliesGlobally == null) {
                this.gdprAppliesGlobally = Boolean.TRUE;
            }
            return this.gdprAppliesGlobally.booleanValue();
        }

        public boolean getGdprAppliesWhenUnknown() {
            if (this.gdprAppliesWhenUnknown == null) {
                this.gdprAppliesWhenUnknown = Boolean.TRUE;
            }
            return this.gdprAppliesWhenUnknown.booleanValue();
        }

        /**
         * Missing strings here and in getName and getPrivacyPolicyUrl become "" rather than null.
         */
        public String getLogoUrl() {
            if (this.logoUrl == null) {
                this.logoUrl = "";
            }
            return this.logoUrl;
        }

        public String getName() {
            if (this.name == null) {
                this.name = "";
            }
            return this.name;
        }

        public String getPrivacyPolicyUrl() {
            if (this.privacyPolicyUrl == null) {
                this.privacyPolicyUrl = "";
            }
            return this.privacyPolicyUrl;
        }

        public VendorsConfig getVendors() {
            if (this.vendors == null) {
                this.vendors = new VendorsConfig();
            }
            return this.vendors;
        }

        /**
         * Returns the boxed value, which is never null after this call.
         */
        public Boolean getShouldHideDidomiLogo() {
            if (this.shouldHideDidomiLogo == null) {
                this.shouldHideDidomiLogo = Boolean.FALSE;
            }
            return this.shouldHideDidomiLogo;
        }
    }

    /**
     * Missing default language becomes "en"; missing enabled set becomes an empty, storable set.
     */
    public static class LanguagesConfig {
        @SerializedName("default")
        private String defaultLanguage;
        @SerializedName("enabled")
        private Set<String> enabled;

        public String getDefaultLanguage() {
            if (this.defaultLanguage == null) {
                this.defaultLanguage = "en";
            }
            return this.defaultLanguage;
        }

        public Set<String> getEnabled() {
            if (this.enabled == null) {
                this.enabled = new HashSet();
            }
            return this.enabled;
        }
    }

    public static class NoticeConfig {
        @SerializedName("content")
        private NoticeTexts content;
        @SerializedName("daysBeforeShowingAgain")
        private Integer daysBeforeShowingAgain;
        @SerializedName("denyAppliesToLI")
        private Boolean denyAppliesToLI;
        @SerializedName("denyAsLink")
        private Boolean denyAsLink;
        @SerializedName("denyAsPrimary")
        private Boolean denyAsPrimary;
        @SerializedName("enable")
        private Boolean enable;
        @SerializedName("position")
        private String position;
        @SerializedName("type")
        private String type;

        /**
         * Each text map defaults to an empty stored map, unlike PreferencesTexts, whose getters
         * can return null.
         */
        public static class NoticeTexts {
            @SerializedName("deny")
            private Map<String, String> deny;
            @SerializedName("dismiss")
            private Map<String, String> dismiss;
            @SerializedName("learnMore")
            private Map<String, String> learnMore;
            @SerializedName("notice")
            private Map<String, String> notice;
            @SerializedName("privacyPolicy")
            private Map<String, String> privacyPolicy;
            @SerializedName("viewOurPartners")
            private Map<String, String> viewOurPartners;

            public Map<String, String> getDismiss() {
                if (this.dismiss == null) {
                    this.dismiss = new HashMap();
                }
                return this.dismiss;
            }

            public Map<String, String> getDeny() {
                if (this.deny == null) {
                    this.deny = new HashMap();
                }
                return this.deny;
            }

            public Map<String, String> getLearnMore() {
                if (this.learnMore == null) {
                    this.learnMore = new HashMap();
                }
                return this.learnMore;
            }

            public Map<String, String> getNotice() {
                if (this.notice == null) {
                    this.notice = new HashMap();
                }
                return this.notice;
            }

            public Map<String, String> getViewOurPartners() {
                if (this.viewOurPartners == null) {
                    this.viewOurPartners = new HashMap();
                }
                return this.viewOurPartners;
            }

            public Map<String, String> getPrivacyPolicy() {
                if (this.privacyPolicy == null) {
                    this.privacyPolicy = new HashMap();
                }
                return this.privacyPolicy;
            }
        }

        public NoticeTexts getContent() {
            if (this.content == null) {
                this.content = new NoticeTexts();
            }
            return this.content;
        }

        /**
         * A missing value reads as 0.
         */
        public Integer getDaysBeforeShowingAgain() {
            if (this.daysBeforeShowingAgain == null) {
                this.daysBeforeShowingAgain = 0;
            }
            return this.daysBeforeShowingAgain;
        }

        /**
         * Defaults to false here, while the same-named getter in PreferencesConfig defaults to
         * true.
         */
        public boolean getDenyAppliesToLI() {
            if (this.denyAppliesToLI == null) {
                this.denyAppliesToLI = Boolean.FALSE;
            }
            return this.denyAppliesToLI.booleanValue();
        }

        /**
         * Only "bottom" survives; any other value, including null or "Bottom", is replaced by
         * "popup" and stored.
         */
        public String getPosition() {
            if (!"bottom".equals(this.position)) {
                this.position = "popup";
            }
            return this.position;
        }

        public boolean getDenyAsLink() {
            if (this.denyAsLink == null) {
                this.denyAsLink = Boolean.FALSE;
            }
            return this.denyAsLink.booleanValue();
        }

        public boolean getDenyAsPrimary() {
            if (this.denyAsPrimary == null) {
                this.denyAsPrimary = Boolean.FALSE;
            }
            return this.denyAsPrimary.booleanValue();
        }

        /**
         * The notice is enabled unless the JSON sets it false.
         */
        public boolean getEnable() {
            if (this.enable == null) {
                this.enable = Boolean.TRUE;
            }
            return this.enable.booleanValue();
        }

        /**
         * Exact, case-sensitive match; a null or different type means false. The stored type is
         * never defaulted.
         */
        public boolean isOptIn() {
            return "optin".equals(this.type);
        }
    }

    public static class PreferencesConfig {
        @SerializedName("canCloseWhenConsentIsMissing")
        private Boolean canCloseWhenConsentIsMissing;
        /**
         * Public, so reading this field directly skips the filtering that getCategories applies.
         */
        @SerializedName("categories")
        public List<PurposeItem> categories;
        @SerializedName("content")
        private PreferencesTexts content;
        @SerializedName("denyAppliesToLI")
        private Boolean denyAppliesToLI;
        @SerializedName("disableButtonsUntilScroll")
        private Boolean disableButtonsUntilScroll;
        @SerializedName("showWhenConsentIsMissing")
        private Boolean showWhenConsentIsMissing;

        /**
         * These getters return raw fields with no defaults, so any of them may return null.
         */
        public static class PreferencesTexts {
            @SerializedName("agreeToAll")
            private Map<String, String> agreeToAll;
            @SerializedName("bulkActionOnPurposes")
            private Map<String, String> bulkActionOnPurposes;
            @SerializedName("bulkActionOnVendors")
            private Map<String, String> bulkActionOnVendors;
            @SerializedName("disagreeToAll")
            private Map<String, String> disagreeToAll;
            @SerializedName("save")
            private Map<String, String> save;
            @SerializedName("subTextVendors")
            private Map<String, String> subTextVendors;
            @SerializedName("text")
            private Map<String, String> text;
            @SerializedName("textVendors")
            private Map<String, String> textVendors;
            @SerializedName("title")
            private Map<String, String> title;
            @SerializedName("viewAllPurposes")
            private Map<String, String> viewAllPurposes;
            @SerializedName("viewOurPartners")
            private Map<String, String> viewOurPartners;

            public Map<String, String> getAgreeToAll() {
                return this.agreeToAll;
            }

            public Map<String, String> getBulkActionOnPurposes() {
                return this.bulkActionOnPurposes;
            }

            public Map<String, String> getBulkActionOnVendors() {
                return this.bulkActionOnVendors;
            }

            public Map<String, String> getDisagreeToAll() {
                return this.disagreeToAll;
            }

            public Map<String, String> getViewOurPartners() {
                return this.viewOurPartners;
            }

            public Map<String, String> getViewAllPurposes() {
                return this.viewAllPurposes;
            }

            public Map<String, String> getSave() {
                return this.save;
            }

            public Map<String, String> getSubTextVendors() {
                return this.subTextVendors;
            }

            public Map<String, String> getText() {
                return this.text;
            }

            public Map<String, String> getTextVendors() {
                return this.textVendors;
            }

            public Map<String, String> getTitle() {
                return this.title;
            }
        }

        /**
         * A Purpose is kept only with an empty id, a non-empty purposeId and a purposeId not yet
         * seen. A Category is kept only with an empty purposeId, a non-empty id and an id not yet
         * seen. Unknown items are always removed.
         */
        private boolean isRemovableItem(PurposeItem item, Set<String> filterCategories, Set<String> filterPurposes) {
            PurposeItem.ItemType type = item.getType();
            PurposeItem.ItemType itemType = PurposeItem.ItemType.Purpose;
            return (type == itemType && !item.getId().isEmpty()) || (type == itemType && item.getPurposeId().isEmpty()) || ((type == PurposeItem.ItemType.Category && !item.getPurposeId().isEmpty()) || ((type == PurposeItem.ItemType.Category && item.getId().isEmpty()) || ((type == itemType && filterPurposes.contains(item.getPurposeId())) || ((type == PurposeItem.ItemType.Category && filterCategories.contains(item.getId())) || type == PurposeItem.ItemType.Unknown))));
        }

        /**
         * Children must be Purpose items with an empty id and a non-empty, unseen purposeId.
         * Category and Unknown children are always removed, so nesting never goes deeper than one
         * level.
         */
        private boolean isRemovableSubItem(PurposeItem item, Set<String> filterPurposes) {
            PurposeItem.ItemType type = item.getType();
            PurposeItem.ItemType itemType = PurposeItem.ItemType.Purpose;
            return (type == itemType && !item.getId().isEmpty()) || (type == itemType && item.getPurposeId().isEmpty()) || (type == itemType && filterPurposes.contains(item.getPurposeId())) || type == PurposeItem.ItemType.Category || type == PurposeItem.ItemType.Unknown;
        }

        /**
         * Defaults to true, while getShowWhenConsentIsMissing defaults to false.
         */
        public boolean getCanCloseWhenConsentIsMissing() {
            if (this.canCloseWhenConsentIsMissing == null) {
                this.canCloseWhenConsentIsMissing = Boolean.TRUE;
            }
            return this.canCloseWhenConsentIsMissing.booleanValue();
        }

        public PreferencesTexts getContent() {
            if (this.content == null) {
                this.content = new PreferencesTexts();
            }
            return this.content;
        }

        /**
         * Defaults to true, the opposite of NoticeConfig.getDenyAppliesToLI.
         */
        public boolean getDenyAppliesToLI() {
            if (this.denyAppliesToLI == null) {
                this.denyAppliesToLI = Boolean.TRUE;
            }
            return this.denyAppliesToLI.booleanValue();
        }

        public boolean getDisableButtonsUntilScroll() {
            if (this.disableButtonsUntilScroll == null) {
                this.disableButtonsUntilScroll = Boolean.FALSE;
            }
            return this.disableButtonsUntilScroll.booleanValue();
        }

        /**
         * Filters the stored list in place on every call, so repeated calls rerun the filter on
         * the already filtered list. A null list becomes an empty one without filtering.
         */
        public List<PurposeItem> getCategories() {
            List<PurposeItem> list = this.categories;
            if (list == null) {
                this.categories = new ArrayList();
            } else {
                filterCategories(list);
            }
            return this.categories;
        }

        public boolean getShowWhenConsentIsMissing() {
            if (this.showWhenConsentIsMissing == null) {
                this.showWhenConsentIsMissing = Boolean.FALSE;
            }
            return this.showWhenConsentIsMissing.booleanValue();
        }

        // Removes invalid or duplicate items and drops their invalid children in place
        public void filterCategories(List<PurposeItem> items) {
            // Purpose ids accepted so far, from top-level purposes and children alike, so each
            // purposeId survives at most once in the whole tree.
            HashSet<String> purposeIds = new HashSet();
            // Category ids accepted so far; an id is added even if its category is dropped later
            // for having no children.
            HashSet<String> categoryIds = new HashSet();
            // Removals are collected and applied after the loops, because removing during a
            // for-each would throw ConcurrentModificationException.
            ArrayList removedItems = new ArrayList();
            for (PurposeItem purposeItem : items) {
                PurposeItem.ItemType type = purposeItem.getType();
                // Earlier items win: for two top-level purposes with purposeId "p1", the first is
                // kept and the second removed.
                if (isRemovableItem(purposeItem, categoryIds, purposeIds)) {
                    removedItems.add(purposeItem);
                } else {
                    PurposeItem.ItemType itemType = PurposeItem.ItemType.Purpose;
                    if (type == itemType) {
                        purposeIds.add(purposeItem.getPurposeId());
                    } else if (type == PurposeItem.ItemType.Category) {
                        categoryIds.add(purposeItem.getId());
                    }
                    // Children are filtered only for kept items, so a removed item's children
                    // never reach purposeIds.
                    ArrayList removedChildren = new ArrayList();
                    Collection<PurposeItem> children = purposeItem.getChildren();
                    Iterator<PurposeItem> iterator = children.iterator();
                    while (iterator.hasNext()) {
                        PurposeItem child = iterator.next();
                        if (isRemovableSubItem(child, purposeIds)) {
                            removedChildren.add(child);
                        } else {
                            // Recording child ids means a later top-level purpose or child with
                            // the same purposeId is dropped as a duplicate.
                            purposeIds.add(child.getPurposeId());
                        }
                    }
                    children.removeAll(removedChildren);
                    // A category left with no valid children is dropped, but a purpose is kept
                    // either way. For example, category "c2" whose only child is a Category loses
                    // that child and is then removed.
                    if (children.size() == 0 && type != itemType) {
                        removedItems.add(purposeItem);
                    }
                }
            }
            // Mutates the caller's list, which getCategories passes as the stored field itself.
            items.removeAll(removedItems);
        }
    }

    public static class ThemeConfig {
        @SerializedName("buttons")
        private ThemeButtons buttons;
        /**
         * Cache for ColorUtils.toColorValue(getColor()), computed on the first call and never
         * recomputed.
         */
        private transient String colorValue;
        @SerializedName("color")
        private String color;
        @SerializedName("linkColor")
        private String linkColor;

        public static class ThemeButtons {
            @SerializedName("highlightButtons")
            private ButtonStyle highlightButtons;
            @SerializedName("regularButtons")
            private ButtonStyle regularButtons;

            /**
             * All getters return raw fields that may be null, except isSizesInDp, which defaults
             * to false.
             */
            public static class ButtonStyle {
                @SerializedName("backgroundColor")
                private String backgroundColor;
                @SerializedName("borderColor")
                private String borderColor;
                @SerializedName("borderRadius")
                private String borderRadius;
                @SerializedName("borderWidth")
                private String borderWidth;
                @SerializedName("sizesInDp")
                private Boolean sizesInDp;
                @SerializedName("textColor")
                private String textColor;

                public String getBackgroundColor() {
                    return this.backgroundColor;
                }

                public String getBorderColor() {
                    return this.borderColor;
                }

                public String getBorderRadius() {
                    return this.borderRadius;
                }

                public String getBorderWidth() {
                    return this.borderWidth;
                }

                public boolean isSizesInDp() {
                    if (this.sizesInDp == null) {
                        this.sizesInDp = Boolean.FALSE;
                    }
                    return this.sizesInDp.booleanValue();
                }

                public String getTextColor() {
                    return this.textColor;
                }
            }

            /**
             * A missing style becomes an empty ButtonStyle whose string fields are all null.
             */
            public ButtonStyle getHighlightButtons() {
                if (this.highlightButtons == null) {
                    this.highlightButtons = new ButtonStyle();
                }
                return this.highlightButtons;
            }

            public ButtonStyle getRegularButtons() {
                if (this.regularButtons == null) {
                    this.regularButtons = new ButtonStyle();
                }
                return this.regularButtons;
            }
        }

        public ThemeButtons getButtons() {
            if (this.buttons == null) {
                this.buttons = new ThemeButtons();
            }
            return this.buttons;
        }

        /**
         * Both the color and the link color default to the same hex string when missing.
         */
        public String getColor() {
            if (this.color == null) {
                this.color = "#05687b";
            }
            return this.color;
        }

        public String getLinkColor() {
            if (this.linkColor == null) {
                this.linkColor = "#05687b";
            }
            return this.linkColor;
        }

        public String getColorValue() {
            if (this.colorValue == null) {
                this.colorValue = ColorUtils.toColorValue(getColor());
            }
            return this.colorValue;
        }
    }

    /**
     * Settings from the user section.
     */
    public static class UserConfig {
        @SerializedName("ignoreConsentBefore")
        private String ignoreConsentBefore;

        /**
         * Parsed again on every call, with no caching. Null, empty, unparsable or invalid dates
         * all yield null.
         */
        public Date getIgnoreConsentBefore() {
            String value = this.ignoreConsentBefore;
            if (value == null || value.length() <= 0) {
                return null;
            }
            Date parseDate = DateUtils.parseDate(this.ignoreConsentBefore);
            if (parseDate == null || !DateUtils.isValid(parseDate)) {
                return null;
            }
            return parseDate;
        }
    }

    /**
     * Each section getter lazily creates an empty section, so calls like getApp().getName() can be
     * chained without null checks.
     */
    public AppConfig getApp() {
        if (this.app == null) {
            this.app = new AppConfig();
        }
        return this.app;
    }

    public LanguagesConfig getLanguages() {
        if (this.languages == null) {
            this.languages = new LanguagesConfig();
        }
        return this.languages;
    }

    public NoticeConfig getNotice() {
        if (this.notice == null) {
            this.notice = new NoticeConfig();
        }
        return this.notice;
    }

    public PreferencesConfig getPreferences() {
        if (this.preferences == null) {
            this.preferences = new PreferencesConfig();
        }
        return this.preferences;
    }

    /**
     * A missing sync section becomes an SdkConfig built with all three constructor arguments null.
     */
    public SdkConfig getSync() {
        if (this.sync == null) {
            this.sync = new SdkConfig(null, null, null);
        }
        return this.sync;
    }

    /**
     * A missing texts map becomes an empty stored map; the inner maps are returned as
     * deserialized.
     */
    public Map<String, Map<String, String>> getTexts() {
        if (this.texts == null) {
            this.texts = new HashMap<>();
        }
        return this.texts;
    }

    public ThemeConfig getTheme() {
        if (this.theme == null) {
            this.theme = new ThemeConfig();
        }
        return this.theme;
    }

    public UserConfig getUser() {
        if (this.user == null) {
            this.user = new UserConfig();
        }
        return this.user;
    }
}
