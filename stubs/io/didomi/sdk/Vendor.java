// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: a vendor (partner) with the purposes it asks consent or legitimate interest for.
package io.didomi.sdk;

import com.google.gson.annotations.SerializedName;
import io.didomi.sdk.models.Disclosures;

import java.util.ArrayList;
import java.util.List;

public class Vendor {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("policyUrl")
    private String privacyPolicyUrl;
    @SerializedName("purposeIds")
    private List<String> purposeIds;
    @SerializedName("legIntPurposeIds")
    private List<String> legIntPurposeIds;
    @SerializedName("type")
    private String type;
    @SerializedName("deviceStorageDisclosures")
    private Disclosures deviceStorageDisclosures;

    public Vendor(String id, String name, String privacyPolicyUrl, List<String> purposeIds, List<String> legIntPurposeIds) {
        this.id = id;
        this.name = name;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.purposeIds = purposeIds;
        this.legIntPurposeIds = legIntPurposeIds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? id : name;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    /** Purposes the vendor asks consent for. */
    public List<String> getPurposeIds() {
        if (purposeIds == null) {
            purposeIds = new ArrayList<>();
        }
        return purposeIds;
    }

    /** Purposes the vendor processes under legitimate interest. */
    public List<String> getLegIntPurposeIds() {
        if (legIntPurposeIds == null) {
            legIntPurposeIds = new ArrayList<>();
        }
        return legIntPurposeIds;
    }

    /** The vendors of the IAB framework carry the type "iab". */
    public boolean isIABVendor() {
        return "iab".equals(type);
    }

    public Disclosures getDeviceStorageDisclosures() {
        return deviceStorageDisclosures;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return id;
    }
}
