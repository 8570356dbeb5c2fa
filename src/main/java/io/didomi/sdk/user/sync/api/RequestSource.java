/*
 * Holds the "source" object of a sync request: four strings that Gson serializes under the keys
 * domain, key, version and type. Equality, hashing and toString are all based on these four
 * values.
 */
package io.didomi.sdk.user.sync.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSource {
    @SerializedName("domain")
    private final String domain;
    @SerializedName("key")
    private final String key;
    @SerializedName("version")
    private final String version;
    @SerializedName("type")
    private final String type;

    public RequestSource(String domain, String key, String version, String type) {
        this.domain = domain;
        this.key = key;
        this.version = version;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof RequestSource)) return false;

        RequestSource that = (RequestSource) other;

        // The comparison is null-tolerant through Intrinsics.areEqual, and it checks the fields in
        // the same order that hashCode combines them.
        if (!Intrinsics.areEqual(this.domain, that.domain)) return false;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(this.version, that.version)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Every field is hashed directly, so all four strings must be non-null here even though
        // equals accepts nulls; each step is result = 31 * result + next field's hash.
        int result = this.domain.hashCode();
        result = 31 * result + this.key.hashCode();
        result = 31 * result + this.version.hashCode();
        result = 31 * result + this.type.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "RequestSource(domain=" + this.domain + ", key=" + this.key + ", version=" + this.version + ", type=" + this.type + ")";
    }

}
