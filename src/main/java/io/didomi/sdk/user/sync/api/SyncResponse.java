/*
 * Top-level body of a sync response as read by Gson. It holds a "synced" flag and a "user" object,
 * and the returned consents are reached through getUser().getToken().getConsents(), where each
 * step may be null.
 */
package io.didomi.sdk.user.sync.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SyncResponse {

    @SerializedName("synced")
    private Boolean synced;
    @SerializedName("user")
    private ResponseUser user;

    /**
     * The flag is a boxed Boolean and is null when the response lacks "synced". Unboxing it
     * directly would then throw, so it needs a null-safe check such as Boolean.TRUE.equals.
     */
    public final Boolean getSynced() {
        return this.synced;
    }

    public final ResponseUser getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof SyncResponse)) return false;

        SyncResponse that = (SyncResponse) other;

        if (!Intrinsics.areEqual(this.synced, that.synced)) return false;
        if (!Intrinsics.areEqual(this.user, that.user)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        int result = this.synced == null ? 0 : this.synced.hashCode();
        result = 31 * result + (this.user == null ? 0 : this.user.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "SyncResponse(synced=" + this.synced + ", user=" + this.user + ")";
    }

}
