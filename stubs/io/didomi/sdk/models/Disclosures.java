// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the storages a vendor discloses.
package io.didomi.sdk.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Disclosures {
    @SerializedName("disclosures")
    private List<Disclosure> disclosures;

    public List<Disclosure> getDisclosures() {
        return disclosures;
    }
}
