// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the vendors and purposes of the loaded configuration.
package io.didomi.sdk;

import io.didomi.sdk.models.DataProcessing;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class VendorRepository {
    private final Map<String, Vendor> vendors = new LinkedHashMap<>();
    private final Map<String, Purpose> purposes = new LinkedHashMap<>();

    public VendorRepository(Collection<Vendor> vendors, Collection<Purpose> purposes) {
        for (Vendor vendor : vendors) {
            this.vendors.put(vendor.getId(), vendor);
        }
        for (Purpose purpose : purposes) {
            this.purposes.put(purpose.getId(), purpose);
        }
    }

    public Vendor getVendor(String id) {
        return vendors.get(id);
    }

    public Purpose getPurpose(String id) {
        return purposes.get(id);
    }

    public Collection<Vendor> getVendors() {
        return vendors.values();
    }

    public Collection<Purpose> getPurposes() {
        return purposes.values();
    }

    /** Purposes of the vendor that are known here but neither consent nor essential ones. */
    public Set<DataProcessing> getAdditionalPurposes(Vendor vendor) {
        Set<DataProcessing> result = new LinkedHashSet<>();
        for (String id : vendor.getLegIntPurposeIds()) {
            Purpose purpose = purposes.get(id);
            if (purpose != null && !purpose.isEssential() && !vendor.getPurposeIds().contains(id)) {
                result.add(purpose);
            }
        }
        return result;
    }

    /** The additional purposes of all the vendors. */
    public Set<DataProcessing> getRequiredAdditionalDataProcessing() {
        Set<DataProcessing> result = new LinkedHashSet<>();
        for (Vendor vendor : vendors.values()) {
            result.addAll(getAdditionalPurposes(vendor));
        }
        return result;
    }

    /** Essential purposes of the vendor: they need no consent. */
    public Set<DataProcessing> getRequiredPurposes(Vendor vendor) {
        Set<DataProcessing> result = new LinkedHashSet<>();
        for (String id : vendor.getPurposeIds()) {
            Purpose purpose = purposes.get(id);
            if (purpose != null && purpose.isEssential()) {
                result.add(purpose);
            }
        }
        return result;
    }
}
