/*
 * Carries the "user" object of a sync request. The IDs, agent, consent token and TCF consent
 * string fields are stored as given, and the last sync date is turned into text through DateUtils.
 * No getters, equals or hashCode are defined, so the fields are reachable only by reflection, as
 * Gson uses.
 */
package io.didomi.sdk.user.sync.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import io.didomi.sdk.utils.DateUtils;

public final class SyncUser {

    @SerializedName("id")
    private final String userId;
    @SerializedName("organization_user_id")
    private final String organizationUserId;
    @SerializedName("agent")
    private final String agent;
    @SerializedName("token")
    private final RequestConsents token;
    @SerializedName("tcfcs")
    private final String tcfcs;
    @SerializedName("tcfv")
    private final Integer tcfv;
    @SerializedName("last_sync")
    private final String lastSync;

    public SyncUser(String id,
                    String organizationUserId,
                    String agent,
                    RequestConsents consentsToken,
                    String tcfcs,
                    Integer tcfv,
                    Date lastSyncDate) {

        this.userId = id;
        this.organizationUserId = organizationUserId;
        this.agent = agent;
        this.token = consentsToken;
        this.tcfcs = tcfcs;
        this.tcfv = tcfv;
        // Unlike the dates in RequestConsents, a null formatDate result is kept as null here, so
        // under Gson's default settings the "last_sync" key is left out of the JSON.
        this.lastSync = DateUtils.INSTANCE.formatDate(lastSyncDate);
    }

}
