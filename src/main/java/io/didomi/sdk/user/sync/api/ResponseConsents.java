/*
 * Receives the consent part of a sync response. Gson fills the four mutable fields from the JSON
 * keys purposes, purposes_li, vendors and vendors_li, and the getters expose them. Any key missing
 * from the JSON leaves its field null, so every getter's result needs a null check. Equality,
 * hashing and toString are all based on the four fields.
 */
package io.didomi.sdk.user.sync.api;

import com.google.gson.annotations.SerializedName;

import io.didomi.sdk.consent.ConsentSelection;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseConsents {
    @SerializedName("purposes")
    private ConsentSelection purposes;
    @SerializedName("purposes_li")
    private ConsentSelection purposesLi;
    @SerializedName("vendors")
    private ConsentSelection vendors;
    @SerializedName("vendors_li")
    private ConsentSelection vendorsLi;

    public final ConsentSelection getPurposes() {
        return this.purposes;
    }

    public final ConsentSelection getVendors() {
        return this.vendors;
    }

    public final ConsentSelection getPurposesLi() {
        return this.purposesLi;
    }

    public final ConsentSelection getVendorsLi() {
        return this.vendorsLi;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof ResponseConsents)) return false;

        ResponseConsents that = (ResponseConsents) other;

        if (!Intrinsics.areEqual(this.purposes, that.purposes)) return false;
        if (!Intrinsics.areEqual(this.purposesLi, that.purposesLi)) return false;
        if (!Intrinsics.areEqual(this.vendors, that.vendors)) return false;
        if (!Intrinsics.areEqual(this.vendorsLi, that.vendorsLi)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Each field may be null and then contributes 0. For example, if only vendors is set,
        // result goes 0, 0, then vendors.hashCode(), then 31 * vendors.hashCode() after the null
        // vendorsLi.
        int result = this.purposes == null ? 0 : this.purposes.hashCode();
        result = 31 * result + (this.purposesLi == null ? 0 : this.purposesLi.hashCode());
        result = 31 * result + (this.vendors == null ? 0 : this.vendors.hashCode());
        result = 31 * result + (this.vendorsLi == null ? 0 : this.vendorsLi.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // The text uses the labels consentPurposes, liPurposes, consentVendors and liVendors
        // rather than the field names or the JSON keys.
        return "ResponseConsents(consentPurposes=" + this.purposes + ", liPurposes=" + this.purposesLi + ", consentVendors=" + this.vendors + ", liVendors=" + this.vendorsLi + ")";
    }
}
