/*
 * Top-level body of a sync request, pairing a RequestSource under "source" with a SyncUser under
 * "user" for Gson serialization.
 */
package io.didomi.sdk.user.sync.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SyncRequest {

    @SerializedName("source")
    private final RequestSource source;
    @SerializedName("user")
    private final SyncUser user;

    public SyncRequest(RequestSource source, SyncUser user) {
        this.source = source;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof SyncRequest)) return false;

        SyncRequest that = (SyncRequest) other;

        if (!Intrinsics.areEqual(this.source, that.source)) return false;
        // SyncUser does not override equals, so users are compared by reference. Two requests
        // built from separate but identical users are therefore unequal.
        if (!Intrinsics.areEqual(this.user, that.user)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Both parts are hashed directly, so source and user must be non-null; the user
        // contributes its identity hash.
        int result = this.source.hashCode();
        result = 31 * result + this.user.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "SyncRequest(source=" + this.source + ", user=" + this.user + ")";
    }

}
