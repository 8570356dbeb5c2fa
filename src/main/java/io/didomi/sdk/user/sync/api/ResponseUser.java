/*
 * Wraps the "token" object inside the user part of a sync response, one level above ResponseToken.
 * Gson sets the field, which is null when the key is absent, and equals, hashCode and toString
 * follow it alone.
 */
package io.didomi.sdk.user.sync.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseUser {
    @SerializedName("token")
    private ResponseToken token;

    public final ResponseToken getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof ResponseUser)) return false;

        ResponseUser that = (ResponseUser) other;

        if (!Intrinsics.areEqual(this.token, that.token)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.token == null ? 0 : this.token.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseUser(token=" + this.token + ")";
    }

}
