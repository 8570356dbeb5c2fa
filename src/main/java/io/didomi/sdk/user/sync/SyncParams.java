package io.didomi.sdk.user.sync;

import java.util.Date;

import io.didomi.sdk.config.sync.SdkConfig;
import io.didomi.sdk.consent.ConsentSelection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable bundle of the inputs for one user sync. References are stored without copying, so
 * mutating a Date or ConsentSelection after construction changes what equals and hashCode report.
 */
public final class SyncParams {

    private final SdkConfig config;
    private final String organizationUserId;
    private final Date lastSyncDate;
    private final String apiBaseURL;
    private final String agent;
    private final String apiKey;
    private final String sdkVersion;
    private final String sourceType;
    private final String domain;
    private final String userId;
    private final Date created;
    private final Date updated;
    private final ConsentSelection consentPurposes;
    private final ConsentSelection liPurposes;
    private final ConsentSelection consentVendors;
    private final ConsentSelection liVendors;
    private final String tcfcs;
    /**
     * Boxed so that a missing TCF version can be null, like tcfcs.
     */
    private final Integer tcfv;

    /**
     * @param config           the SDK configuration
     * @param lastSyncDate     the date of the last synchronization, if any
     * @param apiBaseURL       the API base URL
     * @param agent            the agent name
     * @param apiKey           the API key
     * @param sdkVersion       the version of the SDK
     * @param sourceType       the source type
     * @param domain           the domain
     * @param userId           the user ID
     * @param created          the creation date
     * @param updated          the last update date, if any
     * @param consentPurposes  the consent status associated with each purpose
     * @param liPurposes       the legitimate interest status associated with each purpose
     * @param consentVendors   the consent status associated with each vendor
     * @param liVendors        the legitimate interest status associated with each vendor
     * @param tcfcs            the TCF consent string content if any
     * @param tcfv             the TCF consent string version
     * @param organizationUserId the organization user ID (null if not provided)
     */
    public SyncParams(SdkConfig config, String organizationUserId, Date lastSyncDate, String apiBaseURL, String agent, String apiKey,
                      String sdkVersion, String sourceType, String domain, String userId, Date created, Date updated,
                      ConsentSelection consentPurposes, ConsentSelection liPurposes, ConsentSelection consentVendors,
                      ConsentSelection liVendors, String tcfcs, Integer tcfv) {

        // Only organizationUserId, lastSyncDate, updated, tcfcs and tcfv may be null, because
        // hashCode dereferences every other field. Seven adjacent String parameters (apiBaseURL to
        // userId) mean a swapped argument still compiles.
        this.config = config;
        // organizationUserId is the second parameter, although the parameter docs list it last.
        this.organizationUserId = organizationUserId;
        this.lastSyncDate = lastSyncDate;
        this.apiBaseURL = apiBaseURL;
        this.agent = agent;
        this.apiKey = apiKey;
        this.sdkVersion = sdkVersion;
        this.sourceType = sourceType;
        this.domain = domain;
        this.userId = userId;
        this.created = created;
        this.updated = updated;
        this.consentPurposes = consentPurposes;
        this.liPurposes = liPurposes;
        this.consentVendors = consentVendors;
        this.liVendors = liVendors;
        this.tcfcs = tcfcs;
        this.tcfv = tcfv;
    }

    /**
     * The agent name
     */
    public final String getAgent() {
        return this.agent;
    }

    /**
     * The API base URL
     */
    public final String getApiBaseURL() {
        return this.apiBaseURL;
    }

    /**
     * The API key
     */
    public final String getApiKey() {
        return this.apiKey;
    }

    /**
     * The SDK configuration
     */
    public final SdkConfig getConfig() {
        return this.config;
    }

    /**
     * The consent status associated with each purpose
     */
    public final ConsentSelection getConsentPurposes() {
        return this.consentPurposes;
    }

    /**
     * The consent status associated with each vendor
     */
    public final ConsentSelection getConsentVendors() {
        return this.consentVendors;
    }

    /**
     * The creation date
     */
    public final Date getCreated() {
        return this.created;
    }

    /**
     * The domain
     */
    public final String getDomain() {
        return this.domain;
    }

    /**
     * The date of the last synchronization
     */
    public final Date getLastSyncDate() {
        return this.lastSyncDate;
    }

    /**
     * The legitimate interest status associated with each purpose
     */
    public final ConsentSelection getLiPurposes() {
        return this.liPurposes;
    }

    /**
     * The legitimate interest status associated with each vendor
     */
    public final ConsentSelection getLiVendors() {
        return this.liVendors;
    }

    /**
     * The organization user ID
     */
    public final String getOrganizationUserId() {
        return this.organizationUserId;
    }

    /**
     * The SDK version
     */
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * The source type
     */
    public final String getSourceType() {
        return this.sourceType;
    }

    /**
     * The TCF consent string
     */
    public final String getTcfcs() {
        return this.tcfcs;
    }

    /**
     * The TCF consent string version
     */
    public final Integer getTcfv() {
        return this.tcfv;
    }

    /**
     * The last update date
     */
    public final Date getUpdated() {
        return this.updated;
    }

    /**
     * The user ID
     */
    public final String getUserId() {
        return this.userId;
    }

    /**
     * Compares all eighteen fields with Intrinsics.areEqual, which treats two nulls as equal. A
     * new field must be added to both equals and hashCode, because hashing a field that equals
     * ignores breaks the contract.
     */
    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof SyncParams)) return false;

        SyncParams that = (SyncParams) other;

        if (!Intrinsics.areEqual(this.config, that.config)) return false;
        if (!Intrinsics.areEqual(this.organizationUserId, that.organizationUserId)) return false;
        // Date equality compares milliseconds, so two dates that print as the same second can
        // still differ.
        if (!Intrinsics.areEqual(this.lastSyncDate, that.lastSyncDate)) return false;
        if (!Intrinsics.areEqual(this.apiBaseURL, that.apiBaseURL)) return false;
        if (!Intrinsics.areEqual(this.agent, that.agent)) return false;
        if (!Intrinsics.areEqual(this.apiKey, that.apiKey)) return false;
        if (!Intrinsics.areEqual(this.sdkVersion, that.sdkVersion)) return false;
        if (!Intrinsics.areEqual(this.sourceType, that.sourceType)) return false;
        if (!Intrinsics.areEqual(this.domain, that.domain)) return false;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.created, that.created)) return false;
        if (!Intrinsics.areEqual(this.updated, that.updated)) return false;
        if (!Intrinsics.areEqual(this.consentPurposes, that.consentPurposes)) return false;
        if (!Intrinsics.areEqual(this.liPurposes, that.liPurposes)) return false;
        if (!Intrinsics.areEqual(this.consentVendors, that.consentVendors)) return false;
        if (!Intrinsics.areEqual(this.liVendors, that.liVendors)) return false;
        if (!Intrinsics.areEqual(this.tcfcs, that.tcfcs)) return false;
        if (!Intrinsics.areEqual(this.tcfv, that.tcfv)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Uses the usual 31-multiplier fold over the same fields in the same order as equals, and
        // int overflow simply wraps. An unguarded field such as config throws NullPointerException
        // here if it is null.
        int result = this.config.hashCode();
        result = 31 * result + (this.organizationUserId == null ? 0 : this.organizationUserId.hashCode());
        result = 31 * result + (this.lastSyncDate == null ? 0 : this.lastSyncDate.hashCode());
        result = 31 * result + this.apiBaseURL.hashCode();
        result = 31 * result + this.agent.hashCode();
        result = 31 * result + this.apiKey.hashCode();
        result = 31 * result + this.sdkVersion.hashCode();
        result = 31 * result + this.sourceType.hashCode();
        result = 31 * result + this.domain.hashCode();
        result = 31 * result + this.userId.hashCode();
        result = 31 * result + this.created.hashCode();
        result = 31 * result + (this.updated == null ? 0 : this.updated.hashCode());
        result = 31 * result + this.consentPurposes.hashCode();
        result = 31 * result + this.liPurposes.hashCode();
        result = 31 * result + this.consentVendors.hashCode();
        result = 31 * result + this.liVendors.hashCode();
        result = 31 * result + (this.tcfcs == null ? 0 : this.tcfcs.hashCode());
        result = 31 * result + (this.tcfv == null ? 0 : this.tcfv.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // Every field is printed, including apiKey and userId, so logging this object writes both
        // out in full.
        return "SyncParams(config=" + this.config + ", organizationUserId=" + this.organizationUserId + ", lastSyncDate=" + this.lastSyncDate + ", apiBaseURL=" + this.apiBaseURL + ", agent=" + this.agent + ", apiKey=" + this.apiKey + ", sdkVersion=" + this.sdkVersion + ", sourceType=" + this.sourceType + ", domain=" + this.domain + ", userId=" + this.userId + ", created=" + this.created + ", updated=" + this.updated + ", consentPurposes=" + this.consentPurposes + ", liPurposes=" + this.liPurposes + ", consentVendors=" + this.consentVendors + ", liVendors=" + this.liVendors + ", tcfcs=" + this.tcfcs + ", tcfv=" + this.tcfv + ")";
    }

}
