// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: one storage (cookie, web or app storage) a vendor uses.
package io.didomi.sdk.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Disclosure {
    @SerializedName("identifier")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("domain")
    private String domain;
    @SerializedName("maxAgeSeconds")
    private Long duration;
    @SerializedName("purposes")
    private List<String> purposeIds;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDomain() {
        return domain;
    }

    public Long getDuration() {
        return duration;
    }

    public List<String> getPurposeIds() {
        return purposeIds;
    }
}
