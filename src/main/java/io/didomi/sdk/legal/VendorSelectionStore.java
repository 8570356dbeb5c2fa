/*
 * Keeps four vendor sets (consent, legitimate interest, additional, required) in one shared
 * instance that is created when the class loads and reached through getInstance or the companion.
 * The getters return the live sets, so callers change them directly. clearAll empties them in
 * place, while the two setters replace a set and leave references fetched earlier pointing at the
 * old one.
 */
package io.didomi.sdk.legal;

import io.didomi.sdk.Vendor;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VendorSelectionStore {

    /**
     * Lets Kotlin-style companion access reach the same singleton.
     */
    public static final VendorSelectionStore.Companion companion = new VendorSelectionStore.Companion(null);

    private static final VendorSelectionStore instance = new VendorSelectionStore();

    private Set<Vendor> consentVendors = new HashSet<>();

    private Set<Vendor> legIntVendors = new HashSet<>();

    private Set<Vendor> additionalVendors = new HashSet<>();

    private Set<Vendor> requiredVendors = new HashSet<>();

    public static final VendorSelectionStore getInstance() {
        return instance;
    }

    public final Set<Vendor> getRequiredVendors() {
        return this.requiredVendors;
    }

    public final Set<Vendor> getLegIntVendors() {
        return this.legIntVendors;
    }

    public final Set<Vendor> getAdditionalVendors() {
        return this.additionalVendors;
    }

    public final Set<Vendor> getConsentVendors() {
        return this.consentVendors;
    }

    /**
     * Empties the current sets without replacing them, so references already handed out become
     * empty as well.
     */
    public final void clearAll() {
        this.consentVendors.clear();
        this.legIntVendors.clear();
        this.additionalVendors.clear();
        this.requiredVendors.clear();
    }

    /**
     * Replaces rather than fills the set; a null argument fails the parameter check.
     */
    public final void setRequiredVendors(Set<Vendor> set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        this.requiredVendors = set;
    }

    public final void setAdditionalVendors(Set<Vendor> set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        this.additionalVendors = set;
    }

    public static final class Companion {

        private Companion() {
        }

        public final VendorSelectionStore getInstance() {
            return VendorSelectionStore.getInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
