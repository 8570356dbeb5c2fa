/*
 * Builds the consent part of a sync request body for Gson. The four consent selections are stored
 * as given under their JSON keys, and both dates are turned into strings through
 * DateUtils.formatDate.
 */
package io.didomi.sdk.user.sync.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import io.didomi.sdk.consent.ConsentSelection;
import io.didomi.sdk.utils.DateUtils;

public final class RequestConsents {
    @SerializedName("purposes")
    private final ConsentSelection purposes;
    @SerializedName("purposes_li")
    private final ConsentSelection purposesLi;
    @SerializedName("vendors")
    private final ConsentSelection vendors;
    @SerializedName("vendors_li")
    private final ConsentSelection vendorsLi;
    @SerializedName("created")
    private final String created;
    @SerializedName("updated")
    private final String updated;

    public RequestConsents(Date created,
                           Date updated,
                           ConsentSelection consentPurposes,
                           ConsentSelection liPurposes,
                           ConsentSelection consentVendors,
                           ConsentSelection liVendors) {

        this.purposes = consentPurposes;
        this.purposesLi = liPurposes;
        this.vendors = consentVendors;
        this.vendorsLi = liVendors;

        String formattedDate = DateUtils.INSTANCE.formatDate(created);
        // A null result from formatDate becomes an empty string, so the JSON always carries a
        // "created" key; under Gson's default settings a null field would be left out instead.
        this.created = formattedDate != null ? formattedDate : "";

        String formattedUpdateDate = DateUtils.INSTANCE.formatDate(updated);
        // The update date gets the same empty-string fallback, so "updated" is always present in
        // the output.
        this.updated = formattedUpdateDate != null ? formattedUpdateDate : "";
    }
}
