// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: a purpose that the app declares in its configuration.
package io.didomi.sdk;

import com.google.gson.annotations.SerializedName;

public class CustomPurpose {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name == null ? id : name;
    }

    public String getDescription() {
        return description;
    }
}
