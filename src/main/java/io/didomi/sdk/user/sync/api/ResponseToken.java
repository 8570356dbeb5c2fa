/*
 * Wraps the "consents" object of a sync response token. Gson sets the single field, which stays
 * null when the key is absent, and equality, hashing (0 for null) and toString all follow that one
 * field.
 */
package io.didomi.sdk.user.sync.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseToken {
    @SerializedName("consents")
    private ResponseConsents consents;

    public final ResponseConsents getConsents() {
        return this.consents;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof ResponseToken)) return false;

        ResponseToken that = (ResponseToken) other;

        if (!Intrinsics.areEqual(this.consents, that.consents)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.consents == null ? 0 : this.consents.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseToken(consents=" + this.consents + ")";
    }

}
